/*
 * Declares the data-access contract the domain layer uses for user profiles, devices, settings,
 * clouds, records, event history and subscriptions. Every method returns an RxJava Flowable whose
 * items are wrapped in DataWrapper, so callers subscribe and unwrap rather than receive values
 * directly. Write operations emit a Boolean, except saveRecordInfo, which emits a String. Users
 * are identified by userUid and devices mostly by deviceUuid, while checkIfDeviceAdded and
 * getDevicesListByOwnerId take a separate deviceUniqueID.
 */
package com.jalrelio.domain.repositories

import com.jalrelio.domain.common.DataWrapper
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

import io.reactivex.Flowable

interface DataRepository {

    fun fetchUserDetails(userUid: String): Flowable<DataWrapper<UserProfile>>

    fun getPresets(): Flowable<DataWrapper<List<Preset>>>

    fun getSettings(deviceUuid: String): Flowable<DataWrapper<DeviceSettings>>

    /**
     * getAllDeviceList, getCameraList and getMonitorList all take a userUid and emit a List of
     * Device, so the split between them lives entirely in the implementation.
     */
    fun getAllDeviceList(userUid: String):Flowable<DataWrapper<List<Device>>>

    /**
     * Emits the count as an Int, the same shape as getMyCameraListCount.
     */
    fun getRegisteredDeviceCount(userUid: String): Flowable<DataWrapper<Int>>

    fun getDevice(deviceUuid: String): Flowable<DataWrapper<Device>>

    fun checkIfDeviceAdded(deviceUniqueID: String): Flowable<DataWrapper<Boolean>>

    fun observeChangeSettingsDevice(deviceUuid: String): Flowable<DataWrapper<Device>>

    fun getCameraList(userUid: String): Flowable<DataWrapper<List<Device>>>

    fun getMonitorList(userUid: String): Flowable<DataWrapper<List<Device>>>

    fun updateTimestamp(deviceUuid: String): Flowable<DataWrapper<Boolean>>

    /**
     * fetchUserSubscriptionId, getDeviceType and fetchSubscriptionStatus take the same
     * isSingleFetch flag, and the implementation decides what it changes.
     */
    fun fetchClouds(userUid: String, isSingleFetch: Boolean): Flowable<DataWrapper<List<Cloud>>>

    fun getCountryCodeByIp(): Flowable<DataWrapper<String>>

    fun saveCloud(userUid: String, cloud: Cloud): Flowable<DataWrapper<Boolean>>

    fun removeRecord(recordId: String): Flowable<DataWrapper<Boolean>>

    fun editSettingsDevice(deviceUuid: String, cameraSettings: CameraSettings): Flowable<DataWrapper<Boolean>>

    /**
     * Takes the cloud type as a raw Int, whereas removeClouds takes the CloudType model, so
     * callers converting between them must keep the two consistent.
     */
    fun activateCloud(userUid: String, cloudType: Int): Flowable<DataWrapper<Boolean>>

    fun updateToken(deviceUuid: String, fcmToken: String):Flowable<DataWrapper<Boolean>>

    /**
     * Takes a list of record ids and emits a list of Record, the same list-of-ids shape
     * FunctionsRepository.removeRecords uses.
     */
    fun fetchRecords(recordIds: List<String>): Flowable<DataWrapper<List<Record>>>

    fun saveRecordId(recordId: String, deviceUid: String): Flowable<DataWrapper<Boolean>>

    fun saveRecordInfo(record: Record): Flowable<DataWrapper<String>>

    fun fetchEventsHistory(uuidDevice: String, timePattern: String): Flowable<DataWrapper<List<EventHistory>>>

    fun updateQuickbloxId(deviceUuid: String): Flowable<DataWrapper<Boolean>>

    fun removeClouds(userUid: String, cloudType: CloudType, isOnlyCloud: Boolean): Flowable<DataWrapper<Boolean>>

    fun updateBatteryLevel(deviceUuid: String, batteryLevel: Int): Flowable<DataWrapper<Boolean>>

    fun updateDeviceType(deviceUuid: String, deviceType: DeviceType):Flowable<DataWrapper<Boolean>>

    fun savePreviewId(previewId: String, deviceUid: String): Flowable<DataWrapper<Boolean>>

    fun getDeviceType(deviceUuid: String, isSingleFetch:Boolean):Flowable<DataWrapper<DeviceType>>

    fun saveEvent(eventHistory: EventHistory,uuidDevice: String):Flowable<DataWrapper<Boolean>>

    /**
     * All ten parameters are Strings, so passing them in the wrong order still compiles; named
     * arguments keep each value in its field. updateDeviceInfo below has the same issue with seven
     * Strings.
     */
    fun updateUserProfileInfo(
            userUid: String,
            email: String,
            gender: String,
            firstName: String,
            lastName: String,
            lastLoginTime: String,
            loginType: String,
            mobileNumber: String,
            country: String,
            socialId: String): Flowable<DataWrapper<Boolean>>

    fun fetchUserSubscriptionId(userUid: String, isSingleFetch: Boolean): Flowable<DataWrapper<String>>

    fun updateCameraOnlineStatus(deviceUuid: String,isOnlineStatus: Boolean): Flowable<DataWrapper<Boolean>>

    fun updateDeviceStatus(deviceUuid: String,isOnline: Boolean): Flowable<DataWrapper<Boolean>>

    fun fetchSubscriptionStatus(subscriptionId: String, isSingleFetch: Boolean):Flowable<DataWrapper<Boolean>>

    fun userHasDevice(userUid: String, deviceUuid: String): Flowable<DataWrapper<Boolean>>

    fun getVideoRecordLifetime(userUid: String): Flowable<DataWrapper<String>>

    fun changeVideoRecordLifetime(userUid: String, recordLifetime: String): Flowable<DataWrapper<Boolean>>

    fun restoreDevice(deviceUuid: String, device: Device): Flowable<DataWrapper<Boolean>>

    fun getDevicesListByOwnerId(ownerId: String, deviceUniqueID: String): Flowable<DataWrapper<Boolean>>

    fun getMyCameraListCount(userUid: String): Flowable<DataWrapper<Int>>

    fun updateCameraAngle(deviceUuid: String, cameraAngle: Int):Flowable<DataWrapper<Boolean>>

    fun updateDeviceInfo(deviceUuid:String,
                         appVersion:String,
                         buildVersion:String,
                         osVersion:String,
                         devicePlatform:String,
                         deviceName:String,
                         country:String): Flowable<DataWrapper<Boolean>>
}
