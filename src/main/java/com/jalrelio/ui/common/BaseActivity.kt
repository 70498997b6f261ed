/*
 * An abstract base activity that gives subclasses shared helpers for snackbars, toasts and alert
 * dialogs, an edge-to-edge status bar, and event logging to Firebase Analytics and a backend API.
 * API logging sends any stored pending events together with the new one when connected, and puts
 * the whole batch back into storage if the request fails; while offline, only the new event is
 * stored. redirectToPlayStore records a timestamp in redirectedTime, and checkForReviewAdded
 * compares it with a stored interval, so the check does nothing until a redirect has happened.
 * Destroying any subclass stops the subscription verification service.
 */
package com.jalrelio.ui.common

import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.view.View
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalrelio.R
import com.jalrelio.data.event.LogEventManager
import com.jalrelio.data.models.requests.EventData
import com.jalrelio.data.models.requests.EventLogRequest
import com.jalrelio.data.models.responses.EventLogResponse
import com.jalrelio.domain.managers.connectivity.ConnectivityChangesManager
import com.jalrelio.extentions.showELog
import com.jalrelio.network.ApiClient
import com.jalrelio.network.Services
import com.jalrelio.ui.presentation.subscription.verificationservice.SubscriptionVerifyService
import com.jalrelio.ui.utils.DateUtils
import com.jalrelio.ui.utils.PreferenceHelper
import com.jalrelio.ui.utils.SnackBarUtil
import com.jalrelio.ui.utils.ToastUtil
import org.koin.android.ext.android.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Holds the content view after the first lookup so findRootView searches the view tree only
     * once.
     */
    private var rootView: View? = null
    /**
     * Defaults to true; a subclass must set it to false before onStart to keep the normal status
     * bar.
     */
    var isFullScreen: Boolean = true

    val mFirebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(this)
    }

    /**
     * Looks up android.R.id.content and caches it; the result may still be null, so callers go
     * through ?.let.
     */
    private fun findRootView(): View? {
        if (rootView == null) {
            rootView = window.decorView.findViewById(android.R.id.content)
        }
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only on creation, so the flags are set again whenever the
        // activity becomes visible.
        if (isFullScreen)
            setTranslucentStatusBar()
    }

    fun showSnackBar(message: String) {
        // Skips empty strings so no blank snackbar appears; the resource-id overload has no such
        // check.
        if (message.isNotEmpty()) {
            findRootView()?.let {
                SnackBarUtil.showErrorBriefly(it, message)
            }
        }
    }

    fun showSnackBar(@StringRes message: Int) {
        findRootView()?.let {
            SnackBarUtil.showErrorBriefly(it, message)
        }
    }

    fun showToast(message: String) {
        if (message.isNotEmpty()) {
            ToastUtil.show(this@BaseActivity, message)
        }
    }

    fun showToast(@StringRes message: Int) {
        ToastUtil.show(this@BaseActivity, message)
    }

    fun showConfirmAlert(
        title: String,
        text: String,
        positiveButtonText: String? = null,
        callback: () -> Unit
    ) {
        // The dialog cannot be cancelled, so the positive button is the only way out; a null label
        // falls back to the retry string.
        val alertDialog = AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(text)
            .setCancelable(false)
            .setPositiveButton(positiveButtonText ?: getString(R.string.retry)) { dialogInterface, _ ->
                callback()
            }
            .create()
        alertDialog.show()

        // getButton only returns the button once the dialog is shown, so the color is applied
        // after show().
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(this, R.color.textColorCyan))
    }

    fun showConfirmAlert(
        text: String,
        positiveButtonText: String? = getString(R.string.ok),
        callback: () -> Unit
    ) {
        // If the shared dialog is already on screen, the call does nothing, and the new text and
        // callback are dropped.
        if (dialogAlert == null || !dialogAlert!!.isShowing) {
            dialogAlert = AlertDialog.Builder(this)
                .setMessage(text)
                .setCancelable(true)
                .setPositiveButton(positiveButtonText) { dialogInterface, _ ->
                    callback()
                }
                .setNegativeButton(getString(R.string.cancel)) { dialogInterface, _ ->
                    dialogInterface.cancel()
                }
                .create()

            dialogAlert?.show()

            dialogAlert?.getButton(DialogInterface.BUTTON_POSITIVE)
                ?.setTextColor(ContextCompat.getColor(this, R.color.textColorCyan))

            dialogAlert?.getButton(DialogInterface.BUTTON_NEGATIVE)
                ?.setTextColor(ContextCompat.getColor(this, R.color.textColorCyan))
        }
    }

    private fun setTranslucentStatusBar() {
        val w = window
        val attr = w.attributes
        // Clears only the translucent-status bit and leaves the other window flags as they are.
        attr.flags = attr.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
        w.attributes = attr

        val decorView = w.decorView
        // Lets content draw behind the status bar while keeping stable layout insets.
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    fun callFirebaseEvent(eventName: String) {
        mFirebaseAnalytics.logEvent(eventName, null)

    }

    fun callEventAPI(eventName:String){
        // Koin resolves the manager lazily, on the first use of connectivity.
        val connectivity by inject<ConnectivityChangesManager>()
        val eventDataList: ArrayList<EventData> = ArrayList<EventData>()
        val event = LogEventManager.getEventData(eventName, this)
        if (connectivity.isConnected()) {
            // Pending events are moved into this batch and cleared from storage before sending.
            // For example, two pending events plus the new one make a request of three, and on
            // failure all three are stored again.
            if (LogEventManager.getPendingEvent(this).isNotEmpty()) {
                eventDataList.addAll(LogEventManager.getPendingEvent(this))
                LogEventManager.clearEventData(this)
            }
            eventDataList.add(event)
            val logRequestModel = EventLogRequest(eventDataList)
            val apiService = ApiClient.getClient().create(Services::class.java)
            apiService.eventLog(logRequestModel)
                .enqueue(object : Callback<EventLogResponse?> {
                    override fun onResponse(
                        call: Call<EventLogResponse?>,
                        response: Response<EventLogResponse?>?
                    ) {
                        if (response != null && response.isSuccessful) {
                            showELog(
                                this, response.body()?.message?.message ?: "", "log_tag"
                            )
                            LogEventManager.clearEventData(this@BaseActivity)
                        } else {
                            LogEventManager.addEventDataList(this@BaseActivity, eventDataList)
                        }
                    }

                    override fun onFailure(call: Call<EventLogResponse?>, t: Throwable) {
                        LogEventManager.addEventDataList(this@BaseActivity, eventDataList)
                    }
                })
        } else {
            // Offline, only the new event is stored, and earlier pending events stay in storage.
            LogEventManager.addEventData(this, event)
        }
    }


    fun redirectToPlayStore() {
        val app_package_name = packageName
        // Set before launching the store, so checkForReviewAdded can measure how long the user was
        // away.
        redirectedTime = DateUtils.getCurrentTime()
        // A market: link needs an app that handles it; if startActivity throws, the web URL is
        // opened instead.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "market://details?id="
                                + app_package_name
                    )
                )
            )
        } catch (anfe: Exception) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "http://play.google.com/store/apps/details?id="
                                + app_package_name
                    )
                )
            )
        }
    }

    /**
     * Shared with the second showConfirmAlert, which uses it to avoid stacking dialogs.
     */
    var dialogAlert: AlertDialog? = null
    /**
     * Null means no store redirect is pending; it is cleared only when a review counts as
     * confirmed.
     */
    var redirectedTime: Long? = null
    val prefs: SharedPreferences by lazy { PreferenceHelper.customPrefs(this) }

    // The review counts as added when the user stayed away at least the configured interval.
    fun checkForReviewAdded(callback: (Boolean) -> Unit) {
        // Without a recorded redirect, the method returns without calling the callback.
        if (redirectedTime != null) {
            var timeStamp = redirectedTime!!
            callEventAPI("User CAME BACK From Play Store After RATING")
            // The stored interval is multiplied by 1000 and compared with the elapsed difference;
            // with the default of 10, the difference must reach 10000 units of
            // DateUtils.getCurrentTime.
            if (DateUtils.getCurrentTime() - timeStamp >= (prefs.getInt(
                    "interval_time_stamp",
                    10
                ) * 1000)
            ) {
                redirectedTime = null
                PreferenceHelper.set(prefs, "isReviewAdded", true)
                callEventAPI("Push For Review Conformed")
                callback(false)
            } else {
                callEventAPI("Push For Review Not Conformed")
                // redirectedTime is kept, so a later check still measures from the same redirect.
                callback(true)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val serviceIntent = Intent(this, SubscriptionVerifyService::class.java)
        // Runs for every subclass on every destroy, including destroys caused by configuration
        // changes.
        stopService(serviceIntent)
    }
}
