/*
 * Keeps the sign-in flow's screens as fragments in one container and passes data between them
 * through the shared view model. AuthFragment saves the phone sign-in response, and
 * VerifyPhoneFragment reads it back. The loader state and the chosen country are pushed into
 * fragments found by tag. After a sign-in succeeds, the uid is saved before the device check
 * starts. The streaming login event then ends the flow. Observers are attached and detached in the
 * base class's addObservers and removeObservers hooks.
 */
package com.jalrelio.ui.presentation.auth

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.jalrelio.R
import com.jalrelio.databinding.ActivityAuthBinding
import com.jalrelio.domain.models.Country
import com.jalrelio.domain.models.DeviceType
import com.jalrelio.domain.models.RegistrationType
import com.jalrelio.domain.repositories.AuthRepository
import com.jalrelio.ui.common.FragmentNavigationDelegate
import com.jalrelio.ui.common.ViewModelActivity
import com.jalrelio.ui.presentation.auth.auth.AuthFragment
import com.jalrelio.ui.presentation.auth.chosecountry.ChooseCountryFragment
import com.jalrelio.ui.presentation.auth.verifyphone.VerifyPhoneFragment
import com.jalrelio.ui.presentation.camera.preview.CameraPreviewActivity
import com.jalrelio.ui.presentation.monitor.MonitorActivity
import com.jalrelio.ui.presentation.settingupdevice.SettingUpDeviceActivity
import com.jalrelio.ui.presentation.subscription.verificationservice.SubscriptionVerifyService
import com.jalrelio.ui.utils.PreferenceHelper.get
import com.jalrelio.ui.utils.PreferenceHelper.set

/**
 * The sign-in screen: hosts the phone/social sign-in, the SMS code check and the country list.
 * Once a sign-in succeeded it registers this device and the streaming account, then opens the
 * home of the device's role.
 */
class AuthActivity : ViewModelActivity<AuthParentViewModel, ActivityAuthBinding>(),
    AuthFragment.OnAuthRoutingListener,
    AuthFragment.OnSaveSignInResponseListener,
    AuthSuccessListener,
    VerifyPhoneFragment.FetchSignInByPhoneResponseListener,
    VerifyPhoneFragment.SendingVerifyCodeListener,
    ChooseCountryFragment.OnCountrySelectedListener {

    companion object {
        /**
         * With [isClearTask] (after a logout or a password change) the screens below are closed,
         * so Back cannot return to them.
         */
        fun newIntent(context: Context, isClearTask: Boolean): Intent =
            Intent(context, AuthActivity::class.java).apply {
                // Android applies FLAG_ACTIVITY_CLEAR_TASK only together with
                // FLAG_ACTIVITY_NEW_TASK, so both are set.
                if (isClearTask) flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
    }

    /**
     * Lazy, so binding is first read when a screen is navigated to, which happens in initViews or
     * later.
     */
    private val navigation by lazy { FragmentNavigationDelegate(supportFragmentManager, binding.container.id) }

    override fun getModelClass() = AuthParentViewModel::class.java

    override fun getLayoutId() = R.layout.activity_auth

    override fun initViews() {
        binding.viewModel = viewModel
        // Whoever is shown this screen is signed out (it also opens after a logout), so the next
        // start asks to sign in again.
        prefs["pref_is_logged_in"] = false
        // Falls back to an empty string when no country has been stored.
        viewModel.countryCodeByIp = prefs["pref_country_id", ""]!!
        // After recreation the fragment manager restores the shown fragment, so adding
        // AuthFragment again would stack a second copy.
        if (supportFragmentManager.findFragmentById(binding.container.id) == null) {
            navigation.navigate(AuthFragment.newInstance(), AuthFragment.TAG, false)
        }
    }

    override fun onOpenVerifyPhoneScreen() {
        navigation.navigate(VerifyPhoneFragment.newInstance(), VerifyPhoneFragment.TAG)
    }

    override fun onOpenChooseCountriesScreen() {
        navigation.navigate(ChooseCountryFragment.newInstance(), ChooseCountryFragment.TAG)
    }

    /**
     * Kept in the view model so VerifyPhoneFragment can fetch it after AuthFragment has been
     * replaced.
     */
    override fun onSaveSignInResponse(response: AuthRepository.SignInByPhoneResponse?) {
        viewModel.signInByPhoneResponse = response
    }

    override fun onGetSignInByPhoneResponse() = viewModel.signInByPhoneResponse

    /**
     * The phone screen below shows the same loading state while the code is being checked.
     */
    override fun onSendVerifyCode(isSending: Boolean) {
        // Does nothing if AuthFragment is not in the fragment manager.
        authFragment()?.changeLoader(isSending)
    }

    override fun onCountrySelected(country: Country?) {
        // A null country means nothing was picked; the list is still closed.
        country?.let { authFragment()?.changeDialCode(it.name, it.dialCode) }
        // Pops the country list and returns to the phone screen.
        supportFragmentManager.popBackStack()
    }

    override fun onAuthSuccess(registrationType: RegistrationType) {
        // The uid must be stored before the device check, which runs next.
        viewModel.saveFireBaseUid(registrationType)
        viewModel.checkDeviceAdded()
    }

    /**
     * Both screens follow the same flag, and a null value counts as not loading. A fragment that
     * is not present is skipped.
     */
    private val loadingObserver = Observer<Boolean> { isLoading ->
        authFragment()?.changeLoader(isLoading == true)
        (supportFragmentManager.findFragmentByTag(VerifyPhoneFragment.TAG) as? VerifyPhoneFragment)
            ?.changeLoader(isLoading == true)
    }

    private fun authFragment() = supportFragmentManager.findFragmentByTag(AuthFragment.TAG) as? AuthFragment

    /**
     * "Unauthorized" comes from the streaming sign-in of a new device, which signs up instead.
     */
    private val errorObserver = Observer<String?> {
        // Null errors show nothing, and any message containing "Unauthorized" is also hidden.
        if (it?.contains("Unauthorized") != true) it?.let(::showSnackBar)
    }

    private val quickBloxLoginSuccessObserver = Observer<Unit> {
        prefs["pref_is_logged_in"] = true
        prefs["pref_is_qb_login"] = true
        // From Android O a service started from here must be a foreground service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(this, SubscriptionVerifyService.newIntent(this, true))
        } else {
            startService(SubscriptionVerifyService.newIntent(this, true))
        }
        startActivity(
            when (viewModel.mDeviceType.get()) {
                DeviceType.MONITOR -> MonitorActivity.newIntent(this)
                DeviceType.CAMERA -> CameraPreviewActivity.newIntent(this)
                else -> SettingUpDeviceActivity.newIntent(this)
            }
        )
        // Closes this activity and the ones below it in the task, so Back cannot return to
        // sign-in.
        finishAffinity()
    }

    /**
     * The same observer instances are used in removeObservers, so each removal matches its
     * registration.
     */
    override fun addObservers() {
        viewModel.isLoading.observe(this, loadingObserver)
        viewModel.errorLiveData.observe(this, errorObserver)
        viewModel.quickBloxLoginSuccessEvent.observe(this, quickBloxLoginSuccessObserver)
    }

    override fun removeObservers() {
        viewModel.isLoading.removeObserver(loadingObserver)
        viewModel.errorLiveData.removeObserver(errorObserver)
        viewModel.quickBloxLoginSuccessEvent.removeObserver(quickBloxLoginSuccessObserver)
    }
}
