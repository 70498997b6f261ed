/*
 * Decides from remote config values and counters kept in shared preferences whether to show an
 * in-app review prompt, then runs a two-step dialog flow. pushForeReviewCheckup looks at a stored
 * "maybe later" timestamp, the time since the first check and an app-open count.
 * pushForAppReviewCheckup looks at per-screen counters with a starting threshold and a repeat
 * interval. Both open showReviewPopup, whose answer picks a positive or negative follow-up in
 * showReviewRating, and repeated negative answers can escalate to showForceReviewPopup. The
 * constructor callbacks report outcomes, and the context must be a BaseActivity because the
 * dialogs cast it to log events.
 */
package com.jalrelio.ui.common

import android.content.Context
import android.content.SharedPreferences
import com.jalrelio.App
import com.jalrelio.data.models.ReviewModel
import com.jalrelio.domain.repositories.RemoteConfigRepository
import com.jalrelio.extentions.showDLog
import com.jalrelio.extentions.showVLog
import com.jalrelio.ui.utils.CommonUtil
import com.jalrelio.ui.utils.PreferenceHelper
import com.jalrelio.ui.utils.PreferenceHelper.set
import java.util.concurrent.TimeUnit

/**
 * redirectToReview runs when the user accepts. maybeLater runs when nothing is shown or the prompt
 * is deferred. isPopUpLoaded runs just before a review or update dialog opens.
 */
