/*
 * Runs the email sign-in screen: it checks the input, saves the email and a password digest to
 * prefs, and asks the view model to sign in. The result comes back through LiveData observers. An
 * authenticated result starts the user detail and device checks. A non-authenticated result opens
 * the verification resend dialog. The quickBloxLoginSuccessEvent sends the user to a screen chosen
 * by device type and starts the subscription service. Observers are attached in addObservers and
 * removed in removeObservers using the same val instances, and the "pref_saved_email" pref ties
 * the text watcher, onResume and startNextActivity together.
 */
package com.jalrelio.ui.presentation.auth.signin

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.jalrelio.R
import com.jalrelio.databinding.ActivitySignInBinding
import com.jalrelio.domain.managers.connectivity.ConnectivityChangesManager
import com.jalrelio.domain.models.DeviceType
import com.jalrelio.extentions.showELog
import com.jalrelio.ui.common.ViewModelActivity
import com.jalrelio.ui.common.extensions.setAccountText
import com.jalrelio.ui.common.extensions.setAgreementText
import com.jalrelio.ui.presentation.auth.dialog.EmailVerificationDialog
import com.jalrelio.ui.presentation.auth.dialog.EmailVerificationDialogClickCallback
import com.jalrelio.ui.presentation.auth.forgotpassword.ForgotPasswordActivity
import com.jalrelio.ui.presentation.auth.signup.SignUpActivity
import com.jalrelio.ui.presentation.camera.preview.CameraPreviewActivity
import com.jalrelio.ui.presentation.monitor.MonitorActivity
import com.jalrelio.ui.presentation.settingupdevice.SettingUpDeviceActivity
import com.jalrelio.ui.presentation.subscription.verificationservice.SubscriptionVerifyService
import com.jalrelio.ui.presentation.webview.WebViewActivity
import com.jalrelio.ui.utils.AppKeyboard
import com.jalrelio.ui.utils.PreferenceHelper.get
import com.jalrelio.ui.utils.PreferenceHelper.set
import com.jalrelio.ui.utils.ValidationUtils
import org.koin.android.ext.android.inject

/**
 * Implements EmailVerificationDialogClickCallback so the OK and Resend buttons of the verification
 * dialogs call back into this activity.
 */
