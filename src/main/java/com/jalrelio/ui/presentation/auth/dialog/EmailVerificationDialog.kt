/*
 * Shows a non-cancelable email verification dialog whose text depends on the extra_type argument,
 * and passes OK and resend taps to the host. onAttach takes the host context as the click
 * callback. onCreateView inflates the binding before onViewCreated reads the argument and fills
 * the views, so the binding exists before setData uses it. onStart sizes and styles the window,
 * and the dialog dismisses itself whenever it pauses.
 */
package com.jalrelio.ui.presentation.auth.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.jalrelio.R
import com.jalrelio.databinding.DialogEmailVerificationBinding

class EmailVerificationDialog : DialogFragment() {

    /**
     * Overwritten in initViews; this default matches the fallback used there when no argument is
     * given.
     */
    private var type = "type_email_sent"
    private var dialogClickCallback: EmailVerificationDialogClickCallback? = null

    internal lateinit var binding: DialogEmailVerificationBinding

    /**
     * Configure dialog window
     */
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            setCancelable(false)
            // A transparent window background lets the layout's own background show; the width
            // comes from a dimension resource and the height wraps the content.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(
                resources.getDimension(R.dimen.confirmation_dialog_width).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Create view
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_email_verification,
            container,
            false
        )
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting activity must implement EmailVerificationDialogClickCallback, since
        // otherwise this cast throws.
        dialogClickCallback = context as EmailVerificationDialogClickCallback?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * Initialize views
     */
    private fun initViews() {
        type = arguments?.getString("extra_type") ?: "type_email_sent"
        setData(type)

        binding.btnOk.setOnClickListener {
            dialogClickCallback?.onDialogOkClick()
        }

        binding.btnResend.setOnClickListener {
            dialogClickCallback?.onDialogResendClick()
        }
    }

    /**
     * Set data
     */
    private fun setData(type: String) {
        // Any type other than these two leaves the inflated layout as it is. The sent variant
        // hides the resend button and its spacer, while the resend variant shows both and uses a
        // different message.
        when (type) {
            "type_email_sent" -> {
                binding.space.visibility = View.GONE
                binding.btnResend.visibility = View.GONE
                binding.tvTitle.text = getString(R.string.title_email_verification)
                binding.tvSubText.text = getString(R.string.msg_email_verification_link_sent)
                binding.tvSupportMail.text = getString(R.string.lbl_support_mail)
            }
            "type_email_resend" -> {
                binding.space.visibility = View.VISIBLE
                binding.btnResend.visibility = View.VISIBLE
                binding.tvTitle.text = getString(R.string.title_email_verification)
                binding.tvSubText.text = getString(R.string.msg_email_verification)
                binding.tvSupportMail.text = getString(R.string.lbl_support_mail)
            }
        }
    }

    /**
     * Dialog dismiss
     */
    override fun onPause() {
        super.onPause()
        // Dismissing on pause means that leaving the screen, for example to the background,
        // removes the dialog instead of keeping it for later.
        dismiss()
    }
}
