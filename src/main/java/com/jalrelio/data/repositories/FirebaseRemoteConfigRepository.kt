/*
 * Exposes Firebase Remote Config through the repository interface. The init block gets the shared
 * instance, turns developer mode off and loads defaults from an XML resource, so every getter has
 * a value before any fetch. fetchRemoteConfig wraps one fetch in a stream that emits loading, then
 * success(true) after activating the fetched values or success(false) on failure, then completes.
 * The getters read keys from the active config, many narrowing Long values to Int.
 */
package com.jalrelio.data.repositories

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.jalrelio.R
import com.jalrelio.data.common.applyIoRules
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.repositories.RemoteConfigRepository
import com.jalrelio.domain.storage.local.LocalStorage
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable

class FirebaseRemoteConfigRepository(private val user: LocalStorage.User) : RemoteConfigRepository {

    /**
     * Internal, so other code in the module can reach it. It is set once in init and read by every
     * getter.
     */
    internal var mFirebaseRemoteConfig: FirebaseRemoteConfig
    private var configSettings: FirebaseRemoteConfigSettings
    /**
     * Seconds passed to fetch as the cache expiration. It starts at 0 and the only assignment also
     * writes 0.
     */
    private var cacheExpiration: Long = 0

    /**
     * Forces 0 when the current info reports developer mode. If the info or its settings are null,
     * the safe calls skip the check and the stored value is returned.
     */
    private fun getMyCacheExpiration(): Long {
        mFirebaseRemoteConfig.info?.also { configInfo ->
            configInfo.configSettings?.also { remoteConfigSettings ->
                if (remoteConfigSettings.isDeveloperModeEnabled) {
                    cacheExpiration = 0
                }
            }
        }
        return cacheExpiration
    }

    override fun fetchRemoteConfig(): Flowable<DataWrapper<Boolean>> {
        // Observable.create runs this block once per subscriber, so each subscription starts its
        // own fetch.
        val result = Observable.create<DataWrapper<Boolean>> { emitter ->
            emitter.onNext(DataWrapper.loading())

            val task: Task<Void>? =
                mFirebaseRemoteConfig.fetch(getMyCacheExpiration())

            // If fetch returned null, subscribers see only the loading item and the stream never
            // completes.
            task?.also {
                task.addOnCompleteListener(object : OnCompleteListener<Void> {
                    override fun onComplete(task: Task<Void>) {
                        if (task.isSuccessful) {
                            // Activation happens before the emit, so a subscriber that reacts to
                            // success(true) reads the new values through the getters.
                            mFirebaseRemoteConfig.activateFetched()
                            emitter.onNext(DataWrapper.success(true))
                        } else {
                            // A failed fetch is reported as a value, not an error, so this emitter
                            // never signals onError.
                            emitter.onNext(DataWrapper.success(false))
                        }

                        // Both branches end here, so exactly one result follows the loading item.
                        emitter.onComplete()
                    }
                })
            }
        }

        // BUFFER keeps both items if downstream requests lag behind the emissions.
        return result.toFlowable(BackpressureStrategy.BUFFER).applyIoRules()
    }

    override fun isLoggerEnable(): Boolean {
        return mFirebaseRemoteConfig.getBoolean("is_logger_enable")
    }

    override fun getMonitorListInterval(): Int {
        // toInt keeps only the low 32 bits. For example, 4294967297 becomes 1.
        return mFirebaseRemoteConfig.getLong("reloadMonitorListInterval").toInt()
    }

    override fun getMonitorOpenCount() =
        mFirebaseRemoteConfig.getLong("monitor_open_count").toInt()

    override fun getSubscriptionSks() =
        mFirebaseRemoteConfig.getString("anSubscriptionSkus")

    override fun getSubscriptionTitles() =
        mFirebaseRemoteConfig.getString("anDefaultSubscriptionTitles")

    override fun getSubscriptionSelectionIndex() =
        mFirebaseRemoteConfig.getLong("anDefaultSubscriptionIndex").toInt()

    override fun getSubscriptionItem1() =
        mFirebaseRemoteConfig.getString("anSubscriptionItem1")

    override fun getSubscriptionItem2() =
        mFirebaseRemoteConfig.getString("anSubscriptionItem2")

