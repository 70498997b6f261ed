package com.jalrelio.ui.presentation.splash

import android.content.Intent
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import com.jalrelio.R
import com.jalrelio.databinding.ActivitySplashBinding
import com.jalrelio.domain.models.DeviceType
import com.jalrelio.extentions.showELog
import com.jalrelio.ui.common.ViewModelActivity
import com.jalrelio.ui.presentation.auth.AuthActivity
import com.jalrelio.ui.presentation.camera.preview.CameraPreviewActivity
import com.jalrelio.ui.presentation.monitor.MonitorActivity
import com.jalrelio.ui.presentation.settingupdevice.SettingUpDeviceActivity
import com.jalrelio.ui.utils.PreferenceHelper.get
import com.jalrelio.ui.utils.PreferenceHelper.set

/**
 * The launcher: shows the logo while the remote config is fetched, offers an update when one is
 * out, then opens the sign-in screen or, for a signed-in user, the home of this device's role.
 * The next screen opens only once the logo animation has run.
 */
class SplashActivity : ViewModelActivity<SplashViewModel, ActivitySplashBinding>() {

    companion object {
        /**
         * Minimum time the logo stays, counted from initViews.
         */
        private const val ANIMATION_DURATION = 1500L
    }

    /**
     * Set once the config step has run, so a later error does not run it again.
     */
    private var isRemoteConfigDone = false

    override fun getModelClass() = SplashViewModel::class.java

    override fun getLayoutId() = R.layout.activity_splash

    override fun initViews() {
        binding.viewModel = viewModel
        binding.ivLogo.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce))
        // Posted on the root view, so it runs on the main thread. That thread is the same one that
        // delivers the routing result.
        binding.root.postDelayed({ onAnimationCompleted() }, ANIMATION_DURATION)
    }

    private fun onAnimationCompleted() {
        viewModel.isAnimationCompleted = true
        // The flag is true only once openNext has chosen a screen. If none has been chosen yet,
        // openNext starts it later.
        if (viewModel.getNextIntentPair().second) startNextActivity()
    }

    /**
     * Keeps the next screen in the view model until the animation has ended.
     */
    private fun openNext(intent: Intent) {
        // Whichever ends last, the routing or the animation, starts the screen.
        viewModel.setNextIntentPair(Pair(intent, true))
        if (viewModel.isAnimationCompleted) startNextActivity()
    }

    private fun startNextActivity() {
        // After finish() the activity is finishing, so a repeated call starts nothing more.
        if (isFinishing) return
        startActivity(viewModel.getNextIntentPair().first)
        finish()
    }

    private fun onRemoteConfigDone() {
        isRemoteConfigDone = true
        // The country of this connection is kept for the profile and device info sent at sign-in.
        viewModel.getCountryCodeByIp_2()
        // Accepting the update leaves for the store and closes the app's launcher screen.
        // Declining goes on to route.
        viewModel.checkForAppVersionUpdate(this, {
            redirectToPlayStore()
            finish()
        }, ::route)
    }

    private fun route() {
        // The home screens offer the update once per launch, when they read this flag.
        prefs["pref_show_app_update_popup"] = true
        // A signed-in user is routed by the device type fetched from the server. Otherwise the
        // user goes to sign-in.
        if (prefs["pref_is_logged_in", false] == true) {
            viewModel.startCheckDeviceType()
        } else {
            openNext(AuthActivity.newIntent(this, false))
        }
    }

    private val remoteConfigObserver = Observer<Boolean> { onRemoteConfigDone() }

    /**
     * A failed remote config fetch goes on with the default values. Later errors only come from
     * the country lookup, which leaves the stored country as it was.
     */
    private val errorObserver = Observer<String> {
        showELog("Splash error $it", "TAG")
        // Only the first error before the config step counts as the end of the fetch.
        if (!isRemoteConfigDone) onRemoteConfigDone()
    }

    private val countryCodeObserver = Observer<String> {
        prefs["pref_country_id"] = it
    }

    /**
     * Any role other than camera or monitor, including none yet, leads to choosing one.
     */
    private val deviceTypeObserver = Observer<DeviceType> {
        openNext(
            when (it) {
                DeviceType.CAMERA -> CameraPreviewActivity.newIntent(this)
                DeviceType.MONITOR -> MonitorActivity.newIntent(this)
                else -> SettingUpDeviceActivity.newIntent(this)
            }
        )
    }

    override fun addObservers() {
        viewModel.remoteConfigFetched.observe(this, remoteConfigObserver)
        viewModel.errorLiveData.observe(this, errorObserver)
        viewModel.countryCodeByIpSuccessEvent.observe(this, countryCodeObserver)
        viewModel.deviceType.observe(this, deviceTypeObserver)
    }

    override fun removeObservers() {
        viewModel.remoteConfigFetched.removeObserver(remoteConfigObserver)
        viewModel.errorLiveData.removeObserver(errorObserver)
        viewModel.countryCodeByIpSuccessEvent.removeObserver(countryCodeObserver)
        viewModel.deviceType.removeObserver(deviceTypeObserver)
    }
}
