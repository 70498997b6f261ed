/*
 * Loads the profile of one device user once and delivers it as a success wrapper. subscribe fails
 * at once with the no-internet message when offline; otherwise it reads users/<deviceUuid>/profile
 * a single time, converts the snapshot through Gson into UserProfile, emits it and completes. A
 * cancelled read or a missing profile ends the stream with an error instead.
 */
package com.jalrelio.data.repositories

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.UserProfile
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.IOException

/**
 * ```
 * Observable to fetch user details from Firebase database, having reference to FirebaseDataRepository instance.
 * ```
 */
internal class FetchUserDetailsSubscribe(
    private val repository: FirebaseDataRepository,
    private val deviceUuid: String
) : ObservableOnSubscribe<DataWrapper<UserProfile>> {

    override fun subscribe(emitter: ObservableEmitter<DataWrapper<UserProfile>>) {
        // No loading wrapper is emitted on this path; going offline fails before any database
        // access.
        if (!repository.connectionManager.isConnected()) {
            emitter.onError(IOException(repository.connectionManager.getNoInternetMessage()))
            return
        }

        val ref = repository.databaseReference.child("users")
            .child(deviceUuid)
        // A single-value listener fires once, so the stream finishes after at most one emission.
        ref.child("profile").addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError) {
                if (!emitter.isDisposed) emitter.onError(Exception("FDB: Cancelled"))
            }

            override fun onDataChange(p0: DataSnapshot) {
                // The snapshot value is written back to JSON so Gson can map its nested map onto
                // UserProfile fields.
                val model = repository.gson.fromJson(repository.gson.toJson(p0.value), UserProfile::class.java)
                // An absent profile node makes Gson return null, which ends the stream with an error.
                if (model == null) {
                    if (!emitter.isDisposed) emitter.onError(Exception("FDB: No profile"))
                    return
                }
                emitter.onNext(
                    DataWrapper.success(model)
                )
                emitter.onComplete()
            }
        })
    }
}
