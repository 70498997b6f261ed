/*
 * Shows the SMS code entry screen, wires its buttons and text field to VerifyPhoneViewModel, and
 * relays the view model's events to the host activity. The host must implement the three listener
 * interfaces checked in onAttach. One supplies the sign-in-by-phone response that addObservers
 * hands to the view model, one receives phone auth success, and one receives every loading-state
 * change. Button taps call resendVerifyCode, or sendVerifyCode with the typed text, and the view
 * model answers through live data that shows snackbars or reports success. addObservers and
 * removeObservers register and drop the same observer instances, so those are held as fields.
 */
package com.jalrelio.ui.presentation.auth.verifyphone

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import com.jalrelio.R
import com.jalrelio.databinding.FragmentVerifyPhoneBinding
import com.jalrelio.domain.models.RegistrationType
import com.jalrelio.domain.repositories.AuthRepository
import com.jalrelio.extentions.showELog
import com.jalrelio.ui.common.ViewModelFragment
import com.jalrelio.ui.presentation.auth.AuthSuccessListener

class VerifyPhoneFragment : ViewModelFragment<VerifyPhoneViewModel, FragmentVerifyPhoneBinding>() {

    companion object {
        const val TAG = "VerifyPhoneFragment"

        /**
         * Set in initViews to the most recently initialized instance, and shared by all instances
         * through the companion.
         */
        private var mInstance: VerifyPhoneFragment? = null

        /**
         * Asserts non-null, so it can only be called after some instance has run initViews.
         */
        fun getmInstance(): VerifyPhoneFragment = mInstance!!

        fun newInstance(): VerifyPhoneFragment = VerifyPhoneFragment()
    }

    private var authSuccessListener: AuthSuccessListener? = null
    private var fetchResponseListener: FetchSignInByPhoneResponseListener? = null
    private var sendVerifyCodeListener: SendingVerifyCodeListener? = null

    override fun getModelClass() = VerifyPhoneViewModel::class.java

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host missing any one interface fails its cast, and the rethrown exception names all
        // three so the message says what to implement.
        try {
            fetchResponseListener = context as FetchSignInByPhoneResponseListener
            authSuccessListener = context as AuthSuccessListener
            sendVerifyCodeListener = context as SendingVerifyCodeListener
        } catch (e: ClassCastException) {
            throw ClassCastException(
                "$activity must implement FetchSignInByPhoneResponseListener, AuthSuccessListener and SendingVerifyCodeListener"
            )
        }
    }

    override fun initViews() {
        mInstance = this
        binding.viewModel = viewModel

        binding.toolbar?.toolbarTitle?.text = getString(R.string.verify_title)

        binding.toolbar?.ivBack?.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.resendCodeTextView.setOnClickListener {
            viewModel.resendVerifyCode()
        }
        binding.doneButton.setOnClickListener {
            val verifyCodeText = binding.smsCodeEditText.text.toString()
            viewModel.sendVerifyCode(verifyCodeText)
        }
        binding.clearButton.setOnClickListener {
            // Clears the view model's copy as well as the field, and the empty text then makes the
            // watcher below hide this button.
            viewModel.smsCode = null
            binding.smsCodeEditText.setText("")
        }
        binding.smsCodeEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(data: Editable?) {
                binding.clearButton.visibility =
                    if (TextUtils.isEmpty(data)) View.GONE else View.VISIBLE
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun getLayoutId() = R.layout.fragment_verify_phone

    override fun addObservers() {
        // Read from the host each time observers are added, and may be null.
        viewModel.signInByPhoneResponse = fetchResponseListener?.onGetSignInByPhoneResponse()
        viewModel.verifyPhoneSuccessEvent.observe(this, verifySuccessObserver)
        viewModel.errorLiveData.observe(this, errorDataObserver)
        viewModel.resentVerifyCodeEvent.observe(this, resendCodeObserver)
        viewModel.isLoading.addOnPropertyChangedCallback(loadingPropertyChangedCallback)
    }

    override fun removeObservers() {
        viewModel.errorLiveData.removeObserver(errorDataObserver)
        viewModel.verifyPhoneSuccessEvent.removeObserver(verifySuccessObserver)
        viewModel.resentVerifyCodeEvent.removeObserver(resendCodeObserver)
        viewModel.isLoading.removeOnPropertyChangedCallback(loadingPropertyChangedCallback)
    }

    /**
     * Sets the loading flag, and loadingPropertyChangedCallback then forwards the new value to the
     * host activity.
     */
    fun changeLoader(isLoading: Boolean) {
        viewModel.isLoading.set(isLoading)
    }

    private val verifySuccessObserver = Observer<Unit> {
        showELog("FE Login with Phone")
        authSuccessListener?.run { this.onAuthSuccess(RegistrationType.PHONE) }
    }

    private val errorDataObserver = Observer<String> {
        // Null messages are ignored.
        it?.run {
            showSnackBar(it)
        }
    }

    private val resendCodeObserver = Observer<Unit> {
        showSnackBar(R.string.verify_code_resent)
    }

    private val loadingPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        // Fires on each change of isLoading, including changes made through changeLoader, and
        // passes the current value to the host.
        override fun onPropertyChanged(observable: Observable?, i: Int) {
            sendVerifyCodeListener?.onSendVerifyCode(viewModel.isLoading.get())
        }
    }

    interface FetchSignInByPhoneResponseListener {
        fun onGetSignInByPhoneResponse(): AuthRepository.SignInByPhoneResponse?
    }

    interface SendingVerifyCodeListener {
        fun onSendVerifyCode(isSending: Boolean)
    }
}
