/*
 * Lets the host react when the user confirms the change-password success dialog.
 */
package com.jalrelio.ui.presentation.auth.changepassword.dialog

interface ChangePasswordDialogClickCallback {
    fun onDialogOkClick()
}
