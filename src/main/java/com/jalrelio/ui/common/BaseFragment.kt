/*
 * Base class for the app's fragments. It loads the app's custom preferences in onCreate, then
 * offers helpers that show snackbars on the activity's content view, toasts, and one- or
 * two-button alert dialogs. It also sends the user to the Play Store listing and, when they come
 * back, decides whether enough time has passed to count the review as done. redirectToPlayStore
 * must run before checkForReviewAdded, because the check does nothing while redirectedTime is
 * null. Both methods share that field and the prefs store.
 */
package com.jalrelio.ui.common

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.jalrelio.R
import com.jalrelio.ui.utils.DateUtils
import com.jalrelio.ui.utils.PreferenceHelper
import com.jalrelio.ui.utils.SnackBarUtil
import com.jalrelio.ui.utils.ToastUtil

// ************************************************************************
// Base Fragment
// ************************************************************************

abstract class BaseFragment  : Fragment() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var prefs : SharedPreferences
    /**
     * Set by redirectToPlayStore and cleared by checkForReviewAdded once the interval has passed.
     * It lives only in memory, so a pending check is lost if the fragment instance is recreated.
     */
    var redirectedTime : Long ?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the fragment has no context. onCreate runs after the fragment is
        // attached, so prefs is ready before any helper below can use it.
        prefs = PreferenceHelper.customPrefs(context!!)
    }

    /**
     * Cached after the first lookup that succeeds. While the activity or its window is missing,
     * the lookup yields null and is retried on the next call.
     */
    private var rootView: View? = null
    private fun getRootView(): View? {
        if (rootView == null) {
            rootView = activity?.window?.decorView?.findViewById(android.R.id.content)
        }
        return rootView
    }

    // ************************************************************************
    // Show SnackBar
    // ************************************************************************

    fun showSnackBar(message: String) {
        // Empty text shows nothing, and with no root view the snackbar is silently skipped.
        if (message.isNotEmpty()) {
            getRootView()?.let {
                SnackBarUtil.showErrorBriefly(it, message)
            }
        }
    }

    fun showSnackBar(@StringRes messageResId: Int) {
        getRootView()?.let{
            SnackBarUtil.showErrorBriefly(it, messageResId)
        }
    }


    // ************************************************************************
    // Show Toast
    // ************************************************************************

    fun showToast(message: String) {
        // Empty strings are skipped; the resource-id overload below has no such check.
        if (message.isNotEmpty()) {
            ToastUtil.show(activity, message)
        }
    }

    fun showToast(@StringRes messageResId: Int) {
        ToastUtil.show(activity, messageResId)
    }


    // ************************************************************************
    // Confirmation Alert
    // ************************************************************************

    fun showConfirmAlert(title: String, text: String, positiveButtonText: String? = null, callback: () -> Unit) {
        // With no attached context, no dialog appears and callback never runs. The dialog cannot
        // be dismissed by back or outside taps, so the positive button is the only way out.
        context?.let {
            val dialogBuilder = AlertDialog.Builder(it)
                .setTitle(title)
                .setMessage(text)
                .setCancelable(false)
                .setPositiveButton(positiveButtonText ?: getString(R.string.retry)) { _, _ ->
                    callback()
                }
            val alert = dialogBuilder.create()
            alert.show()
            // getButton only returns the button after show() has built the dialog, so the
            // recolouring must come after it.
            alert.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(it, R.color.textColorCyan))
        }
    }

    /**
     * Cancelable variant: OK runs callback, while Cancel, back or an outside tap dismiss the
     * dialog without calling it.
     */
    fun showConfirmAlert(text: String, callback: () -> Unit) {
        context?.let {
            val dialogBuilder = AlertDialog.Builder(it)
                .setMessage(text)
                .setCancelable(true)
                .setPositiveButton(getString(R.string.ok)) { _, _ ->
                    callback()
                }.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                    dialog.cancel()
                }

            val alert = dialogBuilder.create()
            alert.show()
            alert.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(it, R.color.textColorCyan))
            alert.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(ContextCompat.getColor(it, R.color.textColorCyan))
        }
    }


    /**
     * Informational dialog: OK only dismisses it, and nothing runs afterwards.
     */
    fun showAlertSingleButton(text: String) {
        context?.let {
            val dialogBuilder = AlertDialog.Builder(it)
                .setMessage(text)
                .setCancelable(true)
                .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                    dialog.cancel()
                }
            val alert = dialogBuilder.create()
            alert.show()
            alert.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(it, R.color.textColorCyan))
        }
    }


    // ************************************************************************
    // Play Store  Redirection
    // ************************************************************************

    fun redirectToPlayStore() {

        val appPackageName = context?.packageName
        // The in-memory value is what checkForReviewAdded compares against. The prefs copy is
        // written alongside it.
        redirectedTime = DateUtils.getCurrentTime()
        // Stored under its own key, apart from the Int interval that checkForReviewAdded reads back
        // with getInt.
        PreferenceHelper[prefs, "redirected_time_stamp"] = DateUtils.getCurrentTime()
        // The market: scheme needs an installed app to handle it. If that start throws, the web
        // URL is tried instead, and a failure there propagates to the caller.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
        } catch (e: Exception) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")))
        }
    }

    /**
     * The callback fires only while a redirect is pending; otherwise the method returns without
     * calling it.
     */
    fun checkForReviewAdded(callback: (shouldContinueForRating: Boolean) -> Unit) {

        // The casts require the host context to be a BaseActivity, otherwise they throw
        // ClassCastException.
        redirectedTime?.let {
            (context as BaseActivity).callEventAPI("User CAME BACK From Play Store After RATING")
            val elapsedSeconds = DateUtils.getCurrentTime() - it
            // The threshold is the stored interval times 1000, so the default 10 gives 10000 in
            // DateUtils.getCurrentTime units. Example: redirect at 50000 and check at 62000 gives
            // elapsed 12000 ≥ 10000, so the review counts.
            if (elapsedSeconds >= prefs.getInt("interval_time_stamp", 10) * 1000) {
                // Clearing the pending time makes later checks no-ops until the next redirect.
                redirectedTime = null
                PreferenceHelper[prefs, "isReviewAdded"] = true
                PreferenceHelper[prefs, "redirected_time_stamp"] = 0L
                (context as BaseActivity).callEventAPI("Push For Review Conformed")
                callback(false)
            } else {
                (context as BaseActivity).callEventAPI("Push For Review Not Conformed")
                // Too soon: redirectedTime stays set, so a later call can still confirm the
                // review.
                callback(true)
            }
        }
    }




}
