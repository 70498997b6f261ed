/*
 * Shows a fixed message that the password was changed and passes the OK tap to the host activity
 * or context. onAttach takes the host as the callback, onCreateView inflates the binding, and
 * onViewCreated fills the texts and wires the button. That order means binding is set before
 * initViews uses it.
 */
package com.jalrelio.ui.presentation.auth.changepassword.dialog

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

class ChangePasswordDialog : DialogFragment() {

    private var dialogClickCallback: ChangePasswordDialogClickCallback? = null
    internal lateinit var binding: DialogPasswordResetBinding


    override fun onStart() {
        super.onStart()
        // The dialog never dismisses itself, so with back presses and outside taps disabled it
        // stays until the host closes it.
        dialog?.setCancelable(false)
        // A transparent window lets only the inflated layout's own background show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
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
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_password_reset, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement ChangePasswordDialogClickCallback, because any other context
        // makes this cast throw ClassCastException.
        dialogClickCallback = context as ChangePasswordDialogClickCallback?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.tvTitle.text = getString(R.string.title_change_password_successfully)
        binding.tvWelcomeText.text = getString(R.string.msg_change_password_successfully)
        binding.btnOk.setOnClickListener {
            dialogClickCallback?.onDialogOkClick()
        }
    }
}
