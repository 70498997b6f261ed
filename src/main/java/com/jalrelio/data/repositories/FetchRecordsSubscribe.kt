/*
 * Builds a stream that loads several records by id and delivers them as one list. subscribe first
 * checks connectivity, emitting a loading wrapper or failing with the no-internet message, then
 * fans the ids out through RecordFetcher, gathers every result into a single list and emits it as
 * a success before completing.
 */
package com.jalrelio.data.repositories

import com.google.gson.Gson
import com.jalrelio.data.common.applyIoRules
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.Record
import com.jalrelio.extentions.showDLog
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.IOException

/**
 * ```
 * Observable to fetch list of camera records.
 * ```
 */
internal class FetchRecordsSubscribe(
    val repository: FirebaseDataRepository,
    private val recordIds: List<String>
) : ObservableOnSubscribe<DataWrapper<List<Record>>> {

    override fun subscribe(emitter: ObservableEmitter<DataWrapper<List<Record>>>) {
        if (repository.connectionManager.isConnected())
            emitter.onNext(DataWrapper.loading())
        else {
            emitter.onError(IOException(repository.connectionManager.getNoInternetMessage()))
            return
        }

        // flatMap can deliver records in any order, so the collected list is sorted newest first;
        // e.g. timestamps 5, 9, 2 come out as 9, 5, 2. An empty id list still yields a success
        // holding an empty list.
        Observable.just(recordIds)
            .applyIoRules()
            .flatMapIterable { it }
            .flatMap(RecordFetcher(this))
            .toList()
            .toFlowable()
            .subscribe({
                repository.showDLog(Gson().toJson(it).toString(), "==>ObsSUCCESS")
                emitter.onNext(
                    DataWrapper.success(it.sortedByDescending { item -> item.timestamp })
                )
                // Completes only on the success path; an error from the inner queries is
                // forwarded to this emitter.
                emitter.onComplete()
            }, { error -> emitter.tryOnError(error) })
    }
}
