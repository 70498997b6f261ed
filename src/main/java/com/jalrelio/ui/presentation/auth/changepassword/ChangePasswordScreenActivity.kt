/*
 * Drives the change-password screen. The save button checks connectivity first, then runs the
 * isValid checks, then passes the saved login email and the trimmed current and confirmed new
 * passwords to the view model's request. The view model answers through two LiveData streams
 * observed here: a password-change result and error text. On success the fields are cleared, a
 * ChangePasswordDialog is shown and the stored login preferences are wiped. Pressing OK in that
 * dialog opens AuthActivity and closes this screen, while each failed check shows a snackbar and
 * focuses the field at fault.
 */
package com.jalrelio.ui.presentation.auth.changepassword

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.jalrelio.R
import com.jalrelio.databinding.ActivityChangePasswordScreenBinding
import com.jalrelio.domain.managers.connectivity.ConnectivityChangesManager
import com.jalrelio.domain.repositories.AuthRepository
import com.jalrelio.ui.common.ViewModelActivity
import com.jalrelio.ui.presentation.auth.AuthActivity
import com.jalrelio.ui.presentation.auth.changepassword.dialog.ChangePasswordDialog
import com.jalrelio.ui.presentation.auth.changepassword.dialog.ChangePasswordDialogClickCallback
import com.jalrelio.ui.utils.AppKeyboard
import com.jalrelio.ui.utils.PreferenceHelper.set
import com.jalrelio.ui.utils.ValidationUtils
import org.koin.android.ext.android.inject

