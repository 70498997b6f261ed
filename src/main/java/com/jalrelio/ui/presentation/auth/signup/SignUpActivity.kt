/*
 * Runs account sign-up. The form fields are bound to SignUpViewModel, and isValid checks them on
 * the screen before the view model is asked to create the user. Results come back through four
 * LiveData streams. Their observers are attached in addObservers and detached in removeObservers,
 * so the observer fields must be the same instances in both calls. A create-user result saves the
 * uid and updates the profile. A device type routes through startNextActivity. An
 * email-verification result shows a dialog whose OK button closes this screen.
 */
package com.jalrelio.ui.presentation.auth.signup

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.jalrelio.R
import com.jalrelio.databinding.ActivitySignUpBinding
import com.jalrelio.domain.managers.connectivity.ConnectivityChangesManager
import com.jalrelio.domain.models.DeviceType
import com.jalrelio.ui.common.ViewModelActivity
import com.jalrelio.ui.common.extensions.setAccountText
import com.jalrelio.ui.common.extensions.setAgreementText
import com.jalrelio.ui.presentation.auth.dialog.EmailVerificationDialog
import com.jalrelio.ui.presentation.auth.dialog.EmailVerificationDialogClickCallback
import com.jalrelio.ui.presentation.camera.preview.CameraPreviewActivity
import com.jalrelio.ui.presentation.monitor.MonitorActivity
import com.jalrelio.ui.presentation.settingupdevice.SettingUpDeviceActivity
import com.jalrelio.ui.presentation.subscription.verificationservice.SubscriptionVerifyService
import com.jalrelio.ui.presentation.webview.WebViewActivity
import com.jalrelio.ui.utils.AppKeyboard
import com.jalrelio.ui.utils.PreferenceHelper
import com.jalrelio.ui.utils.ValidationUtils
import org.koin.android.ext.android.inject

/**
 * Implements the dialog callback so that EmailVerificationDialog can report its OK button back
 * through onDialogOkClick.
 */
