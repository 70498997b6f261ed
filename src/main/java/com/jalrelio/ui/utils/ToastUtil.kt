/*
 * Shows short or long toasts from either a literal string or a string resource, and does nothing
 * when the context is null.
 */
package com.jalrelio.ui.utils

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.annotation.StringRes

object ToastUtil {
    fun show(context: Context?, str: String) {
        if (context == null) return

        Toast.makeText(context, str, Toast.LENGTH_SHORT).show()
    }

    fun show(context: Context?, @StringRes strResId: Int) {
        if (context == null) return

        // A missing resource id is caught and only its stack trace is printed, so no toast appears
        // and the app does not crash.
        try {
            Toast.makeText(context, strResId, Toast.LENGTH_SHORT).show()
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }

    fun showLong(context: Context?, str: String) {
        if (context == null) return

        Toast.makeText(context, str, Toast.LENGTH_LONG).show()
    }

    fun showLong(context: Context?, @StringRes strResId: Int) {
        if (context == null) return

        try {
            Toast.makeText(context, strResId, Toast.LENGTH_LONG).show()
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }
}
