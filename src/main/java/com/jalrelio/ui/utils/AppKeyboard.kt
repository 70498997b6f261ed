/*
 * Hides the soft keyboard through the input method service, using the window that holds a given
 * view. Shows it by setting the activity window's soft input mode.
 */
package com.jalrelio.ui.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

object AppKeyboard {
    fun hideKeyboard(context: Context, view: View) {
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard(activity: Activity) {
        // Only asks for the keyboard when this window gets focus; it does not open it at once.
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }
}
