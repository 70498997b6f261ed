package com.jalrelio.domain.repositories

import com.jalrelio.domain.common.DataWrapper

import io.reactivex.Flowable

/**
 * Values come from remote config; call fetchRemoteConfig before reading them, or the properties
 * may hold defaults.
 */
interface RemoteConfigRepository {

    val appVersionUpdateAlertInformation: String
    val latestAppVersionCode: Int
    val timeIntervalOfReview: Int
    val appOpenCount: Int
    val monitorOpenCount: Int
    val ratingAlertInformation: String
    val forceRatingAlertInformation: String
    val isAppRatingOnAppStartForcefully: Boolean
    val isSubscriptionEnable: Boolean
    val isSubscriptionCancelEnabled: Boolean
    val subscriptionTitles: String
    /**
     * subscriptionTitles and subscriptionSks are single Strings, so any list they carry is encoded
     * inside the value.
     */
    val subscriptionSks: String
    val subscriptionItem1: String
    val subscriptionItem2: String
    val subscriptionItem3: String
    val subscriptionItem4: String
    val subscriptionStartFreeTrialButtonTitle: String
    val subscriptionStartFreeTrialButtonSubTitle: String
    val subscriptionSelectionIndex: Int
    val initialPopUpCount: Int
    val popUpCountInterval: Int
    /**
     * freeCameraCount is a Long while the other counts are Ints, so compare it without narrowing.
     */
    val freeCameraCount: Long
    val initialCameraPopUpCount: Int
    val cameraPopUpCountInterval: Int
    val isLoggerEnable: Boolean
    val isAnalyticsEnabled: Boolean
    val monitorListInterval: Int
    val remainingDays: Int
    /**
     * previewUploadingInterval and intervalFirstTime are Longs; their unit is not given here.
     */
    val previewUploadingInterval: Long
    val intervalFirstTime: Long
    val appRatingType: Int
    val ratingAlertCamera: String
    val positiveRatingAlertCamera: String
    val negativeRatingAlertCamera: String
    val countOfNegative: Int

    fun fetchRemoteConfig(): Flowable<DataWrapper<Boolean>>
}
