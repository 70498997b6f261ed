/*
 * Reads and writes the app's devices, user profiles, records, events, subscriptions and
 * cloud-storage settings in the Firebase Realtime Database, and gives each operation to the domain
 * layer as an RxJava Flowable of DataWrapper. Every public method builds a cold Observable, so
 * nothing touches the database until something subscribes. Inline lambdas usually check
 * connectivity, emit a loading wrapper and then start one read or write whose listener objects
 * receive the emitter. Larger reads go to source classes that are built with this repository. Each
 * stream is then made a buffered Flowable and passed through applyIoRules, and getSettings and
 * updateQuickbloxId are composed from other methods of this class.
 */
package com.jalrelio.data.repositories

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.Gson
import com.jalrelio.data.common.applyIoRules
import com.jalrelio.data.converters.CameraSettingsConverter
import com.jalrelio.data.converters.CloudConverter
import com.jalrelio.data.converters.DeviceConverter
import com.jalrelio.data.converters.EventConverter
import com.jalrelio.data.converters.RecordConverter
import com.jalrelio.data.models.DataCloud
import com.jalrelio.data.models.DataCloudSettings
import com.jalrelio.data.models.DataDevice
import com.jalrelio.data.models.DataEvent
import com.jalrelio.data.models.DataRecord
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.lifecycle.LifeCycleManager
import com.jalrelio.domain.managers.connectivity.ConnectivityChangesManager
import com.jalrelio.domain.models.CameraSettings
import com.jalrelio.domain.models.Cloud
import com.jalrelio.domain.models.CloudType
import com.jalrelio.domain.models.Device
import com.jalrelio.domain.models.DeviceSettings
import com.jalrelio.domain.models.DeviceType
import com.jalrelio.domain.models.EventHistory
import com.jalrelio.domain.models.Preset
import com.jalrelio.domain.models.Record
import com.jalrelio.domain.models.UserProfile
import com.jalrelio.domain.repositories.DataRepository
import com.jalrelio.domain.repositories.RemoteConfigRepository
import com.jalrelio.domain.storage.local.LocalStorage
import com.jalrelio.extentions.showELog
import com.jalrelio.network.ApiClient
import com.jalrelio.network.Services
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.IOException

/**
 * gson converts between untyped snapshot values and the data models by round-tripping through
 * JSON, and connectionManager gates most operations. user supplies the current user's ids to
 * updateQuickbloxId, and device is written by saveDeviceInfo. Many source and subscriber classes
 * are constructed with this instance, so its public members are what those classes can reach.
 */
