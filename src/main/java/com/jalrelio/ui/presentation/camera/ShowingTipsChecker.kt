/*
 * Declares one yes-or-no query, whether tips are showing, for implementers to answer.
 */
package com.jalrelio.ui.presentation.camera

interface ShowingTipsChecker {
    fun isShowingTips(): Boolean
}
