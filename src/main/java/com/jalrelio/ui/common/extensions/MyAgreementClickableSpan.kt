/*
 * A text span that reports its pos number to onViewClick on tap. Its colour comes from other
 * spans, not from link styling.
 */
package com.jalrelio.ui.common.extensions

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class MyAgreementClickableSpan(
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
