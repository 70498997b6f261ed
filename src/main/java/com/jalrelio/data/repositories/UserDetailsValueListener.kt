package com.jalrelio.data.repositories

import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.UserProfile
import io.reactivex.ObservableEmitter

/**
 * Reads the user's devices node once and maps its children into a UserProfile through a JSON round
 * trip.
 */
class UserDetailsValueListener (private val parent: UserDetailsOnSubscribe, val emitter: ObservableEmitter<DataWrapper<UserProfile>>): com.google.firebase.database.ValueEventListener {

    override fun onCancelled(p0: com.google.firebase.database.DatabaseError) {
        if(!emitter.isDisposed) {
            emitter.onError(Exception("FDB: Cancelled"))
        }
    }

    override fun onDataChange(data: com.google.firebase.database.DataSnapshot) {
        // The node's stored value is serialized with Gson and read back as UserProfile, so field names must
        // match the stored keys.
        val d = parent.repository.gson.fromJson<UserProfile>(parent.repository.gson.toJson(data.value), UserProfile::class.java)
        val profile = DataWrapper.success(d)
        emitter.onNext(profile)
        // Completes after the first snapshot, since a single value event fires only once.
        emitter.onComplete()
    }

}
