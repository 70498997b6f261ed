/*
 * Maps each record id to the repository's Observable for that record, reaching the repository
 * through the subscriber it holds.
 */
package com.jalrelio.data.repositories

import com.jalrelio.domain.models.Record
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class RecordFetcher(private val subscriber: FetchRecordsSubscribe) : Function<String, ObservableSource<out Record>> {

    override fun apply(recordId: String): ObservableSource<out Record> {
        return subscriber.repository.getRecord(recordId)
    }

}
