/*
 * Builds the tooltip text view, measures it, places the popup by offsets from the anchor and
 * schedules its closing. Placement uses the anchor's width and height from its last layout.
 */
package com.jalrelio.ui.view

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalrelio.R
import com.jalrelio.ui.utils.ScreenUtil

/**
 * A short text shown in a popup next to [anchor], on the side given by [position]. It closes when
 * tapped, when the user touches outside it, or after [DURATION_MS].
 */
class ViewTooltip(
    private val anchor: View,
    private val text: CharSequence,
    private val position: Position
) {

    enum class Position { LEFT, RIGHT, TOP, BOTTOM }

    fun show(): PopupWindow {
        val context = anchor.context
        val padding = ScreenUtil.dpToPx(context, 8)
        val textView = TextView(context).apply {
            text = this@ViewTooltip.text
            setTextColor(ContextCompat.getColor(context, R.color.textColorWhite))
            setBackgroundColor(ContextCompat.getColor(context, R.color.dark))
            setPadding(padding, padding, padding, padding)
            maxWidth = ScreenUtil.dpToPx(context, 240)
        }
        // Not focusable, so it takes no key input. isOutsideTouchable lets a touch outside close
        // it.
        val popup = PopupWindow(
            textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false
        ).apply {
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(0))
        }
        // Measured without limits so the offsets use its natural size. maxWidth still caps it at
        // 240dp and wraps longer text.
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val width = textView.measuredWidth
        val height = textView.measuredHeight
        // Offsets are from the anchor's bottom-left corner, where showAsDropDown places the popup.
        val (x, y) = when (position) {
            Position.BOTTOM -> (anchor.width - width) / 2 to 0
            // Example: with an anchor of 100x40 and a tooltip of 60x30, TOP gives x 20 and y -70,
            // so the tooltip's bottom meets the anchor's top.
            Position.TOP -> (anchor.width - width) / 2 to -(anchor.height + height)
            // LEFT and RIGHT centre the tooltip vertically. With the same sizes, y is -35, so both
            // centres sit 20 above the anchor's bottom.
            Position.LEFT -> -width to -(anchor.height + height) / 2
            Position.RIGHT -> anchor.width to -(anchor.height + height) / 2
        }
        popup.showAsDropDown(anchor, x, y)
        // Checking isShowing means a tap, an outside touch and the timer can each fire without
        // closing the popup twice.
        val dismiss = Runnable { if (popup.isShowing) popup.dismiss() }
        textView.setOnClickListener { dismiss.run() }
        // The timer stays posted after an earlier close; the check above makes it do nothing then.
        textView.postDelayed(dismiss, DURATION_MS)
        return popup
    }

    companion object {
        const val DURATION_MS = 4000L
    }
}
