/*
 * Shows long-duration Material snackbars on a given view, either as error messages or with a
 * clickable action. Both public error overloads pass their text to one private builder that
 * recolors the snackbar's text view and allows up to five lines. The action variant allows two
 * lines and passes the clicked view on to the caller's lambda.
 */
package com.jalrelio.ui.utils

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.jalrelio.R

object SnackBarUtil {
    /**
     * The string is resolved with the view's context before delegating, so an unknown resource id
     * throws here and is not caught.
     */
    fun showErrorBriefly(view: View, @StringRes stringRes: Int) {
        val text = view.context.getString(stringRes)

        showErrorBrieflyWithTextColor(view = view, text = text)
    }

    fun showErrorBriefly(view: View, string: String) {
        showErrorBrieflyWithTextColor(view = view, text = string)
    }

    private fun showErrorBrieflyWithTextColor(
        view: View,
        text: String,
        @ColorRes textColor: Int = android.R.color.white
    ) {
        Snackbar.make(view, text, Snackbar.LENGTH_LONG).apply {
            // The `!!` throws if the snackbar layout has no snackbar_text view, whereas
            // showWithAction uses `?.` and just skips the styling.
            this
                .view
                .findViewById<TextView>(R.id.snackbar_text)!!
                .apply {
                    setTextColor(ContextCompat.getColor(view.context, textColor))
                    maxLines = 5
                }
        }.show()
    }

    fun showWithAction(
        view: View,
        text: String,
        actionText: String,
        onActionClicked: (View) -> Unit,
        @ColorRes textColor: Int = android.R.color.white
    ) {
        val snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG)

        snackbar.view.findViewById<TextView>(R.id.snackbar_text)?.apply {
            setTextColor(ContextCompat.getColor(view.context, textColor))
            maxLines = 2
        }

        snackbar.setAction(actionText) {
            onActionClicked(it)
        }
        snackbar.show()
    }
}
