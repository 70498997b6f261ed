/*
 * Hands out the database root reference, with local persistence switched off on the shared
 * instance before the reference is returned.
 */
package com.jalrelio.data.repositories

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

internal object DatabaseReferenceProvider : () -> DatabaseReference {

    override fun invoke(): DatabaseReference {
        FirebaseDatabase.getInstance().also {
            it.setPersistenceEnabled(false)
            return it.reference
        }
    }

}
