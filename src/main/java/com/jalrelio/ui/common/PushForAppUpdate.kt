/*
 * Compares the latest version code from remote config with this build's and, when newer, shows an
 * update dialog built from an "&&"-separated info string. Otherwise it runs negativeClick at once.
 * A dialog result of 0 runs negativeClick and 1 runs positiveClick.
 */
package com.jalrelio.ui.common

import android.content.Context
import android.content.SharedPreferences
import com.jalrelio.data.models.ReviewModel
import com.jalrelio.domain.repositories.RemoteConfigRepository
import com.jalrelio.extentions.showDLog
import com.jalrelio.ui.utils.CommonUtil
import com.jalrelio.ui.utils.PreferenceHelper

// ************************************************************************
// Push For App Update
// ************************************************************************



class PushForAppUpdate(
    var context : Context,
    var remoteConfigRepository: RemoteConfigRepository,
    var positiveClick: () -> Unit,
    var negativeClick : (()-> Unit)? = null) {

    val prefs: SharedPreferences = PreferenceHelper.customPrefs(context)


    fun showUpdateAvailablePopup() {
        showDLog(this,remoteConfigRepository.getLatestAppVersionCode().toString(), "==>VersionCode")
        showDLog(this,remoteConfigRepository.getAppVersionUpdateAlertInformation().toString(), "==>VersionInfo")

        // 21 is the version code of this build
        if (21 < remoteConfigRepository.getLatestAppVersionCode()) {
            // The string needs at least three parts, or infoArr[1] or infoArr[2] throws. Parts 0–2
            // go to ReviewModel in order, and an optional fourth part is the thumbnail URL.
            // Literal backslash-n sequences in part 1 become the platform line separator.
            val infoArr = remoteConfigRepository.getAppVersionUpdateAlertInformation().split("&&")
            // Example: "T&&A\nB&&C" has no fourth part, so thumbUrl is empty and the dialog is
            // told there is no thumbnail.
            val thumbUrl : String =  if (infoArr.size > 3) infoArr[3] else ""
            val model = ReviewModel(infoArr[0],infoArr[1].replace("\\n", System.getProperty("line.separator")!!),infoArr[2],thumbUrl)
            CommonUtil.showReviewsDialog(context, model,thumbUrl.isNotEmpty()){
                // Results other than 0 or 1 run neither callback.
                when (it) {

                    0 -> {negativeClick?.invoke()}

                    1 -> {
                        positiveClick()}
                }
            }

        } else {
            negativeClick?.invoke()
        }
    }
}