class SignUpActivity : ViewModelActivity<SignUpViewModel, ActivitySignUpBinding>(),
        EmailVerificationDialogClickCallback {
    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, SignUpActivity::class.java)
        }
    }

    /**
     * Holds the most recently shown dialog so onDialogOkClick can dismiss it. It is null until the
     * first verification result, and each new result replaces it.
     */
    private var emailVerificationDialog: EmailVerificationDialog? = null
    /**
     * Resolved lazily by Koin, so it is first looked up when the sign-up button is tapped.
     */
    private val connectivityChangesManager by inject<ConnectivityChangesManager>()

    override fun getLayoutId(): Int {
        return R.layout.activity_sign_up
    }

    override fun getModelClass(): Class<SignUpViewModel> {
        return SignUpViewModel::class.java
    }

    /**
     * The login flag is written before the next screen starts, so that screen already sees the
     * user as logged in. Android O and above need startForegroundService for a service started
     * this way, while older versions use plain startService.
     */
    private fun startNextActivity(intent: Intent) {
        callFirebaseEvent("Registration_Completed")
        PreferenceHelper.set(prefs, "pref_is_logged_in", true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(this, SubscriptionVerifyService.newIntent(this, true))
        } else {
            startService(SubscriptionVerifyService.newIntent(this, true))
        }
        startActivity(intent)

        // Closes this activity and every activity below it in the same task, so Back from the next
        // screen cannot return into the sign-up flow.
        finishAffinity()
    }

    /**
     * If registrationType is null, the result is ignored: no uid is saved and no profile update is
     * requested.
     */
    private val createUserObserver = Observer<Unit> {
        viewModel.registrationType?.let {
            viewModel.saveFireBaseUid(it)
            viewModel.updateProfileDetails()
        }
    }

    private val sendEmailVerificationObserver = Observer<Unit> {
        // A null email is stored as an empty string, which still overwrites any email saved
        // earlier.
        PreferenceHelper.set(prefs, "pref_saved_email", viewModel.email.get()?.trim() ?: "")
        showEmailVerificationSentDialog()
    }

    /**
     * LiveData can deliver null, so the snackbar is shown only for a real message.
     */
    private val errorDataObserver = Observer<String> { error ->
        error?.let {
            showSnackBar(error)
        }
    }

    private val deviceTypeObserver = Observer<DeviceType> {
        // MONITOR and CAMERA open their own screens; every other value, including null, falls to
        // the device setup screen.
        val intent = when (it) {
            DeviceType.MONITOR -> MonitorActivity.newIntent(this)
            DeviceType.CAMERA -> CameraPreviewActivity.newIntent(this)
            else -> SettingUpDeviceActivity.newIntent(this)
        }
        startNextActivity(intent)
    }

    override fun initViews() {
        binding.viewModel = viewModel

        // The toolbar binding is nullable, so the title here and the back handler below are
        // skipped when it is absent.
        binding.toolbar?.toolbarTitle?.text = getString(R.string.title_sign_up)

        // 1 opens the privacy policy, anything else the terms of service
        binding.tvAgreementText.setAgreementText(
            this
        ) {
            when (it) {
                1 -> {
                    startActivity(WebViewActivity.newIntent(this, "http://vendor.example/privacy_policy.html",
                            R.string.subscription_privacy_policy))
                }
                else -> {
                    startActivity(WebViewActivity.newIntent(this, "http://vendor.example/terms_condition.html",
                            R.string.subscription_terms_of_service))
                }
            }
        }

        // The click callback finishes the activity only when it reports 4, the same value passed
        // as the last argument, so taps elsewhere in the text do nothing.
        binding.tvDoYouHaveAccount.setAccountText(
            this,
            getString(R.string.lbl_do_you_already_have_an_account),
            getString(R.string.title_log_in),
            4
        ) {
            if (it == 4) {
                finish()
            }
        }

        // The keyboard is hidden and connectivity is checked before validation, so an offline user
        // sees only the no-internet alert, even with invalid fields.
        binding.btnSignUp.setOnClickListener {
            AppKeyboard.hideKeyboard(this, binding.root)
            if (!connectivityChangesManager.isConnected()) {
                showConfirmAlert(
                    getString(R.string.error_connection),
                    getString(R.string.msg_no_internet),
                    getString(R.string.ok)
                ) {
                }
            } else if (isValid()) {
                // The fields are trimmed exactly as isValid trimmed them, so the values sent are
                // the values that were validated. The password loses its leading and trailing
                // spaces as well.
                val firstName = viewModel.firstName.get()?.trim() ?: ""
                val lastName = viewModel.lastName.get()?.trim() ?: ""
                val email = viewModel.email.get()?.trim() ?: ""
                val password = viewModel.password.get()?.trim() ?: ""
                viewModel.createUserWithEmailPassword(firstName, lastName, email, password)
            }
        }

        binding.toolbar?.ivBack?.setOnClickListener {
            AppKeyboard.hideKeyboard(this, binding.root)
            finish()
        }
    }

    /**
     * Checks the fields in a fixed order: first name, last name, email, then password. The first
     * failing rule shows its message, focuses its field and returns false, so only one error
     * appears at a time. For example, a first name of "  " trims to empty and reports the
     * blank-first-name message, even if the email is also invalid.
     */
    private fun isValid(): Boolean {
        val firstName = viewModel.firstName.get()?.trim() ?: ""
        val lastName = viewModel.lastName.get()?.trim() ?: ""
        val email = viewModel.email.get()?.trim() ?: ""
        val password = viewModel.password.get()?.trim() ?: ""

        when {
            firstName.isEmpty() -> {
                showSnackBar(getString(R.string.msg_first_name_blank))
                binding.etFirstName.requestFocus()
                return false
            }
            ValidationUtils.isContainAdmin(firstName) -> {
                showSnackBar(getString(R.string.msg_first_name_admin))
                binding.etFirstName.requestFocus()
                return false
            }
            ValidationUtils.isContainAppName(firstName, getString(R.string.app_name)) -> {
                showSnackBar(getString(R.string.msg_first_name_app_name))
                binding.etFirstName.requestFocus()
                return false
            }
            lastName.isEmpty() -> {
                showSnackBar(getString(R.string.msg_last_name_blank))
                binding.etLastName.requestFocus()
                return false
            }
            ValidationUtils.isContainAdmin(lastName) -> {
                showSnackBar(getString(R.string.msg_last_name_admin))
                binding.etLastName.requestFocus()
                return false
            }
            ValidationUtils.isContainAppName(lastName, getString(R.string.app_name)) -> {
                showSnackBar(getString(R.string.msg_last_name_app_name))
                binding.etLastName.requestFocus()
                return false
            }
            email.isEmpty() -> {
                showSnackBar(getString(R.string.msg_email_blank))
                binding.etEmail.requestFocus()
                return false
            }
            !ValidationUtils.isValidEmail(email) -> {
                showSnackBar(getString(R.string.msg_email_invalid))
                binding.etEmail.requestFocus()
                return false
            }
            password.isEmpty() -> {
                showSnackBar(getString(R.string.msg_password_blank))
                binding.etPassword.requestFocus()
                return false
            }
            // A wrong length and a failed content check share one combined message, so the user is
            // not told which rule failed.
            !ValidationUtils.isValidPasswordLength(password) || !ValidationUtils.isValidPassword(
                password
            )
            -> {
                showSnackBar(getString(R.string.msg_password_length_mix))
                binding.etPassword.requestFocus()
                return false
            }
        }
        return true
    }

    /**
     * A new dialog is created on every call. Its type travels in the arguments bundle, which the
     * FragmentManager keeps if the fragment is recreated.
     */
    private fun showEmailVerificationSentDialog() {
        emailVerificationDialog = EmailVerificationDialog()
        val bundle = Bundle()
        bundle.putString("extra_type", "type_email_sent")
        with(emailVerificationDialog) {
            this?.arguments = bundle
        }
        emailVerificationDialog?.show(
            supportFragmentManager,
            "verification_sent_dialog"
        )
    }

    /**
     * Focus is put back on the first name each time the screen resumes, and it is cleared on pause
     * to match.
     */
    override fun onResume() {
        super.onResume()
        binding.etFirstName.requestFocus()
    }

    override fun onPause() {
        super.onPause()
        binding.etFirstName.clearFocus()
    }

    override fun onDestroy() {
        super.onDestroy()
        AppKeyboard.hideKeyboard(this, binding.root)
    }

    /**
     * Dismisses the dialog and closes sign-up, so the user leaves this screen after the
     * verification email is sent.
     */
    override fun onDialogOkClick() {
        emailVerificationDialog?.dismiss()
        finish()
    }

    /**
     * The observers are tied to this activity's lifecycle, so LiveData delivers values only while
     * it is at least started.
     */
    override fun addObservers() {
        with(viewModel) {
            createUserWithEmailPasswordResponse.observe(this@SignUpActivity, createUserObserver)
            emailVerificationResponse.observe(
                this@SignUpActivity,
                sendEmailVerificationObserver
            )
            errorLiveData.observe(this@SignUpActivity, errorDataObserver)
            deviceType.observe(this@SignUpActivity, deviceTypeObserver)
        }
    }

    /**
     * Removes the exact instances registered in addObservers; a newly created Observer here would
     * leave the originals attached.
     */
    override fun removeObservers() {
        with(viewModel) {
            createUserWithEmailPasswordResponse.removeObserver(createUserObserver)
            emailVerificationResponse.removeObserver(sendEmailVerificationObserver)
            errorLiveData.removeObserver(errorDataObserver)
            deviceType.removeObserver(deviceTypeObserver)
        }
    }
}
