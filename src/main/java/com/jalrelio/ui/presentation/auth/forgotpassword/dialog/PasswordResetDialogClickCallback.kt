/*
 * Lets a password-reset dialog report a click on its OK button.
 */
package com.jalrelio.ui.presentation.auth.forgotpassword.dialog

interface PasswordResetDialogClickCallback {

    fun onDialogOkClick()
}