class SignInActivity : ViewModelActivity<SignInParentViewModel, ActivitySignInBinding>(),
    EmailVerificationDialogClickCallback {
    /**
     * Stays null until the sent dialog is first shown, and each show replaces it with a new
     * instance; the dialog callbacks use it to dismiss.
     */
    private var emailVerificationDialog: EmailVerificationDialog? = null
    /**
     * Set the same way as the sent dialog, but for the resend variant; both can be non-null at
     * once, so the callbacks dismiss both.
     */
    private var emailVerificationResendDialog: EmailVerificationDialog? = null
    /**
     * Injected lazily by Koin and only read when the login button is tapped.
     */
    private val connectivityChangesManager: ConnectivityChangesManager by inject()

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, SignInActivity::class.java)
        }
    }

    override fun getModelClass(): Class<SignInParentViewModel> {
        return SignInParentViewModel::class.java
    }

    /**
     * Runs as the last step after QuickBlox login. It marks the user logged in and clears
     * "pref_saved_email" so a later sign-in screen will not prefill it. It also starts the
     * subscription verification service.
     */
    private fun startNextActivity(intent: Intent) {
        prefs.set("pref_is_logged_in", true)
        prefs.set("pref_saved_email", "")

        // From API 26 on, a service has to be started with startForegroundService rather than
        // plain startService.
        if (Build.VERSION.SDK_INT >= 26) {
            ContextCompat.startForegroundService(  this@SignInActivity,
                SubscriptionVerifyService.newIntent(this@SignInActivity, true))
        } else {
            startService( SubscriptionVerifyService.newIntent(this@SignInActivity, true))
        }

        callFirebaseEvent("Login_with_Email")
        startActivity(intent)
        // finishAffinity also closes the activities below this one in the task, so Back does not
        // return to the auth screens.
        finishAffinity()
    }

    override
    fun initViews() {
        binding.viewModel = viewModel
        binding.toolbar?.toolbarTitle?.text = getString(R.string.title_welcome_back)
        // The callback receives an int: 1 opens the privacy policy page, and any other value opens
        // the terms page.
        binding.tvAgreementText.setAgreementText(
            this
        ) {
            if (it == 1) {
                startActivity(
                    WebViewActivity.newIntent(
                        this,
                        "http://company.example/privacy_policy.html",
                        R.string.subscription_privacy_policy
                    )
                )
            } else {
                startActivity(
                    WebViewActivity.newIntent(
                        this,
                        "http://company.example/terms_condition.html",
                        R.string.subscription_terms_of_service
                    )
                )
            }
        }
        // The 3 passed here comes back in the callback, and only that value opens sign-up.
        binding.tvDontHaveAccount.setAccountText(
            this,
            getString(R.string.lbl_did_not_have_any_account_yet),
            getString(R.string.title_sign_up),
            3
        ) {
            if (it == 3) {
                startActivity(SignUpActivity.newIntent(this))
            }
        }

        binding.tvForgotPassword.setOnClickListener {
            startActivity(ForgotPasswordActivity.newIntent(this))
        }

        // The keyboard is hidden first. Connectivity is checked before validation, so an offline
        // user sees only the connection alert and no field errors.
        binding.btnLogin.setOnClickListener {
            AppKeyboard.hideKeyboard(this, binding.root)
            if(!connectivityChangesManager.isConnected()) {
                showConfirmAlert(getString(R.string.error_connection),
                    getString(R.string.msg_no_internet),
                    getString(R.string.ok)) {}
            }
            else if (isValid()) {
                // Both fields are trimmed, and a null field becomes "", which isValid then reports
                // as blank.
                val email = viewModel.email.get()?.trim().orEmpty()
                val password = viewModel.password.get()?.trim().orEmpty()

                // The email and the digest are stored before the request is sent, so they stay
                // stored even if sign-in then fails.
                prefs.set("pref_saved_email_for_login", email)
                prefs.set("pref_saved_password", ValidationUtils.passwordDigest(email, password))
                viewModel.signInWithEmailPassword(email, password)
            }

        }

        binding.toolbar?.ivBack?.setOnClickListener {
            finish()
        }

        // Any edit clears "pref_saved_email", so onResume will not overwrite typed text with the
        // stored email.
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                prefs.set("pref_saved_email", "")
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })
        // Read once at setup; if the country id is unset, it falls back to an empty string.
        viewModel.countryCodeByIp = prefs.get("pref_country_id", "")!!

    }

    private fun isValid(): Boolean {
        val email = viewModel.email.get()?.trim().orEmpty()
        val password = viewModel.password.get()?.trim().orEmpty()
        when {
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
            // The password must pass both the length rule and the composition rule, and either
            // failure shows the same message.
            !ValidationUtils.isValidPasswordLength(password) || !ValidationUtils.isValidPassword(
                password
            ) -> {
                showSnackBar(getString(R.string.msg_password_length_mix))
                binding.etPassword.requestFocus()
                return false
            }
        }
        return true
    }

    /**
     * The "extra_type" argument tells the dialog which variant to show; every call builds a new
     * instance.
     */
    private fun showEmailVerificationSentDialog() {
        emailVerificationDialog = EmailVerificationDialog()
        val bundle = Bundle()
        bundle.putString("extra_type", "type_email_sent")
        emailVerificationDialog?.arguments = bundle
        emailVerificationDialog?.show(supportFragmentManager, "verification_sent_dialog")
    }

    private fun showEmailVerificationResendDialog() {
        emailVerificationResendDialog = EmailVerificationDialog()
        val bundle = Bundle()
        bundle.putString("extra_type", "type_email_resend")
        emailVerificationResendDialog?.arguments = bundle
        emailVerificationResendDialog?.show(
            supportFragmentManager,
            "verification_sent_dialog"
        )
    }

    /**
     * Whichever dialog exists is dismissed, and a null reference is skipped by the safe call.
     */
    override fun onDialogOkClick() {
        emailVerificationDialog?.dismiss()
        emailVerificationResendDialog?.dismiss()
    }

    /**
     * After dismissing, it asks for a new verification email; success comes back through
     * emailVerificationResponse and shows the sent dialog.
     */
    override fun onDialogResendClick() {
        emailVerificationDialog?.dismiss()
        emailVerificationResendDialog?.dismiss()
        viewModel.sendEmailVerification()
    }

    /**
     * A true result acts only when registrationType is non-null: it saves the uid, then starts the
     * user detail and device checks. A false or null result shows the resend dialog.
     */
    private val signInObserver = Observer<Boolean> { isAuthenticated ->
        if (isAuthenticated == true) {
            viewModel.registrationType?.let {
                viewModel.saveFireBaseUid(it)
                showELog("saveFireBaseUid $it", "TAG")
                viewModel.getUserDetails()
                viewModel.checkDeviceAdded()
            }
        } else {
            showEmailVerificationResendDialog()
        }
    }

    /**
     * Fires on each emailVerificationResponse emission, so every successful send opens a fresh
     * sent dialog.
     */
    private val sendEmailVerificationObserver = Observer<Unit> {
        showEmailVerificationSentDialog()
    }

    /**
     * Messages containing "Unauthorized" are not shown, and null is ignored; every other message
     * appears as a snackbar.
     */
    private val errorDataObserver = Observer<String> {
        if (!(it?.contains("Unauthorized") == true))
            it?.let {
                showSnackBar(it)
            }
    }

    /**
     * Turns off the loading state and sets "pref_is_qb_login". MONITOR goes to MonitorActivity and
     * CAMERA to CameraPreviewActivity; any other value, including null, goes to
     * SettingUpDeviceActivity.
     */
    private val quickBloxAuthObserver = Observer<Unit> {
        viewModel.isLoading.set(false)
        prefs.set("pref_is_qb_login", true)
        val intent = if (viewModel.mDeviceType.get() == DeviceType.MONITOR)
            MonitorActivity.newIntent(this)
        else if (viewModel.mDeviceType.get() == DeviceType.CAMERA)
            CameraPreviewActivity.newIntent(this)
        else SettingUpDeviceActivity.newIntent(this)
        startNextActivity(intent)
    }


    /**
     * Each observer is bound to this activity's lifecycle, so updates arrive only while it is at
     * least started.
     */
    override fun addObservers() {
        viewModel.signInWithEmailPasswordResponse.observe(this, signInObserver)
        viewModel.errorLiveData.observe(this, errorDataObserver)
        viewModel.emailVerificationResponse.observe(this, sendEmailVerificationObserver)
        viewModel.quickBloxLoginSuccessEvent.observe(this, quickBloxAuthObserver)
    }

    /**
     * This works because the observers are vals, so the same instances that were registered are
     * the ones removed.
     */
    override fun removeObservers() {
        viewModel.signInWithEmailPasswordResponse.removeObserver(signInObserver)
        viewModel.errorLiveData.removeObserver(
            errorDataObserver
        )
        viewModel.emailVerificationResponse.removeObserver(sendEmailVerificationObserver)
        viewModel.quickBloxLoginSuccessEvent.removeObserver(
            quickBloxAuthObserver
        )
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_sign_in
    }

    /**
     * Re-enables the email field that onPause disabled, prefills it if a non-empty email was
     * saved, and shows the keyboard.
     */
    override fun onResume() {
        super.onResume()
        binding.etEmail.isEnabled = true
        binding.etEmail.requestFocus()
        val email = prefs.get("pref_saved_email", "")!!
        if (email.isNotEmpty()) {
            viewModel.email.set(email)
        }
        AppKeyboard.showKeyboard(this)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the keyboard so it does not stay open after the screen closes.
        AppKeyboard.hideKeyboard(this, binding.root)

    }

    override fun onPause() {
        super.onPause()
        // The email field stays disabled while paused, and onResume turns it back on.
        binding.etEmail.isEnabled = false
    }


}
