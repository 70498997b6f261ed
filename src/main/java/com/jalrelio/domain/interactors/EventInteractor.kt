/*
 * Declares event sending and resending as Flowable streams of DataWrapper results, while
 * hasUnsentEvents answers synchronously with a plain Boolean.
 */
package com.jalrelio.domain.interactors

import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.EventType

import io.reactivex.Flowable

interface EventInteractor {

    fun sendEvent(timestamp: Long, eventType: EventType, deviceName: String, deviceId: String): Flowable<DataWrapper<Boolean>>

    fun hasUnsentEvents(): Boolean

    fun resendEvent(): Flowable<DataWrapper<Boolean>>

}
