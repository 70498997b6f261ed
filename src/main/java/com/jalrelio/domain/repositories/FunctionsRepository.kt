/*
 * Declares operations that emit one result each: a String from generateShareWeb, a created Device
 * from createDevice, and a Boolean from removeRecords, notifyEvent and validatePurchase.
 */
package com.jalrelio.domain.repositories

import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.CreateDevice
import com.jalrelio.domain.models.Device
import com.jalrelio.domain.models.EventNotification
import com.jalrelio.domain.models.PurchaseInfo

import io.reactivex.Flowable

interface FunctionsRepository {

    fun generateShareWeb(projectId: String, uuidDevice: String): Flowable<DataWrapper<String>>

    fun removeRecords(recordIds: List<String>): Flowable<DataWrapper<Boolean>>

    fun createDevice(createDevice: CreateDevice): Flowable<DataWrapper<Device>>

    fun notifyEvent(eventNotification: EventNotification): Flowable<DataWrapper<Boolean>>

    fun validatePurchase(purchase: PurchaseInfo): Flowable<DataWrapper<Boolean>>
}
