/*
 * A tappable span that passes its pos to onViewClick and draws its text without an underline.
 */
package com.jalrelio.ui.common.extensions

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class MyAccountClickableSpan(
    internal var pos: Int,
    val onViewClick: (position: Int) -> Unit
) : ClickableSpan() {

    override fun onClick(widget: View) {
        onViewClick.invoke(pos)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }

}
