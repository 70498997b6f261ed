/*
 * Records each event in two places, a history entry saved through the data repository and a
 * notification sent through the functions repository, and reports success only when both answer
 * true. A send that fails or finds no connection parks the event in the in-memory map. resendEvent
 * drains and retries that map, and hasUnsentEvents reports on it.
 */
package com.jalrelio.data.interactors

import com.jalrelio.data.common.applyIoRules
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.interactors.EventInteractor
import com.jalrelio.domain.managers.connectivity.ConnectivityChangesManager
import com.jalrelio.domain.models.EventHistory
import com.jalrelio.domain.models.EventNotification
import com.jalrelio.domain.models.EventType
import com.jalrelio.domain.repositories.DataRepository
import com.jalrelio.domain.repositories.FunctionsRepository
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.io.IOException

internal class EventInteractorImpl(
        private val dataRepository: DataRepository,
        private val functionsRepository: FunctionsRepository,
        private val connectionManager: ConnectivityChangesManager
) : EventInteractor {

    /**
     * Keyed by event type, so a newer unsent event of the same type replaces the older one;
     * a resend takes them out.
     */
    private var unsentEvents = mutableMapOf<EventType, Pair<EventHistory, EventNotification>>()

    /**
     * The history and notification are built first so the same pair can be stored for a retry.
     * When offline, the stream fails with an IOException carrying the manager's message and emits
     * no loading value. When online, it emits loading and then forwards each combined result.
     */
    override fun sendEvent(timestamp: Long, eventType: EventType, deviceName: String, deviceId: String): Flowable<DataWrapper<Boolean>> =
            Observable.create<DataWrapper<Boolean>> {
                val eventHistory = EventHistory(eventType, timestamp)
                val notification = EventNotification(eventType, deviceId, deviceName)
                if (!connectionManager.isConnected()) {
                    // Keep the event so it can be sent later via resendEvent()
                    unsentEvents[eventType] = Pair(eventHistory, notification)
                    it.onError(IOException(connectionManager.getNoInternetMessage()))
                    return@create
                }
                it.onNext(DataWrapper.loading())
                // The pair is stored before the error is passed on, so the event is kept even if
                // the subscriber has already disposed.
                sendEvent(eventHistory, deviceId, notification).subscribe({ result -> it.onNext(result) }, { error ->
                    unsentEvents[eventType] = Pair(eventHistory, notification)
                    if (!it.isDisposed) it.onError(error)
                })
            }.toFlowable(BackpressureStrategy.BUFFER)
                    .applyIoRules()

    /**
     * The map is copied and cleared before any send, so entries put back by the completion
     * callback land in an empty map rather than in the list being walked. Example: A succeeds and
     * B returns false, so afterwards only B is waiting.
     */
    override fun resendEvent(): Flowable<DataWrapper<Boolean>> =
            Observable.create<DataWrapper<Boolean>> {
                it.onNext(DataWrapper.loading())
                val events = unsentEvents.toList()
                unsentEvents.clear()
                for ((key, value) in events) {
                    var isSent = false
                    sendEvent(value.first, value.second.deviceID, value.second).subscribe({ result ->
                        if (result.data == true) isSent = true
                        it.onNext(result)
                    }, { error -> if (!it.isDisposed) it.onError(error) }, {
                        // An event that did not go through waits for the next resend, unless a
                        // newer one of its type already does.
                        if (!isSent) unsentEvents.getOrPut(key) { value }
                    })
                }
            }.toFlowable(BackpressureStrategy.BUFFER)
                    .applyIoRules()

    override fun hasUnsentEvents() = unsentEvents.isNotEmpty()

    /**
     * The two streams are zipped pairwise, so the nth save result meets the nth notify result and
     * the output is as long as the shorter stream.
     */
    internal fun sendEvent(eventHistory: EventHistory, deviceId: String, eventNotification: EventNotification)
            : Flowable<DataWrapper<Boolean>> =
            dataRepository.saveEvent(eventHistory, deviceId)
                    .zipWith(functionsRepository.notifyEvent(eventNotification),
                            BiFunction { saveEventResponse: DataWrapper<Boolean>, notifyEventResponse: DataWrapper<Boolean> ->
                                return@BiFunction createEventZipper(saveEventResponse, notifyEventResponse)
                            })

    /**
     * Null data counts as false, so save true with notify null gives success(false), not an error.
     */
    private fun createEventZipper(saveEventRespone: DataWrapper<Boolean>, notifyEventResponse: DataWrapper<Boolean>)
            = DataWrapper.success(saveEventRespone.data == true && notifyEventResponse.data == true)
}
