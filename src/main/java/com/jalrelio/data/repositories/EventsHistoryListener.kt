/*
 * Builds a device's event history from a single snapshot of its events node and emits it, newest
 * first, then completes. Each child goes through a Gson round trip into DataEvent. EventConverter
 * then turns it into EventHistory, which takes the subscriber's time pattern and the child key as
 * its uuid.
 */
package com.jalrelio.data.repositories

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.jalrelio.data.converters.EventConverter
import com.jalrelio.data.models.DataEvent
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.EventHistory
import io.reactivex.ObservableEmitter

internal class EventsHistoryListener(private val subscriber: EventsHistorySubscriber,
    private val emitter: ObservableEmitter<DataWrapper<List<EventHistory>>>) : ValueEventListener {

    override fun onCancelled(databaseError: DatabaseError) {
        // The database's own message is passed through, with no check for disposal.
        emitter.onError(Exception(databaseError.message))
    }

    override fun onDataChange(data: DataSnapshot) {
        val events = mutableListOf<EventHistory>()
        for (event in data.children) {
            val dataEvent = subscriber.repository.gson.fromJson(subscriber.repository.gson.toJson(event.value),
                DataEvent::class.java)
            val eventHistory = EventConverter.convertData(dataEvent)
            // The date format of each event uses the pattern supplied at subscription.
            eventHistory.dateFormat.applyPattern(subscriber.timePattern)
            // A missing key leaves the uuid as an empty string.
            eventHistory.uuid = event.key ?: ""
            events.add(eventHistory)
        }

        // sort events by timestamp
        val sortedEvents = events.sortedByDescending {
            it.timeStamp
        }
        emitter.onNext(DataWrapper.success(sortedEvents))
        emitter.onComplete()
    }

}