    override fun getSubscriptionItem3() =
        mFirebaseRemoteConfig.getString("anSubscriptionItem3")

    override fun getSubscriptionItem4() =
        mFirebaseRemoteConfig.getString("anSubscriptionItem4")

    /**
     * A stored 0 gives true. A 1, or any other value, gives false.
     */
    override fun isSubscriptionCancelEnabled() =
        mFirebaseRemoteConfig.getLong("subscription_close_button") == 0L

    override fun getLatestAppVersionCode() =
        mFirebaseRemoteConfig.getLong("latest_app_version_android").toInt()

    override fun getForceRatingAlertInformation() =
        mFirebaseRemoteConfig.getString("forceRatingAlertInformation")

    override fun getRemainingDays() = mFirebaseRemoteConfig.getLong("remindAfterDays").toInt()

    override fun getTimeIntervalOfReview() =
        mFirebaseRemoteConfig.getLong("back_time_interval").toInt()

    /**
     * Unlike most neighbouring getters, this returns the raw Long with no narrowing.
     */
    override fun getIntervalFirstTime() = mFirebaseRemoteConfig.getLong("interval_first_time")

    override fun getAppOpenCount() = mFirebaseRemoteConfig.getLong("app_open_count").toInt()

    override fun isAnalyticsEnabled() = mFirebaseRemoteConfig.getBoolean("isFEEventsAnalyticsEnabled")

    override fun getPopUpCountInterval() =
        mFirebaseRemoteConfig.getLong("popup_count_interval").toInt()

    override fun getCameraPopUpCountInterval() =
        mFirebaseRemoteConfig.getLong("camera_popup_count_interval").toInt()

    override fun getInitialCameraPopUpCount() =
        mFirebaseRemoteConfig.getLong("initial_camera_popup_count").toInt()

    override fun getInitialPopUpCount() =
        mFirebaseRemoteConfig.getLong("initial_popup_count").toInt()

    override fun getCountOfNegative() =
        mFirebaseRemoteConfig.getLong("new_review_popup_negative_count").toInt()

    override fun getRatingAlertInformation() =
        mFirebaseRemoteConfig.getString("ratingAlertInformation")

    /**
     * Reads "ratingAlertInformation1", a separate key from the one getRatingAlertInformation
     * reads.
     */
    override fun getRatingAlertCamera() =
        mFirebaseRemoteConfig.getString("ratingAlertInformation1")

    override fun getPositiveRatingAlertCamera() =
        mFirebaseRemoteConfig.getString("positiveRatingAlertInformation")

    override fun getNegativeRatingAlertCamera() =
        mFirebaseRemoteConfig.getString("negativeRatingAlertInformation")

    override fun getAppRatingType() = mFirebaseRemoteConfig.getLong("appRatingType").toInt()

    override fun getSubscriptionStartFreeTrialButtonTitle() =
        mFirebaseRemoteConfig.getString("subscriptionStartFreeTrialButtonTitle")

    override fun getSubscriptionStartFreeTrialButtonSubTitle() =
        mFirebaseRemoteConfig.getString("subscriptionStartFreeTrialButtonSubTitle")

    override fun getAppVersionUpdateAlertInformation() =
        mFirebaseRemoteConfig.getString("app_version_update_dialog_information")

    override fun isAppRatingOnAppStartForcefully() =
        mFirebaseRemoteConfig.getBoolean("isAppRatingOnAppStartForcefully")

    override fun isSubscriptionEnable() = mFirebaseRemoteConfig.getBoolean("isSubscriptionEnable")

    override fun getPreviewUploadingInterval() =
        mFirebaseRemoteConfig.getLong("previewUploadingInterval")

    override fun getFreeCameraCount() = mFirebaseRemoteConfig.getLong("freeCameraCount")

    /**
     * This runs after the property initializers above, so cacheExpiration is already 0 here. The
     * settings are applied before the defaults are loaded.
     */
    init {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        configSettings = FirebaseRemoteConfigSettings.Builder().setDeveloperModeEnabled(false).build()
        mFirebaseRemoteConfig.setConfigSettings(configSettings)
        // Keys with no activated fetched value fall back to these XML defaults.
        mFirebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults)
    }
}
