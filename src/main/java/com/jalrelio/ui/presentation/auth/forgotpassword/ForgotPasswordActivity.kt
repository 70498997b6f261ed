/*
 * Runs a forgot-password screen. Tapping send hides the keyboard, checks connectivity, validates
 * the trimmed email held in the view model, and then asks the view model to start the reset.
 * Results come back through LiveData observers that addObservers registers. A successful send
 * clears the email field and shows a reset dialog, which onDialogOkClick dismisses. Failures and
 * error strings appear as snack bars, and the agreement and account links open web pages or the
 * sign-up screen.
 */
package com.jalrelio.ui.presentation.auth.forgotpassword

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.jalrelio.R
import com.jalrelio.databinding.ActivityForgotPasswordBinding
import com.jalrelio.domain.managers.connectivity.ConnectivityChangesManager
import com.jalrelio.domain.repositories.AuthRepository
import com.jalrelio.ui.common.ViewModelActivity
import com.jalrelio.ui.common.extensions.setAccountText
import com.jalrelio.ui.common.extensions.setAgreementText
import com.jalrelio.ui.presentation.auth.forgotpassword.dialog.PasswordResetDialog
import com.jalrelio.ui.presentation.auth.forgotpassword.dialog.PasswordResetDialogClickCallback
import com.jalrelio.ui.presentation.auth.signup.SignUpActivity
import com.jalrelio.ui.presentation.webview.WebViewActivity
import com.jalrelio.ui.utils.AppKeyboard
import com.jalrelio.ui.utils.ValidationUtils
import org.koin.android.ext.android.inject

class ForgotPasswordActivity : ViewModelActivity<ForgotPasswordViewModel, ActivityForgotPasswordBinding>(), PasswordResetDialogClickCallback {

    companion object {

        fun newIntent(context: Context) = Intent(context, ForgotPasswordActivity::class.java)
    }

    /**
     * Keeps the last dialog shown so that onDialogOkClick can dismiss it. It stays null until a
     * send succeeds, so dismissing before then does nothing.
     */
    private var passwordResetDialog: PasswordResetDialog? = null
    private val connectivityChangesManager: ConnectivityChangesManager by inject()

    override fun getModelClass() = ForgotPasswordViewModel::class.java

    override fun getLayoutId() = R.layout.activity_forgot_password

    override fun initViews() {

        binding.viewModel = viewModel
        binding.toolbar?.toolbarTitle?.text = getString(R.string.title_forgot_password)

        binding.tvAgreementText.setAgreementText(this) {

            // 1 is the privacy policy link, anything else the terms of service
            if (it == 1) {
                startActivity(WebViewActivity.newIntent(this, "http://vendor.example/privacy_policy.html", R.string.subscription_privacy_policy))
            } else {
                startActivity(WebViewActivity.newIntent(this, "http://vendor.example/terms_condition.html", R.string.subscription_terms_of_service))
            }
        }

        // The lambda acts only when the value passed back equals the 3 given here. It then opens
        // sign-up and finishes this screen, so pressing back does not return to it.
        binding.tvDontHaveAccount.setAccountText(this, getString(R.string.lbl_did_not_have_any_account_yet),
                getString(R.string.title_sign_up), 3) {

            if (it == 3) {
                startActivity(SignUpActivity.newIntent(this))
                finish()
            }
        }

        binding.btnSend.setOnClickListener {

            AppKeyboard.hideKeyboard(this, binding.root)

            // Connectivity is checked before validation, so an offline user sees the connection
            // alert even with a blank email. The when has no else branch, so an invalid email only
            // produces the snack bar that isValid shows.
            when {
                !connectivityChangesManager.isConnected() -> showConfirmAlert(
                        getString(R.string.error_connection),
                        getString(R.string.msg_no_internet),
                        getString(R.string.ok)) { }

                // isValid has just rejected a null or blank email, so the empty-string fallback is
                // not expected to be used here.
                isValid() -> viewModel.forgotPasswordAttempt(viewModel.email.get()?.trim()?.toString() ?: "")
            }
        }

        binding.toolbar?.ivBack?.setOnClickListener {
            AppKeyboard.hideKeyboard(this, binding.root)
            finish()
        }
    }

    private fun showPasswordResetDialog() {
        passwordResetDialog = PasswordResetDialog()
        passwordResetDialog?.show(supportFragmentManager, "password_reset_dialog")
    }

    override fun onDialogOkClick() {
        passwordResetDialog?.dismiss()
    }

    /**
     * Focus is requested on every resume and cleared on pause, so the email field regains focus
     * each time the screen returns.
     */
    override fun onResume() {
        super.onResume()
        binding.etEmail.requestFocus()
    }

    override fun onPause() {
        super.onPause()
        binding.etEmail.clearFocus()
    }

    /**
     * The checks run in order and stop at the first failure, each showing its own snack bar. For
     * example, "  " trims to empty and gets the blank message, while "abc" passes the first check
     * and fails ValidationUtils.
     */
    private fun isValid(): Boolean {

        return when {
            viewModel.email.get()?.trim()?.toString().isNullOrEmpty() -> {
                showSnackBar(getString(R.string.msg_email_blank))
                false
            }

            !ValidationUtils.isValidEmail(viewModel.email.get()?.trim()?.toString() ?: "") -> {
                showSnackBar(getString(R.string.msg_email_invalid))
                false
            }

            else -> true
        }
    }

    override fun addObservers() {

        viewModel.forgotPasswordResponse.observe(this, forgotPasswordObserver)
        viewModel.errorLiveData.observe(this, errorDataObserver)
    }

    /**
     * The same observer fields are removed as were added. New lambdas here would leave the
     * registered observers attached.
     */
    override fun removeObservers() {

        viewModel.forgotPasswordResponse.removeObserver(forgotPasswordObserver)
        viewModel.errorLiveData.removeObserver(errorDataObserver)
    }

    /**
     * On success the email is cleared before the dialog appears, so the field is empty after
     * dismissal. Any response with isSent false gets a generic message instead.
     */
    private val forgotPasswordObserver = Observer<AuthRepository.ForgotPasswordResponse> {

        if (it.isSent) {
            viewModel.email.set(null)
            showPasswordResetDialog()

        } else {
            showSnackBar(getString(R.string.msg_something_went_wrong))
        }
    }

    /**
     * Null error values are ignored, so no snack bar appears when the view model posts null.
     */
    private val errorDataObserver = Observer<String> { errorMessage ->
        errorMessage?.let {
            showSnackBar(it)
        }
    }
}
