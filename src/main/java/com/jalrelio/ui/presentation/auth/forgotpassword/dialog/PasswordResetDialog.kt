/*
 * Shows a fixed-width, non-cancelable confirmation whose only action, the OK button, is passed to
 * the hosting activity. The callback is taken from the context in onAttach, so the click listener
 * set in onViewCreated can reach the host.
 */
package com.jalrelio.ui.presentation.auth.forgotpassword.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.jalrelio.R
import com.jalrelio.databinding.DialogPasswordResetBinding

/**
 * Tells the user that the password reset mail was sent; the layout carries the texts.
 */
class PasswordResetDialog : DialogFragment() {

    /**
     * Stays null until onAttach runs, so a click before that is ignored.
     */
    private var dialogClickCallback: PasswordResetDialogClickCallback? = null
    internal lateinit var binding: DialogPasswordResetBinding

    override fun onStart() {
        super.onStart()
        // Only the OK button closes the dialog.
        dialog?.setCancelable(false)
        // A transparent window lets only the layout's own background show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The width comes from a dimension resource, and the height wraps the content.
        dialog?.window?.setLayout(
            resources.getDimension(R.dimen.confirmation_dialog_width).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The fragment manager adds the view itself, so it is not attached to the container here.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_password_reset, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting Activity must implement PasswordResetDialogClickCallback.
        dialogClickCallback = context as PasswordResetDialogClickCallback?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog does not dismiss itself; closing it is up to the host's callback.
        binding.btnOk.setOnClickListener {
            dialogClickCallback?.onDialogOkClick()
        }
    }
}