class PushForReview(
    var context: Context, var remoteConfigRepository: RemoteConfigRepository,
    var redirectToReview: () -> Unit, var maybeLater: (() -> Unit)? = null, var isPopUpLoaded: (() -> Unit)? = null
) {

    val prefs: SharedPreferences = PreferenceHelper.customPrefs(context)
    /**
     * Read once at construction, where 0 means no first-check time has been stored yet.
     */
    var intervalTime: Long = prefs.getLong("interval_first_time", 0)
    /**
     * Read once at construction and never written in this class, so it only changes for a new
     * instance.
     */
    val maybeLaterTimestamp = prefs.getLong("isMaybeLater", 0)


    fun pushForeReviewCheckup() {

        // An appRatingType of 0 turns off review prompts entirely.
        if (remoteConfigRepository.appRatingType == 0)
            return
        if (prefs.getBoolean("isReviewAdded", false))
            return

        // The start time is written only when it is still 0. It is then re-read so the interval
        // check below measures from the stored value.
        if (intervalTime == 0L) {
            set(prefs, "interval_first_time", System.currentTimeMillis())
            intervalTime = prefs.getLong("interval_first_time", 0)
        }

        // For example, with remainingDays 3 and a timestamp 4 whole days old, diffDays is 4, which
        // is greater than 3, so the popup shows.
        if (maybeLaterTimestamp > 0 && isRemainingDaysCompleted(maybeLaterTimestamp)) {
            showReviewPopup()
        } else if (System.currentTimeMillis() > intervalTime + TimeUnit.MILLISECONDS.convert(
                remoteConfigRepository.intervalFirstTime, TimeUnit.SECONDS
            )
        ) {
            // intervalFirstTime is in seconds and is converted to milliseconds. For example, 86400
            // becomes 86,400,000, so this branch fires once more than a day has passed since the
            // first check.
            showReviewPopup()
        } else if (checkOpenCount()) {
            showReviewPopup()
        }
    }


    /**
     * Unlike pushForeReviewCheckup, every path here that shows no dialog calls maybeLater, so the
     * caller can continue its flow.
     */
    fun pushForAppReviewCheckup(screenType: String) {

        if (remoteConfigRepository.appRatingType == 0) {
            maybeLater?.invoke()
            return
        }
        if (prefs.getBoolean("isReviewAdded", false)) {
            maybeLater?.invoke()
            return
        }
        // Type 2 skips the counters. showForceReviewPopup can return without showing anything or
        // calling any callback.
        if (remoteConfigRepository.appRatingType == 2) {
            showForceReviewPopup()
        } else {
            try {
                // A screenType that matches neither key shows nothing and invokes no callback.
                when (screenType) {
                    "pref_camera_setup_count" -> {
                        // Defaults to 1, so the first recorded call counts as 1.
                        val cameraCount = prefs.getInt(
                            screenType, 1
                        )
                        showDLog(
                            this, "Count:" + cameraCount, "==>PushCamera:"
                        )
                        showDLog(
                            this,
                            "InitialCount:" + remoteConfigRepository.initialCameraPopUpCount,
                            "==>PushCamera:"
                        )
                        showDLog(
                            this,
                            "PopCount:" + remoteConfigRepository.cameraPopUpCountInterval,
                            "==>PushCamera:"
                        )
                        // Every branch of the camera path stores count + 1, so each call moves the
                        // counter forward. For example, with an initial count of 3 and an interval
                        // of 5, calls 3, 8 and 13 show the popup.
                        if (cameraCount == remoteConfigRepository.initialCameraPopUpCount) {
                            set(prefs, screenType, cameraCount + 1)
                            showReviewPopup()
                            showDLog(this, "Showed", "==>PushCamera:")
                        } else if (cameraCount > remoteConfigRepository.initialCameraPopUpCount) {
                            val diff =
                                cameraCount - remoteConfigRepository.initialCameraPopUpCount
                            // An interval of 0 makes this modulo throw ArithmeticException. The
                            // catch below then turns that into maybeLater.
                            if (diff % remoteConfigRepository.cameraPopUpCountInterval == 0) {
                                set(prefs, screenType, cameraCount + 1)
                                showReviewPopup()
                                showDLog(this, "Showed", "==>PushCamera:")
                            } else {
                                set(prefs, screenType, cameraCount + 1)
                                maybeLater?.invoke()
                            }
                        } else {
                            set(prefs, screenType, cameraCount + 1)
                            maybeLater?.invoke()
                        }
                    }
                    "pref_inside_app_count" -> {
                        // Unlike the camera branch, this branch reads the counter but never
                        // increments it.
                        val appLaunchCount = prefs.getInt(
                            screenType, 1
                        )
                        showDLog(
                            this, "Count:" + appLaunchCount, "==>PushAppCount:"
                        )
                        showDLog(
                            this,
                            "InitialCount:" + remoteConfigRepository.initialPopUpCount,
                            "==>PushAppCount:"
                        )
                        showDLog(
                            this,
                            "PopCount:" + remoteConfigRepository.popUpCountInterval,
                            "==>PushAppCount:"
                        )
                        showDLog(
                            this, "flag :" + App.isAppLaunchDialogShowed,
                            "==>PushAppCount:"
                        )
                        if (appLaunchCount == remoteConfigRepository.initialPopUpCount) {
                            // This flag is shared through App and is only set to true here. Once
                            // it is set, later matching counts defer instead of showing again.
                            if (!App.isAppLaunchDialogShowed) {
                                App.isAppLaunchDialogShowed = true
                                showReviewPopup()
                                showDLog(this, "Showed", "==>PushAppCount:")
                            } else {
                                maybeLater?.invoke()
                                showDLog(this, "MayBeLater", "==>PushAppCount:")
                            }
                        } else if (appLaunchCount > remoteConfigRepository.initialPopUpCount) {
                            val diff =
                                appLaunchCount - remoteConfigRepository.initialPopUpCount
                            // For example, with an initial count of 2 and an interval of 4, counts
                            // 2, 6 and 10 qualify, subject to the flag.
                            if (diff % remoteConfigRepository.popUpCountInterval == 0) {
                                if (!App.isAppLaunchDialogShowed) {
                                    App.isAppLaunchDialogShowed = true
                                    showReviewPopup()
                                    showDLog(this, "Showed", "==>PushAppCount:")
                                } else {
                                    maybeLater?.invoke()
                                    showDLog(this, "MayBeLater", "==>PushAppCount:")
                                }
                            } else {
                                maybeLater?.invoke()
                            }
                        } else {
                            maybeLater?.invoke()
                        }
                    }
                }
            } catch (e: Exception) {
                 // Any exception inside the counter logic, including a malformed alert string in
                 // showReviewPopup, falls back to maybeLater.
                 maybeLater?.invoke()
            }
        }
    }

    //Show Initial Popup
    private fun showReviewPopup() {

        // The config string must split on "&&" into at least four parts, otherwise indexing
        // throws. When called from pushForeReviewCheckup, nothing catches that.
        val alertInfo =
            remoteConfigRepository.ratingAlertCamera.split("&&")
        // Literal backslash-n sequences from the config string become real line breaks.
        val description = alertInfo[1].replace(
            "\\n", System.getProperty("line.separator")!!
        )
        val reviewAlertInfo = ReviewModel(
            alertInfo[0], description, alertInfo[2], alertInfo[3]
        )

        isPopUpLoaded?.invoke()
        (context as BaseActivity).callEventAPI("Push For Review Alert Box Shown")
        (context as BaseActivity).callFirebaseEvent("Review_Popup_Opened")

        // The dialog's answer is passed straight on to choose the follow-up dialog.
        CommonUtil.showReviewsDialog(
            context, reviewAlertInfo
        ) { answer ->
            showReviewRating(
                answer
            )
        }

    }

    //On Click of Initial Popup
    private fun showReviewRating(answer: Int) {

        var alertInfo: List<String> = emptyList()
        // Answer 0 selects the negative text and 1 the positive text. Any other value leaves the
        // list empty, so alertInfo[1] throws.
        when (answer) {
            0 -> {
                alertInfo = remoteConfigRepository.negativeRatingAlertCamera.split(
                    "&&"
                )
            }
            1 -> {
                alertInfo = remoteConfigRepository.positiveRatingAlertCamera.split(
                    "&&"
                )
            }
        }

        val description = alertInfo[1].replace(
            "\\n", System.getProperty("line.separator")!!
        )

        val reviewAlertInfo = ReviewModel(
            alertInfo[0], description, alertInfo[2], alertInfo[3]
        )

        CommonUtil.showReviewsDialog(
            context, reviewAlertInfo
        ) { rating ->
            when (rating) {
                // Stores timeIntervalOfReview under "interval_time_stamp". This class never reads
                // that key.
                1 -> { // Rate it now
                    (context as BaseActivity).callEventAPI("Rate It CLICKED")
                    (context as BaseActivity).callFirebaseEvent("Review_Yes_Clicked")
                    redirectToReview()

                    set(
                        prefs,
                        "interval_time_stamp",
                        remoteConfigRepository.timeIntervalOfReview
                    )
                }

                0 -> { //Maybe later
                    (context as BaseActivity).callEventAPI("May be Later CLICKED")
                    (context as BaseActivity).callFirebaseEvent("Review_No_Clicked")
                    // The negative count is persisted, so it keeps adding up across sessions until
                    // it reaches the threshold below.
                    val negativeCount =
                        prefs.getInt("interval_negative_count", 0) + 1
                    set(
                        prefs,
                        "interval_negative_count",
                        negativeCount
                    )
                    showDLog(
                        this,
                        "Count:" + negativeCount, "==>PushNegative:"
                    )
                    showDLog(
                        this,
                        "CountOfNegative:" + remoteConfigRepository.countOfNegative,
                        "==>PushNegative:"
                    )
                    showDLog(
                        this,
                        "PrefCount:" + prefs.getInt(
                            "interval_negative_count", 0
                        ), "==>PushNegative:"
                    )

                    // For example, with countOfNegative 3 and the forceful flag on, the third
                    // stored "maybe later" opens the force popup instead of calling maybeLater.
                    if ((remoteConfigRepository.countOfNegative <= prefs.getInt(
                            "interval_negative_count", 0
                        )) && remoteConfigRepository.isAppRatingOnAppStartForcefully
                    ) {
                        showForceReviewPopup()
                    }
                    else
                        maybeLater?.invoke()
                             }
            }
        }

    }

    //Force rating popup
    fun showForceReviewPopup() {
        // When the forceful flag is off, this returns silently and fires no callback. Callers
        // relying on maybeLater get nothing.
        if (!remoteConfigRepository.isAppRatingOnAppStartForcefully) return
        val alertInfo =
            remoteConfigRepository.forceRatingAlertInformation.split("&&")

        val description = alertInfo[1].replace(
            "\\n", System.getProperty("line.separator")!!
        )

        // Only the first three parts of the config string are used, and the fourth ReviewModel
        // field is left empty.
        val reviewAlertInfo = ReviewModel(
            alertInfo[0],
            description,
            alertInfo[2],
            ""
        )
        isPopUpLoaded?.invoke()
        (context as BaseActivity).callEventAPI(
            "Push For Review Alert Box Shown"
        )
        (context as BaseActivity).callFirebaseEvent("Review_Popup_Opened")
        // The callback ignores the dialog's result, so any response is treated as "Rate it" and
        // redirects.
        CommonUtil.showReviewsDialog(context, reviewAlertInfo, false) {
            (context as BaseActivity).callEventAPI("Rate It CLICKED")
            (context as BaseActivity).callFirebaseEvent("Review_Yes_Clicked")
            redirectToReview()
            set(
                prefs,
                "interval_time_stamp",
                remoteConfigRepository.timeIntervalOfReview
            )
        }
    }

    //Show update popup when a newer app version is available
    fun showUpdateAvailablePopup() {
        showDLog(
            this, remoteConfigRepository.latestAppVersionCode.toString(),
            "==>VersionCode"
        )

        // The update popup shows only when the remote latestAppVersionCode is greater than 21.
        // Otherwise maybeLater runs.
        if (21 < remoteConfigRepository.latestAppVersionCode) {
            val alertInfo = remoteConfigRepository.appVersionUpdateAlertInformation.split(
                "&&"
            )

            val description = alertInfo[1].replace(
                "\\n", System.getProperty("line.separator")!!
            )

            val reviewAlertInfo = ReviewModel(
                alertInfo[0],
                description,
                alertInfo[2], ""
            )
            isPopUpLoaded?.invoke()
            // This reuses redirectToReview as the action for the update dialog too.
            CommonUtil.showReviewsDialog(context, reviewAlertInfo, false) {
                redirectToReview()
            }
        } else {
            maybeLater?.invoke()
        }
    }

    //Helper methods
    private fun checkOpenCount(): Boolean {
        // This class never writes "app_open_count", so it stays 0 unless it is set under that key.
        val appOpenCount = prefs.getInt("app_open_count", 0)
        showVLog(
            this, "APP_OPEN_COUNT " + appOpenCount, "log_tag"
        )
        // The comparison is strictly greater. With a config value of 5, the sixth recorded open is
        // the first to qualify.
        return appOpenCount > remoteConfigRepository.appOpenCount
    }

    private fun isRemainingDaysCompleted(timeStamp: Long): Boolean {
        val currentTime = System.currentTimeMillis() - timeStamp
        // TimeUnit.convert truncates, so 2.9 days elapsed counts as 2.
        val diffDays = TimeUnit.DAYS.convert(currentTime, TimeUnit.MILLISECONDS)
        // The comparison is strictly greater, so exactly remainingDays whole days is not yet
        // enough.
        return diffDays > remoteConfigRepository.remainingDays
    }
}