class ChangePasswordScreenActivity :
    ViewModelActivity<ChangePasswordScreenActivityViewModel, ActivityChangePasswordScreenBinding>(),
    ChangePasswordDialogClickCallback {

    companion object {
        fun newIntent(context: Context) =
            Intent(context, ChangePasswordScreenActivity::class.java)
    }

    /**
     * Held so onDialogOkClick can dismiss the dialog it opened; it stays null until a password
     * change succeeds.
     */
    private var passwordResetDialog: ChangePasswordDialog? = null
    private val connectivityChangesManager by inject<ConnectivityChangesManager>()


    override fun initViews() {
        binding.viewModel = viewModel
        binding.toolbarInner?.toolbarTitle?.text = getString(R.string.title_change_password)
        binding.toolbarInner?.setIsRightIconNeeded(false)
        binding.toolbarInner?.setIsBackArrow(true)
        binding.toolbarInner?.ivBack?.setOnClickListener { onBackPressed() }
        binding.btnSave.setOnClickListener {
            AppKeyboard.hideKeyboard(this@ChangePasswordScreenActivity, binding.root)
            // When offline only an alert is shown and isValid is not read, so no validation
            // snackbar or focus change happens.
            if (!connectivityChangesManager.isConnected()) {
                showConfirmAlert(
                    getString(R.string.error_connection),
                    getString(R.string.msg_no_internet),
                    getString(R.string.ok)
                ) {}

            } else if (isValid) {
                // The email comes from preferences, not from the form, and a null stored value
                // becomes an empty string.
                val email = prefs.getString("pref_saved_email_for_login", "") ?: ""
                val password = viewModel.currentPassword.get()?.trim() ?: ""
                // The confirmed value is sent as the new password, which isValid has already
                // required to equal newPassword.
                val newPassword = viewModel.confirmNewPassword.get()?.trim() ?: ""
                viewModel.callPasswordChangeRequest(email, password, newPassword)
            }
        }
    }

    /**
     * Runs again on every read and has side effects: the first failed check shows its snackbar,
     * moves focus and returns false. The order of checks therefore decides which message appears;
     * for example, a blank new password with a blank confirmation reports only the new-password
     * message.
     */
    private val isValid: Boolean
        get() {
            val savedPassword = prefs.getString("pref_saved_password", "")
            val currentPassword = viewModel.currentPassword.get()?.trim() ?: ""
            val newPassword = viewModel.newPassword.get()?.trim() ?: ""
            val confirmNewPassword = viewModel.confirmNewPassword.get()?.trim() ?: ""

            if (currentPassword.isEmpty()) {
                showSnackBar(getString(R.string.msg_current_password_blank))
                binding.etCurrentPassword.requestFocus()
                return false
            }
            if (newPassword.isEmpty()) {
                showSnackBar(getString(R.string.msg_new_password_password_blank))
                binding.etNewPassword.requestFocus()
                return false
            }
            if (confirmNewPassword.isEmpty()) {
                showSnackBar(getString(R.string.msg_confirm_new_password_password_blank))
                binding.etConfirmNewPassword.requestFocus()
                return false
            }
            if (!ValidationUtils.isValidPasswordLength(newPassword)) {
                showSnackBar(getString(R.string.msg_new_password_password_length))
                binding.etNewPassword.requestFocus()
                return false
            }
            if (!ValidationUtils.isValidPassword(newPassword)) {
                showSnackBar(getString(R.string.msg_new_password_password_invalid))
                binding.etNewPassword.requestFocus()
                return false
            }
            val email = prefs.getString("pref_saved_email_for_login", "") ?: ""
            // The stored value is compared with the digest of the saved email and the typed
            // current password, so the preference must hold that digest rather than plain text for
            // any current password to pass.
            if (ValidationUtils.passwordDigest(email, currentPassword) != savedPassword) {
                showSnackBar(getString(R.string.msg_current_password_and_current_save_password_should_be_same))
                binding.etCurrentPassword.requestFocus()
                return false
            }
            if (newPassword != confirmNewPassword) {
                showSnackBar(getString(R.string.msg_new_password_and_confirm_password_should_be_same))
                binding.etConfirmNewPassword.requestFocus()
                return false
            }
            // The previous check already made confirmNewPassword equal newPassword, so this
            // rejects reusing the current password as the new one.
            if (currentPassword == confirmNewPassword) {
                showSnackBar(getString(R.string.msg_current_password_and_new_password_cannot_be_same))
                binding.etConfirmNewPassword.requestFocus()
                return false
            }
            return true
        }

    override fun getModelClass(): Class<ChangePasswordScreenActivityViewModel> =
        ChangePasswordScreenActivityViewModel::class.java

    private fun showChangePasswordDialog() {
        passwordResetDialog = ChangePasswordDialog()
        passwordResetDialog?.show(supportFragmentManager, "change_password_dialog")
    }

    /**
     * AuthActivity is started before this screen finishes, and the dialog is dismissed afterwards
     * only if a reference to it is still held.
     */
    override fun onDialogOkClick() {
        startActivity(AuthActivity.newIntent(this, true))
        finish()
        passwordResetDialog?.dismiss()
    }

    private val passwordChangedObserver = Observer<AuthRepository.PasswordChangedResponse> {
        // A response whose isChanged is false falls through to the generic error snackbar; server
        // error text arrives separately through errorDataObserver.
        if (it?.isChanged!!) {
            viewModel.currentPassword.set(null)
            viewModel.newPassword.set(null)
            viewModel.confirmNewPassword.set(null)
            showChangePasswordDialog()
            // The user has to log in again with the new password
            prefs.set("pref_is_logged_in", false)
            prefs.set("pref_saved_password", "")
            prefs.set("pref_saved_email_for_login", "")
        } else showSnackBar(getString(R.string.msg_something_went_wrong))
    }

    /**
     * Null error values are ignored, so only non-null text reaches the snackbar.
     */
    private val errorDataObserver = Observer<String> {
        if (it != null) {
            showSnackBar(it)
        }
    }

    /**
     * The observers are kept in fields so removeObservers can detach the same instances that were
     * added here.
     */
    override fun addObservers() {
        viewModel.passwordChangeResponse.observe(this, passwordChangedObserver)
        viewModel.errorLiveData.observe(this, errorDataObserver)
    }

    override fun removeObservers() {
        viewModel.passwordChangeResponse.removeObserver(passwordChangedObserver)
        viewModel.errorLiveData.removeObserver(errorDataObserver)
    }

    override fun getLayoutId(): Int = R.layout.activity_change_password_screen
}
