/*
 * Receives dialog button taps; the empty defaults let hosts override only the taps they need.
 */
package com.jalrelio.ui.presentation.auth.dialog

interface EmailVerificationDialogClickCallback {

    fun onDialogOkClick() {
    }

    fun onDialogResendClick() {
    }
}
