package com.jalrelio.domain.repositories;

import com.jalrelio.domain.common.DataWrapper;

import io.reactivex.Flowable;

/**
 * Declares read access to a set of remotely configured values: strings, ints, longs and flags,
 * named for app version, rating prompts, subscriptions, pop-up counts and intervals, logging and
 * analytics. Each value is returned directly by its getter. fetchRemoteConfig is the only
 * asynchronous member; it returns a Flowable of DataWrapper<Boolean>.
 */
public interface RemoteConfigRepository {

    String getAppVersionUpdateAlertInformation();
    int getLatestAppVersionCode();
    int getTimeIntervalOfReview();
    int getAppOpenCount();
    int getMonitorOpenCount();
    String getRatingAlertInformation();
    String getForceRatingAlertInformation();
    boolean isAppRatingOnAppStartForcefully();
    boolean isSubscriptionEnable();
    boolean isSubscriptionCancelEnabled();
    String getSubscriptionTitles();
    String getSubscriptionSks();
    String getSubscriptionItem1();
    String getSubscriptionItem2();
    String getSubscriptionItem3();
    String getSubscriptionItem4();
    String getSubscriptionStartFreeTrialButtonTitle();
    String getSubscriptionStartFreeTrialButtonSubTitle();
    int getSubscriptionSelectionIndex();
    int getInitialPopUpCount();
    int getPopUpCountInterval();
    long getFreeCameraCount();
    int getInitialCameraPopUpCount();
    int getCameraPopUpCountInterval();
    boolean isLoggerEnable();
    boolean isAnalyticsEnabled();
    int getMonitorListInterval();
    int getRemainingDays();
    long getPreviewUploadingInterval();
    long getIntervalFirstTime();
    int getAppRatingType();
    String getRatingAlertCamera();
    String getPositiveRatingAlertCamera();
    String getNegativeRatingAlertCamera();
    int getCountOfNegative();

    /**
     * The getters return plain values with no error channel, so a failed fetch can only surface
     * through this stream.
     */
    Flowable<DataWrapper<Boolean>> fetchRemoteConfig();
}
