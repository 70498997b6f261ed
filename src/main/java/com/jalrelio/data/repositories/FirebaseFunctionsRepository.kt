/*
 * Wraps the backend's callable functions for devices, camera sharing, event notices, purchase
 * checks and record cleanup as RxJava streams of DataWrapper states. Each public method builds a
 * parameter map, calls one named function and bridges the returned task's listeners into an
 * Observable emitter, then converts it to a buffered Flowable passed through applyIoRules. Most
 * streams emit a loading item first, then one success item and completion, or a single error.
 * createDevice also stores the new device's uuid in LocalStorage.Device, and removeRecords fans
 * out to one private call per record id.
 */
package com.jalrelio.data.repositories

import com.google.firebase.functions.FirebaseFunctions
import com.google.gson.Gson
import com.jalrelio.data.common.applyIoRules
import com.jalrelio.data.converters.DeviceConverter
import com.jalrelio.data.models.DataDevice
import com.jalrelio.data.models.DataValidPurchase
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.managers.connectivity.ConnectivityChangesManager
import com.jalrelio.domain.models.CreateDevice
import com.jalrelio.domain.models.Device
import com.jalrelio.domain.models.EventNotification
import com.jalrelio.domain.models.PurchaseInfo
import com.jalrelio.domain.repositories.FunctionsRepository
import com.jalrelio.domain.storage.local.LocalStorage
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import java.io.IOException

/**
 * The injected connectivity manager is only consulted by generateShareWeb, removeRecords and
 * removeRecord; the other calls go out without a connectivity check.
 */