class FirebaseDataRepository(val gson: Gson,
                             val connectionManager: ConnectivityChangesManager,
                             val user: LocalStorage.User,
                             private val device: LocalStorage.Device,
                             val lifeCycleManager: LifeCycleManager,
                             val remoteConfigRepository: RemoteConfigRepository) : DataRepository {
    /**
     * Each string here is a literal key or path segment in the database, so changing one moves
     * where data is read or written and leaves existing data under the old spelling unread. Keys
     * mix camelCase and snake_case and must match the stored spelling exactly.
     */
    companion object {
        const val CANCELLED_ERROR = "FDB: Cancelled"
        /**
         * users/{uid} holds profile, devices, subscriptionId, videoRecordLifetime and
         * cloudSettings. devices/{uuid} holds each device's fields plus its events, records and
         * deviceInfo children, and records/{id} holds record bodies.
         */
        const val USERS = "users"
        const val PROFILE = "profile"
        const val DEVICES = "devices"
        const val EVENTS = "events"
        const val PRESETS = "presets"
        const val DEVICE_INFO = "deviceInfo"
        const val RECORDS = "records"
        const val CLOUD_SETTINGS = "cloudSettings"

        /**
         * Written together under devices/{uuid}/deviceInfo by updateDeviceInfo. COUNTRY is also
         * used as a profile key by updateUserProfileInfo.
         */
        const val APP_VERSION = "app_version"
        const val BUILD_VERSION = "build_version"
        const val OS_VERSION = "os_version"
        const val DEVICE_PLATFORM = "device_platform"
        const val DEVICE_NAME = "device_name"
        const val COUNTRY = "country"

        /**
         * previewID, fcmToken and lastUpdatedTime sit directly under devices/{uuid}. osType and
         * isOnlineStatus sit under its cameraSettings child, and videoRecordLifetime sits under
         * users/{uid}.
         */
        const val PREVIEW_ID = "previewID"
        const val FCM_TOKEN = "fcmToken"
        const val LAST_UPDATED_TIME = "lastUpdatedTime"
        const val OS_TYPE = "osType"
        const val IS_ONLINE_STATUS = "isOnlineStatus"
        const val VIDEO_RECORD_LIFETIME = "videoRecordLifetime"

        /**
         * Keys written under users/{uid}/profile by updateUserProfileInfo.
         */
        const val EMAIl = "email"
        const val FIRST_NAME = "firstName"
        const val LAST_NAME = "lastName"
        const val GENDER = "gender"
        const val LAST_LOGIN_TIME = "last_login_time"
        const val LOGIN_TYPE = "login_type"
        const val MOBILE_NUMBER = "mobile_number"
        const val SOCIAL_ID = "social_id"

        const val DEVICE_UNIQUE_ID = "deviceUniqueId"

        /**
         * isOnline is written directly under devices/{uuid}, while isOnlineStatus and cameraAngle
         * are patched inside cameraSettings. editSettingsDevice replaces cameraSettings as a
         * whole, so it overwrites those patched values unless the converted settings carry them.
         */
        const val IS_ONLINE = "isOnline"
        const val CAMERA_SETTINGS = "cameraSettings"
        const val DEVICE_TYPE = "deviceType"
        const val CAMERA_ANGLE = "cameraAngle"
        const val BATTERY_LEVEL = "batteryLevel"

        /**
         * SUBSCRIPTION_ID is read at users/{uid}/subscriptionId by fetchUserSubscriptionId.
         */
        const val SUBSCRIPTIONS = "subscriptions"
        const val SUBSCRIPTION_ID = "subscriptionId"

        /**
         * Holds the active provider's integer type under cloudSettings. activateCloud sets it and
         * parseClouds compares it with CloudType.DROPBOX.type.
         */
        const val CLOUD_TYPE = "cloudType"

        /**
         * Children of cloudSettings that hold each provider's token data. saveCloud writes them,
         * removeClouds can delete one, and parseClouds turns each one present into a Cloud.
         */
        const val CLOUD_DROPBOX_TOKEN = "dropboxTokenInfo"
        const val CLOUD_GOOGLE_TOKEN = "googleTokenInfo"
    }

    /**
     * Root reference of the default database. It is built on first access and then reused by every
     * path in this class.
     */
    val databaseReference: DatabaseReference by lazy {
        // Asking the root reference for its database, and that database for its reference, yields
        // the root again.
        FirebaseDatabase.getInstance().reference.database.reference
    }

    /**
     * Emits a loading wrapper and then whatever UserHasDeviceValueListener reports for the one
     * read of the user's device entry.
     */
    override fun userHasDevice(userUid: String, deviceUuid: String): Flowable<DataWrapper<Boolean>> {
        val observableCreate = Observable.create<DataWrapper<Boolean>> {
            // The offline check runs at subscription time, not when the Flowable is built, so the
            // same Flowable can fail on one subscription and work on a later one. When offline the
            // stream errors with the manager's message and emits no loading wrapper.
            if (!connectionManager.isConnected()) {
                it.onError(IOException(connectionManager.getNoInternetMessage()))
                return@create
            }

            // Loading is emitted synchronously during subscribe, before the request starts, so an
            // online subscriber sees it first.
            it.onNext(DataWrapper.loading())

            // The path is users/{userUid}/devices/{deviceUuid}, an entry in the user's devices
            // list. A single-value listener reads once and then detaches.
            databaseReference
                    .child(USERS)
                    .child(userUid)
                    .child(DEVICES)
                    .child(deviceUuid)
                    .addListenerForSingleValueEvent(UserHasDeviceValueListener(it))
        }

        // BUFFER keeps every emitted wrapper until the downstream requests it, so no loading or
        // result item is dropped. The buffer has no size bound.
        return observableCreate
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * Stores the uuid only in local device storage and writes nothing to the database.
     */
    fun saveDeviceInfo(deviceUuid: String) {
        device.uuid = deviceUuid
    }

    /**
     * This emits plain records without a DataWrapper. Lookup and error handling are left to
     * RecordSource.
     */
    fun getRecord(recordId: String): Observable<Record> {
        // Unlike the other readers, this stays an Observable and gets no backpressure conversion.
        return Observable
                .create(RecordSource(this, recordId))
                .applyIoRules()
    }

    /**
     * PresetsSource is given this repository and produces the emissions. getSettings zips this
     * stream with getDevice.
     */
    override fun getPresets(): Flowable<DataWrapper<List<Preset>>> {
        return Observable
                .create(PresetsSource(this))
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * DeviceSubscriber is given this repository and the uuid. getSettings pairs its emissions with
     * the presets stream.
     */
    override fun getDevice(deviceUuid: String): Flowable<DataWrapper<Device>> {
        return Observable
                .create(DeviceSubscriber(this, deviceUuid))
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * updateQuickbloxId builds on this stream and writes back each device it delivers.
     */
    fun getMyDevice(deviceUuid: String): Flowable<DataWrapper<Device>> {
        return Observable
                .create(SingleDeviceSource(this, deviceUuid))
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * The value passed here is placed at the user level of the path, users/{deviceUuid}/devices,
     * and read once. No loading wrapper precedes the listener's result, unlike userHasDevice.
     */
    fun getMyDevices(deviceUuid: String): Flowable<DataWrapper<List<String>>> {
        val observableCreate = Observable.create<DataWrapper<List<String>>> {

            if (!connectionManager.isConnected()) {
                it.onError(IOException(connectionManager.getNoInternetMessage()))
                return@create
            }

            databaseReference
                    .child(USERS)
                    .child(deviceUuid)
                    .child(DEVICES)
                    .addListenerForSingleValueEvent(DeviceIdsListener(it))
        }

        return observableCreate
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * CameraListSubscriber produces the camera list for userUid. This method adds only buffering
     * and applyIoRules.
     */
    override fun getCameraList(userUid: String): Flowable<DataWrapper<List<Device>>> {
        return Observable
                .create(CameraListSubscriber(this, userUid))
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * MonitorListSubscribe produces the monitor list for userUid, wrapped the same way as the
     * camera list.
     */
    override fun getMonitorList(userUid: String): Flowable<DataWrapper<List<Device>>> {
        return Observable
                .create(MonitorListSubscribe(this, userUid))
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * CameraListCountSource supplies the count.
     */
    override fun getMyCameraListCount(userUid: String): Flowable<DataWrapper<Int>> {
        return Observable
                .create(CameraListCountSource(this, userUid))
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * GetAllDeviceListSubscribe supplies the full device list for userUid.
     */
    override fun getAllDeviceList(userUid: String): Flowable<DataWrapper<List<Device>>> {
        return Observable
                .create(GetAllDeviceListSubscribe(this, userUid))
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * This wraps the ids already fetched into a one-item stream. A null list in the wrapper
     * throws here.
     */
    fun getDeviceIdsObservables(itemData: DataWrapper<List<String>>): Flowable<List<String>> {
        // just takes its value eagerly, so the null check runs when this method is called, not
        // when the Flowable is subscribed.
        return (Observable.just(itemData.data!!))
                .applyIoRules()
                .toFlowable(BackpressureStrategy.BUFFER)
    }

    /**
     * Emits loading, then subscribes to getPresets and getDevice inside the create block and
     * forwards their zipped results through SettingsCompleteForwarder.
     */
    override fun getSettings(deviceUuid: String): Flowable<DataWrapper<DeviceSettings>> {
        val observableCreate = Observable.create<DataWrapper<DeviceSettings>> {

            if (!connectionManager.isConnected()) {
                it.onError(IOException(connectionManager.getNoInternetMessage()))
                return@create
            }

            it.onNext(DataWrapper.loading())

            // Both streams are cold and start only when the zip below subscribes to them.
            val presetsFlowable = getPresets()
            val deviceFlowable = getDevice(deviceUuid)

            // zipWith pairs items by position: the first presets wrapper with the first device
            // wrapper, the second with the second, and so on. settingsZipper marks every pair as
            // success, so if each source emits a loading wrapper first, the first combined value
            // is a success built from two loading wrappers' data.
            presetsFlowable
                    .zipWith(deviceFlowable) { presets, device -> settingsZipper(presets, device) }
                    .subscribe(SettingsCompleteForwarder(it))
        }

        return observableCreate
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * RegisteredDeviceCountOnSubscribe supplies the count for userUid.
     */
    override fun getRegisteredDeviceCount(userUid: String): Flowable<DataWrapper<Int>> {
        return Observable
                .create(RegisteredDeviceCountOnSubscribe(this, userUid))
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * ChangeSettingsDeviceOnSubscribe supplies device emissions for deviceUuid.
     */
    override fun observeChangeSettingsDevice(deviceUuid: String): Flowable<DataWrapper<Device>> {
        return Observable
                .create(ChangeSettingsDeviceOnSubscribe(this, deviceUuid))
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * Reads devices/{deviceUuid}/deviceType with no connectivity check and no loading wrapper, so
     * the first item comes from the listener.
     */
    override fun getDeviceType(deviceUuid: String, isSingleFetch: Boolean): Flowable<DataWrapper<DeviceType>> {
        val observableCreate = Observable.create<DataWrapper<DeviceType>> {
            // The live case adds and removes its listener on this same reference object.
            val deviceTypeReference = databaseReference
                    .child(DEVICES)
                    .child(deviceUuid)
                    .child(DEVICE_TYPE)

            // A single fetch reads once and detaches. Otherwise the listener stays registered until
            // disposal and emits on every change to deviceType.
            if (isSingleFetch) {
                deviceTypeReference.addListenerForSingleValueEvent(DeviceTypeOnceListener(it))
            } else {
                // This listener is removed when the subscription is disposed.
                val deviceTypeListener = DeviceTypeListener(it)
                deviceTypeReference.addValueEventListener(deviceTypeListener)
                it.setCancellable { deviceTypeReference.removeEventListener(deviceTypeListener) }
            }
        }

        return observableCreate
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * Replaces the whole cameraSettings child of devices/{deviceUuid} with the converted settings.
     * updateChildren touches only the listed key, so the device's other children stay intact.
     * There is no connectivity check here, and the Firebase client keeps an offline write pending
     * until it reaches the server, so the listeners may not fire while offline.
     */
    override fun editSettingsDevice(deviceUuid: String, cameraSettings: CameraSettings): Flowable<DataWrapper<Boolean>> {
        val observableCreate = Observable.create<DataWrapper<Boolean>> {
            it.onNext(DataWrapper.loading())

            val dataCameraSettings = CameraSettingsConverter.convertDomain(cameraSettings)

            // All three listeners are attached to one task. On success both the success and the
            // complete listener run, so the emitter can be called twice for a single write.
            databaseReference
                    .child(DEVICES)
                    .child(deviceUuid)
                    .updateChildren(mapOf(CAMERA_SETTINGS to dataCameraSettings))
                    .addOnSuccessListener(OnEditSettingsDeviceSuccessListener(it))
                    .addOnCompleteListener(OnEditSettingsDeviceCompleteListener(it))
                    .addOnCanceledListener(OnEditSettingsDeviceCanceledListener(it))

        }

        return observableCreate
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * Writes the converted device as the value at devices/{deviceUuid}. An update through the
     * parent replaces that whole node, so children the converted device lacks, such as events or
     * records, are removed.
     */
    override fun restoreDevice(deviceUuid: String, device: Device): Flowable<DataWrapper<Boolean>> {
        val observableCreate = Observable.create<DataWrapper<Boolean>> {
            it.onNext(DataWrapper.loading())

            val restorableDevice = DeviceConverter.convertDomain(device)

            showELog("restorableDevice $restorableDevice", "TAG")

            // No connectivity check precedes this write.
            databaseReference
                    .child(DEVICES)
                    .updateChildren(mapOf(deviceUuid to restorableDevice))
                    .addOnSuccessListener(RestoreDeviceSuccessListener(it))
                    .addOnCompleteListener(RestoreDeviceCompleteListener(it))
                    .addOnCanceledListener(RestoreDeviceCancelListener(it))
        }

        return observableCreate
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * Patches batteryLevel directly under devices/{deviceUuid} and leaves sibling keys untouched.
     */
    override fun updateBatteryLevel(deviceUuid: String, batteryLevel: Int): Flowable<DataWrapper<Boolean>> {
        val observableCreate = Observable.create<DataWrapper<Boolean>> {

            if (!connectionManager.isConnected()) {
                it.onError(IOException(connectionManager.getNoInternetMessage()))
                return@create
            }

            it.onNext(DataWrapper.loading())

            databaseReference
                    .child(DEVICES)
                    .child(deviceUuid)
                    .updateChildren(mapOf(BATTERY_LEVEL to batteryLevel))
                    .addOnSuccessListener(UpdateBatteryLevelSuccessListener<Void>(it))
                    .addOnCompleteListener(UpdateBatteryLevelCompleteListener<Void>(it))
                    .addOnCanceledListener(UpdateBatteryLevelCancelListener(it))


        }

        return observableCreate
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    override fun updateCameraAngle(deviceUuid: String, cameraAngle: Int): Flowable<DataWrapper<Boolean>> {
        val observableCreate = Observable.create<DataWrapper<Boolean>> {

            if (!connectionManager.isConnected()) {
                it.onError(IOException(connectionManager.getNoInternetMessage()))
                return@create
            }

            it.onNext(DataWrapper.loading())

            // Both keys are patched inside cameraSettings, and osType is always the literal
            // android.
            databaseReference
                    .child(DEVICES)
                    .child(deviceUuid)
                    .child(CAMERA_SETTINGS)
                    .updateChildren(mapOf(
                            CAMERA_ANGLE to cameraAngle,
                            OS_TYPE to "android"
                    ))
                    .addOnSuccessListener(UpdateCameraAngleSuccessListener<Void>(it))
                    .addOnCompleteListener(UpdateCameraAngleCompleteListener<Void>(it))
                    .addOnCanceledListener(UpdateCameraAngleCancelListener(it))
        }

        return observableCreate
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()

    }

    /**
     * Stores the messaging token at devices/{deviceUuid}/fcmToken, overwriting any earlier token.
     */
    override fun updateToken(deviceUuid: String, fcmToken: String): Flowable<DataWrapper<Boolean>> {
        val observableCreate = Observable.create<DataWrapper<Boolean>> {
            if (!connectionManager.isConnected()) {
                it.onError(IOException(connectionManager.getNoInternetMessage()))
                return@create
            }

            it.onNext(DataWrapper.loading())

            databaseReference
                    .child(DEVICES)
                    .child(deviceUuid)
                    .updateChildren(mapOf(FCM_TOKEN to fcmToken))
                    .addOnSuccessListener(UpdateTokenSuccessListener<Void>(it))
                    .addOnCompleteListener(UpdateTokenCompleteListener<Void>(it))
                    .addOnCanceledListener(UpdateTokenCancelListener(it))
        }

        return observableCreate
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()

    }

    /**
     * All six values go in one updateChildren call and are applied together. Keys under deviceInfo
     * that are not in the map keep their stored values.
     */
    override fun updateDeviceInfo(deviceUuid: String, appVersion: String, buildVersion: String, osVersion: String, devicePlatform: String, deviceName: String, country: String): Flowable<DataWrapper<Boolean>> {
        val observableCreate = Observable.create<DataWrapper<Boolean>> {

            if (!connectionManager.isConnected()) {
                it.onError(IOException(connectionManager.getNoInternetMessage()))
                return@create
            }

            it.onNext(DataWrapper.loading())

            databaseReference
                    .child(DEVICES)
                    .child(deviceUuid)
                    .child(DEVICE_INFO)
                    .updateChildren(mapOf(
                            APP_VERSION to appVersion,
                            BUILD_VERSION to buildVersion,
                            OS_VERSION to osVersion,
                            DEVICE_PLATFORM to devicePlatform,
                            DEVICE_NAME to deviceName,
                            COUNTRY to country
                    ))
                    .addOnSuccessListener(UpdateDeviceInfoSuccessListener<Void>(it))
                    .addOnCompleteListener(UpdateDeviceInfoCompleteListener<Void>(it))
                    .addOnCanceledListener(UpdateDeviceInfoCancelListener(it))
        }

        return observableCreate
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()

    }

    /**
     * Same pattern on users/{userUid}/profile with nine keys. Stored profile keys outside this map
     * are kept.
     */
    override fun updateUserProfileInfo(userUid: String, email: String, gender: String, firstName: String, lastName: String, lastLoginTime: String, loginType: String, mobileNumber: String, country: String, socialId: String): Flowable<DataWrapper<Boolean>> {
        val observableCreate = Observable.create<DataWrapper<Boolean>> {

            if (!connectionManager.isConnected()) {
                it.onError(IOException(connectionManager.getNoInternetMessage()))
                return@create
            }

            it.onNext(DataWrapper.loading())

            databaseReference
                    .child(USERS)
                    .child(userUid)
                    .child(PROFILE)
                    .updateChildren(mapOf(
                            EMAIl to email,
                            GENDER to gender,
                            FIRST_NAME to firstName,
                            LAST_NAME to lastName,
                            LAST_LOGIN_TIME to lastLoginTime,
                            LOGIN_TYPE to loginType,
                            MOBILE_NUMBER to mobileNumber,
                            SOCIAL_ID to socialId,
                            COUNTRY to country
                    ))
                    .addOnSuccessListener(UpdateUserProfileInfoSuccessListener<Void>(it))
                    .addOnCompleteListener(UpdateUserProfileInfoCompleteListener<Void>(it))
                    .addOnCanceledListener(UpdateUserProfileInfoCancelListener(it))
        }

        return observableCreate
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * Reads the device through getMyDevice, sets its quickBloxUserId from the logged-in user's
     * entry and writes the whole device back with restoreDevice. Each device wrapper from
     * getMyDevice starts its own full write.
     */
    override fun updateQuickbloxId(deviceUuid: String): Flowable<DataWrapper<Boolean>> {
        return getMyDevice(deviceUuid)
                .flatMap {
                    // run executes only when data is non-null, and its last expression, the
                    // restoreDevice Flowable, becomes the flatMap result. A wrapper with null data
                    // becomes a single success(false) instead.
                    it.data?.run {
                        showELog("device.quickBloxUserId $quickBloxUserId " +
                                ", ${user.allUsersInfo[user.fireBaseId]?.qbUserId}", "TAG")

                        // The entry is looked up in user.allUsersInfo by user.fireBaseId. If it
                        // holds qbUserId 812 the device gets 812, and if there is no entry or no
                        // qbUserId the device gets 0, which is then persisted.
                        quickBloxUserId = user.allUsersInfo[user.fireBaseId]?.qbUserId?.toInt() ?: 0

                        showELog("device.quickBloxUserId $quickBloxUserId " +
                                ", ${user.allUsersInfo[user.fireBaseId]?.qbUserId}", "TAG")


                        // This writes the same device object emitted upstream, after it was
                        // changed in place above.
                        restoreDevice(deviceUuid, this)
                    }
                            ?: Flowable.just(DataWrapper.success(false))
                }
    }

    /**
     * DeviceAddedSubscriber receives this repository and the unique id.
     */
    override fun checkIfDeviceAdded(deviceUniqueID: String): Flowable<DataWrapper<Boolean>> {
        return Observable
                .create(DeviceAddedSubscriber(this, deviceUniqueID))
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * DevicesListSubscribe receives both the owner id and the unique id.
     */
    override fun getDevicesListByOwnerId(ownerId: String, deviceUniqueID: String): Flowable<DataWrapper<Boolean>> {
        return Observable
                .create(DevicesListSubscribe(this, ownerId, deviceUniqueID))
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * Reads users/{ownerId}/devices once through OwnerIdValueListener. No loading wrapper precedes
     * the result.
     */
    fun getDevicesByOwnerId(ownerId: String): Flowable<DataWrapper<List<String>>> {
        val observableCreate = Observable.create<DataWrapper<List<String>>> {

            if (!connectionManager.isConnected()) {
                it.onError(IOException(connectionManager.getNoInternetMessage()))
                return@create
            }

            databaseReference
                    .child(USERS)
                    .child(ownerId)
                    .child(DEVICES)
                    .addListenerForSingleValueEvent(OwnerIdValueListener(it))
        }

        return observableCreate
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * The list is unwrapped eagerly with !!, so a null list throws when this method is called,
     * before any subscription.
     */
    fun getDeviceIdsByOwnersObservables(itemData: DataWrapper<List<String>>): Flowable<List<String>> {
        return (Observable.just(itemData.data!!))
                .applyIoRules()
                .toFlowable(BackpressureStrategy.BUFFER)
    }

    /**
     * DeviceDataSubscriber receives this repository and the device key.
     */
    fun getDeviceDataByOwnerId(deviceKey: String): Flowable<DataWrapper<Device>> {
        return Observable
                .create(DeviceDataSubscriber(this, deviceKey))
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * Not a database call: looks up a country code from an IP-based HTTP service reached through
     * ApiClient.
     */
    override fun getCountryCodeByIp(): Flowable<DataWrapper<String>> {
        val observableCreate = Observable.create<DataWrapper<String>> {

            if (!connectionManager.isConnected()) {
                it.onError(IOException(connectionManager.getNoInternetMessage()))
                return@create
            }

            it.onNext(DataWrapper.loading())

            // A new service instance is created on each subscription.
            val ipClient = ApiClient.getGeneralIpStackClient().create(Services::class.java)

            // enqueue runs the request asynchronously. CountryCodeCallback receives the emitter
            // and handles the rest of the stream from the response or failure.
            ipClient
                    .checkCountryCodeByIP()
                    .enqueue(CountryCodeCallback(it))
        }

        return observableCreate
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * Writes the device clock's current epoch milliseconds to lastUpdatedTime, so the stored value
     * follows the local clock and not server time.
     */
    override fun updateTimestamp(deviceUuid: String): Flowable<DataWrapper<Boolean>> {
        val observableCreate = Observable.create<DataWrapper<Boolean>> {
            if (!connectionManager.isConnected()) {
                it.onError(IOException(connectionManager.getNoInternetMessage()))
                return@create
            }

            it.onNext(DataWrapper.loading())

            // Taken at subscription time, so each subscription writes a fresh value.
            val millis = System.currentTimeMillis()

            databaseReference
                    .child(DEVICES)
                    .child(deviceUuid)
                    .updateChildren(mapOf(LAST_UPDATED_TIME to millis))
                    .addOnSuccessListener(UpdateTimestampSuccessListener<Void>(it))
                    .addOnCompleteListener(UpdateTimestampCompleteListener<Void>(it))
                    .addOnCanceledListener(UpdateTimestampCancelListener(it))
        }

        return observableCreate
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * Stores the DeviceType value at devices/{deviceUuid}/deviceType, the same key getDeviceType
     * reads.
     */
    override fun updateDeviceType(deviceUuid: String, deviceType: DeviceType): Flowable<DataWrapper<Boolean>> {
        val observableCreate = Observable.create<DataWrapper<Boolean>> {
            if (!connectionManager.isConnected()) {
                it.onError(IOException(connectionManager.getNoInternetMessage()))
                return@create
            }

            it.onNext(DataWrapper.loading())

            databaseReference
                    .child(DEVICES)
                    .child(deviceUuid)
                    .updateChildren(mapOf(DEVICE_TYPE to deviceType))
                    .addOnSuccessListener(UpdateDeviceTypeSuccessListener<Void>(it))
                    .addOnCompleteListener(UpdateDeviceTypeCompleteListener<Void>(it))
                    .addOnCanceledListener(UpdateDeviceTypeCancelListener(it))
        }

        return observableCreate
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * Patches isOnline directly under the device, separate from the isOnlineStatus flag inside
     * cameraSettings.
     */
    override fun updateDeviceStatus(deviceUuid: String, isOnline: Boolean): Flowable<DataWrapper<Boolean>> {
        val observableCreate = Observable.create<DataWrapper<Boolean>> {

            if (!connectionManager.isConnected()) {
                it.onError(IOException(connectionManager.getNoInternetMessage()))
                return@create
            }

            it.onNext(DataWrapper.loading())

            databaseReference
                    .child(DEVICES)
                    .child(deviceUuid)
                    .updateChildren(mapOf(IS_ONLINE to isOnline))
                    .addOnSuccessListener(UpdateDeviceStatusSuccessListener<Void>(it))
                    .addOnCompleteListener(UpdateDeviceStatusCompleteListener<Void>(it))
                    .addOnCanceledListener(UpdateDeviceStatusCancelListener(it))
        }

        return observableCreate
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * timePattern is handed to EventsHistorySubscriber. Its use is not visible here.
     */
    override fun fetchEventsHistory(uuidDevice: String, timePattern: String): Flowable<DataWrapper<List<EventHistory>>> {
        return Observable
                .create(EventsHistorySubscriber(this, uuidDevice, timePattern))
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * Appends an event under devices/{uuidDevice}/events, with no connectivity check.
     */
    override fun saveEvent(eventHistory: EventHistory, uuidDevice: String): Flowable<DataWrapper<Boolean>> {
        val observableCreate = Observable.create<DataWrapper<Boolean>> {

            it.onNext(DataWrapper.loading())

            val dataEventHistory: DataEvent = EventConverter.convertDomain(eventHistory)

            // push creates a child with a unique, chronologically ordered key generated by the
            // client, so repeated saves never overwrite each other. setValue then writes the
            // converted event there.
            databaseReference
                    .child(DEVICES)
                    .child(uuidDevice)
                    .child(EVENTS)
                    .push()
                    .setValue(dataEventHistory)
                    .addOnSuccessListener(SaveEventSuccessListener<Void>(it))
                    .addOnCompleteListener(SaveEventCompleteListener<Void>(it))
                    .addOnCanceledListener(SaveEventCancelListener(it))
        }

        return observableCreate
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * One read of users/{userUid}/videoRecordLifetime, with no connectivity check and no loading
     * wrapper. changeVideoRecordLifetime stores this value as a String.
     */
    override fun getVideoRecordLifetime(userUid: String): Flowable<DataWrapper<String>> {
        val observableCreate = Observable.create<DataWrapper<String>> {
            databaseReference
                    .child(USERS)
                    .child(userUid)
                    .child(VIDEO_RECORD_LIFETIME)
                    .addListenerForSingleValueEvent(VideoRecordLifetimeValueListener(it))
        }

        return observableCreate
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * Only complete and canceled listeners are attached, so a finished write reaches the stream
     * once, through the complete listener.
     */
    override fun changeVideoRecordLifetime(userUid: String, recordLifetime: String): Flowable<DataWrapper<Boolean>> {
        val observableCreate = Observable.create<DataWrapper<Boolean>> {
            databaseReference
                    .child(USERS)
                    .child(userUid)
                    .updateChildren(mapOf(VIDEO_RECORD_LIFETIME to recordLifetime))
                    .addOnCompleteListener(OnChangeVideoRecordLifetimeCompleteListener(it))
                    .addOnCanceledListener(OnChangeVideoRecordLifetimeCanceledListener(it))
        }

        return observableCreate
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * CloudsSubscriber receives the single-fetch flag and the uid. The trailing cast only restates
     * the declared return type.
     */
    override fun fetchClouds(userUid: String, isSingleFetch: Boolean): Flowable<DataWrapper<List<Cloud>>> {
        return Observable
                .create(CloudsSubscriber(this, isSingleFetch, userUid))
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules() as Flowable<DataWrapper<List<Cloud>>>
    }

    /**
     * With isOnlyCloud true, the whole cloudSettings node is deleted, including cloudType and both
     * tokens. With false, only the given provider's token is deleted and cloudType keeps its
     * value.
     */
    override fun removeClouds(userUid: String, cloudType: CloudType, isOnlyCloud: Boolean): Flowable<DataWrapper<Boolean>> {
        val observableCreate = Observable.create<DataWrapper<Boolean>> {

            if (isOnlyCloud) {
                getReferenceCloudSettings(userUid)
                        .removeValue()
                        .addOnCompleteListener(RemoveCloudsCompleteListener(it))
                        .addOnCanceledListener(RemoveCloudsCanceledListener(it))
            } else {
                // Any type other than DROPBOX selects the Google token key.
                val child = if (cloudType == CloudType.DROPBOX) {
                    CLOUD_DROPBOX_TOKEN
                } else {
                    CLOUD_GOOGLE_TOKEN
                }

                getReferenceCloudSettings(userUid)
                        .child(child)
                        .removeValue()
                        .addOnCompleteListener(RemoveCloudsCompleteListenerAlt(it))
                        .addOnCanceledListener(RemoveCloudsCanceledListenerAlt(it))
            }
        }

        return observableCreate
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * Sets cloudSettings/cloudType. parseClouds later marks Dropbox active if this equals
     * CloudType.DROPBOX.type, and marks Google active for any other number.
     */
    override fun activateCloud(userUid: String, cloudType: Int): Flowable<DataWrapper<Boolean>> {
        val observableCreate = Observable.create<DataWrapper<Boolean>> {
            it.onNext(DataWrapper.loading())

            getReferenceCloudSettings(userUid)
                    .updateChildren(mapOf(CLOUD_TYPE to cloudType))
                    .addOnCompleteListener(OnActivateCloudCompleteListener(it))
                    .addOnCanceledListener(OnActivateCloudCanceledListener(it))
        }

        return observableCreate
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * Stores the converted cloud under its provider's token key, replacing whatever token data was
     * there.
     */
    override fun saveCloud(userUid: String, cloud: Cloud): Flowable<DataWrapper<Boolean>> {
        val observableCreate = Observable.create<DataWrapper<Boolean>> {
            val dataCloud: DataCloud = CloudConverter.convertDomain(cloud)

            // The model is round-tripped through JSON into a Map, so its JSON field names become
            // the stored keys. Gson parses numbers in an untyped map as Double, so an int field 5
            // arrives in the map as 5.0.
            val map: Map<String, Any> = gson.fromJson(gson.toJson(dataCloud), MutableMap::class.java) as Map<String, Any>

            // Dropbox goes to its own token key, and every other type goes to the Google token
            // key.
            val targetReference = if (cloud.cloudType == CloudType.DROPBOX) {
                getReferenceCloudSettings(userUid)
                        .updateChildren(mapOf(CLOUD_DROPBOX_TOKEN to map))
            } else {
                getReferenceCloudSettings(userUid)
                        .updateChildren(mapOf(CLOUD_GOOGLE_TOKEN to map))
            }

            targetReference
                    .addOnCompleteListener(SaveCloudCompleteListener<Void>(it))
                    .addOnCanceledListener(SaveCloudCancelListener(it))
        }

        return observableCreate
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * Path helper shared by the cloud methods: users/{userUid}/cloudSettings.
     */
    fun getReferenceCloudSettings(userUid: String): DatabaseReference {
        return databaseReference
                .child(USERS)
                .child(userUid)
                .child(CLOUD_SETTINGS)
    }

    /**
     * A null value returns null. This differs from the empty list returned when the node exists
     * but holds neither token.
     */
    fun parseClouds(snapshotValue: Any?): List<Cloud>? {
        if (snapshotValue == null)
            return null

        val clouds = ArrayList<Cloud>()

        // The untyped snapshot value is written to JSON and parsed into DataCloudSettings, so
        // fields match by their JSON names.
        val dataCloudSettings = gson.fromJson(gson.toJson(snapshotValue), DataCloudSettings::class.java)

        dataCloudSettings.dropboxTokenInfo?.setType(CloudType.DROPBOX)
        dataCloudSettings.googleTokenInfo?.setType(CloudType.GOOGLE_DRIVE)

        // Only one provider is chosen as active: Dropbox when cloudType equals its type, otherwise
        // Google. If the chosen provider has no token, no cloud is active. For example, cloudType
        // matching Dropbox with only a Google token present gives one inactive Google cloud.
        if (dataCloudSettings.cloudType == CloudType.DROPBOX.type) {
            dataCloudSettings.dropboxTokenInfo?.setActive(true)
        } else {
            dataCloudSettings.googleTokenInfo?.setActive(true)
        }

        // Dropbox is added before Google, so the list holds zero, one or two entries in that fixed
        // order.
        dataCloudSettings.dropboxTokenInfo?.run {
            clouds.add(CloudConverter.convertData(this))
        }

        dataCloudSettings.googleTokenInfo?.run {
            clouds.add(CloudConverter.convertData(this))
        }
        // show clouds if dropbox or google cloud auth token not null in list and add active in cloud if token type is match.
        return clouds
    }

    /**
     * Stores a new record under records with a generated key and passes that key to
     * SaveRecordInfoSuccessListener. Only a success listener is attached.
     */
    override fun saveRecordInfo(record: Record): Flowable<DataWrapper<String>> {
        val observableCreate = Observable.create<DataWrapper<String>> { subscriber ->
            val dataRecord = RecordConverter.convertDomain(record)

            val recordReference = databaseReference.child(RECORDS)

            // push().key only generates a unique key locally. Nothing is written until the
            // updateChildren call below.
            val newRecordUid = recordReference.push().key

            // Updating the parent with the key as the map entry stores the record at
            // records/{newRecordUid}, the same key handed to the listener.
            recordReference
                    .updateChildren(mapOf(newRecordUid to dataRecord))
                    .addOnSuccessListener(SaveRecordInfoSuccessListener<Void>(newRecordUid, subscriber))
        }

        return observableCreate
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * Marks recordId as true under devices/{deviceUid}/records, a set-like index of the device's
     * records. The literal path segment equals RECORDS.
     */
    override fun saveRecordId(recordId: String, deviceUid: String): Flowable<DataWrapper<Boolean>> {
        val observableCreate = Observable.create<DataWrapper<Boolean>> { subscriber ->
            databaseReference
                    .child(DEVICES)
                    .child(deviceUid)
                    .child("records")
                    .updateChildren(mapOf(recordId to true))
                    .addOnSuccessListener(SaveRecordIdSuccessListener<Void>(subscriber))
                    .addOnCanceledListener(SaveRecordIdCancelListener(subscriber))
        }

        return observableCreate
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * FetchRecordsSubscribe receives the id list. convertDataSnapshotToRecord is public here for
     * turning record snapshots into domain records.
     */
    override fun fetchRecords(recordIds: List<String>): Flowable<DataWrapper<List<Record>>> {
        return Observable
                .create(FetchRecordsSubscribe(this, recordIds))
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * Patches previewID directly under devices/{deviceUid}.
     */
    override fun savePreviewId(previewId: String, deviceUid: String): Flowable<DataWrapper<Boolean>> {
        val observableCreate = Observable.create<DataWrapper<Boolean>> { subscriber ->
            databaseReference
                    .child(DEVICES)
                    .child(deviceUid)
                    .updateChildren(mapOf(PREVIEW_ID to previewId))
                    .addOnSuccessListener(SavePreviewIdSuccessListener<Void>(subscriber))
                    .addOnCanceledListener(SavePreviewIdCancelListener(subscriber))
        }

        return observableCreate
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * Setting null removes records/{recordId} and all its children. The matching entry that
     * saveRecordId wrote under the device's records index is not touched here.
     */
    override fun removeRecord(recordId: String): Flowable<DataWrapper<Boolean>> {
        val observableCreate = Observable.create<DataWrapper<Boolean>> { subscriber ->
            databaseReference
                    .child(RECORDS)
                    .child(recordId)
                    .setValue(null)
                    .addOnSuccessListener(RemoveRecordSuccessListener(subscriber))
                    .addOnCanceledListener(RemoveRecordCanceledListener(subscriber))
        }

        return observableCreate
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * A snapshot's value does not include its key, so the id is passed separately and copied into
     * uuid after parsing. For example, the snapshot at records/abc with recordId "abc" yields a
     * record whose uuid is "abc".
     */
    fun convertDataSnapshotToRecord(data: DataSnapshot, recordId: String): Record {
        val dataRecord = gson.fromJson(gson.toJson(data.value), DataRecord::class.java)
        dataRecord.uuid = recordId
        return RecordConverter.convertData(dataRecord)
    }

    /**
     * Reads users/{userUid}/subscriptionId once or continuously, depending on isSingleFetch. No
     * loading wrapper is emitted first.
     */
    override fun fetchUserSubscriptionId(userUid: String, isSingleFetch: Boolean): Flowable<DataWrapper<String>> {
        val observableCreate = Observable.create<DataWrapper<String>> { subscriber ->

            if (!connectionManager.isConnected()) {
                subscriber.onError(IOException(connectionManager.getNoInternetMessage()))
                return@create
            }

            val userReference = databaseReference
                    .child(USERS)
                    .child(userUid)
                    .child(SUBSCRIPTION_ID)

            if (isSingleFetch) {
                // The emitter is cast to ObservableEmitter<Any> to match the listener
                // constructors. The cast is unchecked, so items from the listener are not
                // type-checked against DataWrapper<String> here.
                userReference.addListenerForSingleValueEvent(FetchUserSubscriptionIdListener1(subscriber as ObservableEmitter<Any>))

            } else {
                // addValueEventListener reports the current value and then each later change to
                // subscriptionId.
                userReference.addValueEventListener(FetchUserSubscriptionIdListener2(subscriber as ObservableEmitter<Any>))
            }
        }

        return observableCreate
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }


    /**
     * FetchSubscriptionStatusSubscribe receives the subscription id and the single-fetch flag.
     */
    override fun fetchSubscriptionStatus(subscriptionId: String, isSingleFetch: Boolean): Flowable<DataWrapper<Boolean>> {
        return Observable
                .create(FetchSubscriptionStatusSubscribe(this, subscriptionId, isSingleFetch))
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * FetchUserDetailsSubscribe receives this repository and the uuid.
     */
    override fun fetchUserDetails(deviceUuid: String): Flowable<DataWrapper<UserProfile>> {
        return Observable
                .create(FetchUserDetailsSubscribe(this, deviceUuid))
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * Same shape as fetchUserDetails, but built on UserDetailsOnSubscribe.
     */
    private fun getUserDetails(deviceUuid: String): Flowable<DataWrapper<UserProfile>> {
        return Observable
                .create(UserDetailsOnSubscribe(this, deviceUuid))
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * Patches isOnlineStatus inside cameraSettings. Once that key exists,
     * convertDataSnapshotToDevice no longer marks the device as an old version.
     */
    override fun updateCameraOnlineStatus(deviceUuid: String, isOnlineStatus: Boolean): Flowable<DataWrapper<Boolean>> {
        val observableCreate = Observable.create<DataWrapper<Boolean>> { subscriber ->

            if (!connectionManager.isConnected()) {
                subscriber.onError(IOException(connectionManager.getNoInternetMessage()))
                return@create
            }

            subscriber.onNext(DataWrapper.loading())

            databaseReference
                    .child(DEVICES)
                    .child(deviceUuid)
                    .child(CAMERA_SETTINGS)
                    .updateChildren(mapOf(IS_ONLINE_STATUS to isOnlineStatus))
                    .addOnSuccessListener(UpdateCameraOnlineStatusSuccessListener<Void>(subscriber))
                    .addOnCompleteListener(UpdateCameraOnlineStatusCompleteListener<Void>(subscriber))
                    .addOnCanceledListener(UpdateCameraOnlineStatusCancelListener(subscriber))
        }

        return observableCreate
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * Always returns success. presets.data or device.data may be null, and that null goes into
     * DeviceSettings as it is.
     */
    fun settingsZipper(presets: DataWrapper<List<Preset>>, device: DataWrapper<Device>): DataWrapper<DeviceSettings> {
        return DataWrapper.success(DeviceSettings(presets.data, device.data))
    }

    /**
     * Parses a device snapshot through JSON into DataDevice, derives isOldVersion, optionally
     * overrides uuid and then converts to the domain model.
     */
    fun convertDataSnapshotToDevice(data: DataSnapshot, uuid: String? = null): Device {
        val dataDevice = gson.fromJson(gson.toJson(data.value), DataDevice::class.java)
        // isOldVersion is true when the serialized device contains the text isOnlineStatus
        // nowhere. The check is a substring search over the whole JSON, so the key at any depth,
        // or the same text inside a string value, also counts. For example, a device whose
        // cameraSettings has isOnlineStatus false gives isOldVersion false.
        dataDevice.isOldVersion = gson
                .toJson(data.value)
                .contains(IS_ONLINE_STATUS)
                .not()

        // A null, empty or blank uuid keeps whatever uuid Gson parsed from the value. For example,
        // "   " leaves it unchanged, while "d1" replaces it.
        uuid?.run {
            if (!isBlank()) dataDevice.uuid = uuid
        }

        return DeviceConverter.convertData(dataDevice)
    }

    /**
     * Same conversion without the isOldVersion check, so that field keeps whatever the Gson parse
     * left in it.
     */
    fun convertDataSnapshotToDeviceData(data: DataSnapshot, uuid: String? = null): Device {
        val dataDevice = gson.fromJson(gson.toJson(data.value), DataDevice::class.java)

        uuid?.run {
            if (!isBlank()) dataDevice.uuid = uuid
        }

        return DeviceConverter.convertData(dataDevice)
    }
}
