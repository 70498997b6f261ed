/*
 * Passes the one-time record snapshot and the source's record id to the repository for conversion,
 * logs the Record as JSON, emits it and completes. A cancelled read instead logs the error details
 * and completes with no item and no error, unless the emitter is already disposed.
 */
package com.jalrelio.data.repositories

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import com.jalrelio.domain.models.Record
import com.jalrelio.extentions.showDLog

import io.reactivex.ObservableEmitter

internal class RecordListener(
    private val source: RecordSource,
    private val emitter: ObservableEmitter<Record>
) : ValueEventListener {

    override fun onCancelled(error: DatabaseError) {
        if (!emitter.isDisposed) {
            showDLog("TAG", error.details)
            emitter.onComplete()
        }
    }

    override fun onDataChange(data: DataSnapshot) {
        source.repository.convertDataSnapshotToRecord(data, source.recordId).apply {
            this@RecordListener.showDLog(Gson().toJson(this), "==>ObsE")
            emitter.onNext(this)
            emitter.onComplete()
        }
    }

}