class FirebaseFunctionsRepository(private val connectionManager: ConnectivityChangesManager,
                                  private val gson: Gson,
                                  private val device: LocalStorage.Device): FunctionsRepository {
    /**
     * Lazy, so the FirebaseFunctions instance is fetched on the first call rather than when the
     * repository is constructed.
     */
    private val firebaseFunctions by lazy { FirebaseFunctions.getInstance() }

    /**
     * Names of the server-side callable functions, plus the message used for cancelled calls and
     * for any failed batch delete.
     */
    companion object {
        //Web functions
        const val CREATE_DEVICE = "createDevice"
        const val SHARE_WEB_CAMERA = "shareWebCamera"
        const val EVENT_NOTIFY = "eventNotify"
        const val MANUAL_CLOUD_CLEANER = "manualCloudCleaner"
        const val VALIDATE_PURCHASE = "validatePurchase"
        //Error
        const val CANCELLED_ERROR = "FS: Cancelled"
    }

    /**
     * Emits loading, then the created Device, whose uuid is saved locally before success is
     * emitted.
     */
    override fun createDevice(createDevice: CreateDevice): Flowable<DataWrapper<Device>> {
        return Observable.create<DataWrapper<Device>> { emitter ->
            emitter.onNext(DataWrapper.loading())
            // Any exception thrown while filling the map happens inside Observable.create, which
            // delivers it as onError right after the loading item.
            val params = HashMap<String, Any?>()
            params["qbUserID"] = createDevice.quickBloxUserId.toInt()
            params["deviceType"] = createDevice.deviceType.type
            params["name"] = createDevice.name

            firebaseFunctions.getHttpsCallable(CREATE_DEVICE)
                    .call(params)
                    .addOnCompleteListener {
                        if (it.isSuccessful) {
                            val result = it.result
                            // The callable result is untyped, so it is serialised to JSON and read
                            // back with Gson to map it onto DataDevice before conversion to the
                            // domain model.
                            val json = gson.toJson(result?.data)
                            val data: DataDevice = gson.fromJson(json, DataDevice::class.java)
                            val device = DeviceConverter.convertData(data)
                            // Saving before onNext means a subscriber reacting to success can
                            // already read the stored uuid.
                            saveDeviceInfo(device)
                            emitter.onNext(DataWrapper.success(device))
                            emitter.onComplete()
                        } else {
                            // onError is skipped after disposal so a late failure does not reach
                            // an already-cancelled subscriber; the failure listener below applies
                            // the same check.
                            if (!emitter.isDisposed) {
                                emitter.onError(it.exception ?: Exception())
                            }
                        }
                    }
                    .addOnFailureListener {
                        // A failed task runs both the complete listener's else branch and this
                        // failure listener, so the isDisposed check lets only the first onError
                        // reach the subscriber.
                        if (!emitter.isDisposed) emitter.onError(it)
                    }
                    .addOnCanceledListener {
                        emitter.onError(Exception(CANCELLED_ERROR))
                    }
        }
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * Returns a share address built from projectId and the id the function returns for the given
     * device.
     */
    override fun generateShareWeb(projectId: String,
                                  uuidDevice: String): Flowable<DataWrapper<String>> {
        return Observable.create<DataWrapper<String>> { emitter ->
            if (!connectionManager.isConnected()) {
                emitter.onError(IOException(connectionManager.getNoInternetMessage()))
            } else {
                emitter.onNext(DataWrapper.loading())
                val params = HashMap<String, Any?>()
                params["deviceID"] = uuidDevice
                firebaseFunctions.getHttpsCallable(SHARE_WEB_CAMERA)
                        .call(params)
                        .addOnCompleteListener {
                            if (it.isSuccessful) {
                                val result = it.result
                                val data = result?.data as HashMap<*, *>
                                // With projectId "demo" and a returned id 42, the emitted string
                                // ends in demo.firebaseapp.com/share/42.
                                val id = data["id"]
                                val camera = "https://$projectId.firebaseapp.com/share/$id"
                                emitter.onNext(DataWrapper.success(camera))
                                emitter.onComplete()
                            } else {
                                if (!emitter.isDisposed) {
                                    emitter.onError(it.exception ?: Exception())
                                }
                            }
                        }
                        .addOnFailureListener {
                            if (!emitter.isDisposed) emitter.onError(it)
                        }
                        .addOnCanceledListener {
                            emitter.onError(Exception(CANCELLED_ERROR))
                        }
            }
        }
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * Emits loading, then true once the function call succeeds; no data from the response is read.
     */
    override fun notifyEvent(eventNotification: EventNotification): Flowable<DataWrapper<Boolean>> {
        return Observable.create<DataWrapper<Boolean>> { emitter ->
            emitter.onNext(DataWrapper.loading())
            val params = HashMap<String, Any?>()
            params["eventType"] = eventNotification.eventType.type
            params["deviceID"] = eventNotification.deviceID
            params["deviceName"] = eventNotification.deviceName
            firebaseFunctions.getHttpsCallable(EVENT_NOTIFY)
                    .call(params)
                    .addOnCompleteListener {
                        if (it.isSuccessful) {
                            emitter.onNext(DataWrapper.success(true))
                            emitter.onComplete()
                        } else {
                            if (!emitter.isDisposed) {
                                emitter.onError(it.exception ?: Exception())
                            }
                        }
                    }
                    .addOnFailureListener {
                        if (!emitter.isDisposed) emitter.onError(it)
                    }
                    .addOnCanceledListener {
                        emitter.onError(Exception(CANCELLED_ERROR))
                    }
        }
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * Emits loading, then whether the server reported the purchase as verified.
     */
    override fun validatePurchase(purchase: PurchaseInfo): Flowable<DataWrapper<Boolean>> {
        return Observable.create<DataWrapper<Boolean>> { emitter ->
            emitter.onNext(DataWrapper.loading())
            val params = HashMap<String, Any?>()
            params["type"] = purchase.type
            params["productId"] = purchase.productId
            params["receipt"] = purchase.receipt
            params["signature"] = purchase.signature
            firebaseFunctions.getHttpsCallable(VALIDATE_PURCHASE)
                    .call(params)
                    .addOnCompleteListener {
                        if (it.isSuccessful) {
                            // Same JSON round trip as createDevice, here mapping the response onto
                            // DataValidPurchase.
                            val json = gson.toJson(it.result?.data)
                            val data = gson.fromJson(json, DataValidPurchase::class.java)
                            // Only code 400 is an error: code null or 200 both reach success,
                            // while 400 ends the stream with data.error as the message. A missing
                            // verified flag becomes false.
                            if (data.code == null || data.code != 400) {
                                emitter.onNext(DataWrapper.success(data.verified ?: false))
                                emitter.onComplete()
                            } else {
                                emitter.onError(Exception(data.error))
                            }
                        } else {
                            if (!emitter.isDisposed) {
                                emitter.onError(it.exception ?: Exception())
                            }
                        }
                    }
                    .addOnFailureListener {
                        // This listener has no isDisposed check, unlike the other methods.
                        emitter.onError(it)
                    }
                    .addOnCanceledListener {
                        emitter.onError(Exception(CANCELLED_ERROR))
                    }
        }
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * Deletes every record id through removeRecord and emits true only after all of them succeed.
     */
    override fun removeRecords(recordIds: List<String>): Flowable<DataWrapper<Boolean>> {
        return Observable.create<DataWrapper<Boolean>> { emitter ->
            if (!connectionManager.isConnected()) {
                emitter.onError(IOException(connectionManager.getNoInternetMessage()))
            } else {
                emitter.onNext(DataWrapper.loading())
                // setDisposable ties the inner subscription to this emitter, so disposing the
                // outer stream also disposes the pending deletions.
                emitter.setDisposable(Observable.just(recordIds)
                        .toFlowable(BackpressureStrategy.BUFFER)
                        .flatMapIterable { it }
                        .flatMap { removeRecord(it) }
                        .toList()
                        .subscribe({
                            emitter.onNext(DataWrapper.success(true))
                            emitter.onComplete()
                        }, {
                            // Any single failed deletion fails the whole batch, reported with the
                            // CANCELLED_ERROR message rather than the original exception.
                            emitter.onError(Exception(CANCELLED_ERROR))
                        }))

            }
        }
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * Unlike the public methods, it emits no loading item, so each successful id contributes
     * exactly one success item to the list collected by removeRecords.
     */
    private fun removeRecord(recordId: String): Flowable<DataWrapper<Boolean>> {
        return Observable.create<DataWrapper<Boolean>> { emitter ->
            if (!connectionManager.isConnected()) {
                emitter.onError(IOException(connectionManager.getNoInternetMessage()))
            } else {
                val params = HashMap<String, Any?>()
                params["recordId"] = recordId
                firebaseFunctions.getHttpsCallable(MANUAL_CLOUD_CLEANER)
                        .call(params)
                        .addOnCompleteListener {
                            if (it.isSuccessful) {
                                emitter.onNext(DataWrapper.success(true))
                                emitter.onComplete()
                            } else {
                                if (!emitter.isDisposed) {
                                    emitter.onError(it.exception ?: Exception())
                                }
                            }
                        }
                        .addOnFailureListener {
                            if (!emitter.isDisposed) emitter.onError(it)
                        }
                        .addOnCanceledListener {
                            emitter.onError(Exception(CANCELLED_ERROR))
                        }
            }
        }
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * Only the uuid is persisted; this.device refers to the injected storage, not the parameter of
     * the same name.
     */
    private fun saveDeviceInfo(device: Device) {
        this.device.uuid = device.uuid
    }
}
