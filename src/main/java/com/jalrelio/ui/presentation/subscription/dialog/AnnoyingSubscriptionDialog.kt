/*
 * Shows a subscription prompt with no title bar as a DialogFragment, with its four texts taken
 * from the arguments bundle that create fills in. When attached, it requires its parent fragment
 * to implement DialogClickCallback and keeps a reference to it. The view is inflated through data
 * binding. Then onViewCreated sets the texts and routes apply and cancel clicks back to that
 * callback.
 */
package com.jalrelio.ui.presentation.subscription.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.jalrelio.R
import com.jalrelio.databinding.DialogSubscriptionBinding

class AnnoyingSubscriptionDialog : DialogFragment() {

    /**
     * Set in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: DialogSubscriptionBinding

    private var dialogClickCallback: DialogClickCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Touches outside the dialog do not dismiss it, so the user has to use a button or go
            // back.
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent that does not implement DialogClickCallback fails attachment with a
        // ClassCastException that carries a clearer message.
        dialogClickCallback = try {
            parentFragment as DialogClickCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("Parent fragment need implements DialogClickCallback")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the DialogFragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_subscription, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    private fun initViews() {
        // With no arguments, every text is null and the views show empty.
        val title = arguments?.getString(ARG_TITLE)
        val message = arguments?.getString(ARG_MESSAGE)
        val applyBtnText = arguments?.getString(ARG_APPLY_BTN_TEXT)
        val cancelBtnText = arguments?.getString(ARG_CANCEL_BTN_TEXT)

        with(binding) {
            textTitle.text = title
            textMessage.text = message
            btnApply.text = applyBtnText
            textCancel.text = cancelBtnText

            // Clicks only notify the parent, and dismissing the dialog is left to it.
            btnApply.setOnClickListener { dialogClickCallback?.onDialogApplyClick() }
            textCancel.setOnClickListener { dialogClickCallback?.onDialogCancelClick() }
        }
    }

    companion object {
        private const val ARG_TITLE = "arg.title"
        private const val ARG_MESSAGE = "arg.message"
        private const val ARG_APPLY_BTN_TEXT = "arg.apply.btn.text"
        private const val ARG_CANCEL_BTN_TEXT = "arg.cancel.btn.text"

        const val TAG = "AnnoyingSubscriptionDialog"
        fun create(
            title: String,
            message: String,
            applyBtnText: String,
            cancelBtnText: String
        ): AnnoyingSubscriptionDialog {
            // The texts go into the arguments bundle so the framework can restore them when it
            // recreates the fragment.
            return AnnoyingSubscriptionDialog().also { dialog ->
                dialog.arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_MESSAGE, message)
                    putString(ARG_APPLY_BTN_TEXT, applyBtnText)
                    putString(ARG_CANCEL_BTN_TEXT, cancelBtnText)
                }
            }
        }
    }
}
