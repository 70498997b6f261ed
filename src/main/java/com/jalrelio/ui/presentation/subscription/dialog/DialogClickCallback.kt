/*
 * Lets a parent fragment receive the dialog's apply and cancel clicks.
 */
package com.jalrelio.ui.presentation.subscription.dialog

interface DialogClickCallback {
    fun onDialogApplyClick()

    fun onDialogCancelClick()
}
