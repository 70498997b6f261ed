/*
 * Sets up the drawer and the version text, and shows the camera list unless a restored fragment
 * already fills the container. Drawer clicks close the drawer and then swap the list fragment,
 * open settings or log out. Child fragments share the camera list through the MonitorInteractor
 * methods. onResume offers an app update while the stored flag is set.
 */
package com.jalrelio.ui.presentation.monitor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import androidx.lifecycle.Observer
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.jalrelio.R
import com.jalrelio.databinding.ActivityMonitorBinding
import com.jalrelio.domain.models.Device
import com.jalrelio.domain.models.NavMenuItem
import com.jalrelio.ui.common.FragmentNavigationDelegate
import com.jalrelio.ui.common.ItemClickListener
import com.jalrelio.ui.common.ViewModelActivity
import com.jalrelio.ui.presentation.auth.AuthActivity
import com.jalrelio.ui.presentation.monitor.cameralist.CameraListFragment
import com.jalrelio.ui.presentation.monitor.intractor.MonitorInteractor
import com.jalrelio.ui.presentation.monitor.records.RecordListFragment
import com.jalrelio.ui.presentation.monitor.settings.MonitorSettingsActivity
import com.jalrelio.ui.utils.PreferenceHelper.set

/**
 * Home of a monitor: the camera list or the record list in the container, switched from the
 * navigation drawer, which also opens the app settings and logs out.
 */
class MonitorActivity : ViewModelActivity<MonitorViewModel, ActivityMonitorBinding>(), MonitorInteractor {

    companion object {
        private const val MENU_CAMERAS = 1
        private const val MENU_RECORDS = 2
        private const val MENU_SETTINGS = 3
        private const val MENU_LOGOUT = 4

        fun newIntent(context: Context) = Intent(context, MonitorActivity::class.java)
    }

    /**
     * Lazy, so binding.container is read only at the first navigation.
     */
    private val navigation by lazy { FragmentNavigationDelegate(supportFragmentManager, binding.container.id) }
    /**
     * Starts empty. onCameralistReceived replaces it and getCameralist returns it, so fragments
     * read whatever was last stored.
     */
    private var cameraList = mutableListOf<Device>()

    override fun getModelClass() = MonitorViewModel::class.java

    override fun getLayoutId() = R.layout.activity_monitor

    override fun initViews() {
        binding.viewModel = viewModel
        binding.toolbarMain.setIsBackArrow(false)
        binding.toolbarMain.setIsNavIconNeeded(true)
        binding.toolbarMain.ivRightIcon.visibility = View.GONE
        binding.toolbarMain.ivNavMenu.setOnClickListener { binding.drawerLayout.openDrawer(GravityCompat.START) }
        binding.ivNavClose.setOnClickListener { collapseBottom() }
        // Shows the installed package's version name and version code in the drawer.
        packageManager.getPackageInfo(packageName, 0).let {
            binding.tvVersion.text = "v${it.versionName} (${it.versionCode})"
        }

        viewModel.clickListener.value = object : ItemClickListener<NavMenuItem> {
            override fun onClick(view: View?, position: Int, item: NavMenuItem) {
                collapseBottom()
                // Ids with no branch here do nothing.
                when (item.id) {
                    MENU_CAMERAS -> showCameraList()
                    MENU_RECORDS -> showRecordList()
                    MENU_SETTINGS -> startActivity(MonitorSettingsActivity.newIntent(this@MonitorActivity, true))
                    MENU_LOGOUT -> viewModel.logout()
                }
            }
        }
        viewModel.navMenuList.set(
            listOf(
                NavMenuItem(MENU_CAMERAS, getString(R.string.title_camera)),
                NavMenuItem(MENU_RECORDS, getString(R.string.record_list_title)),
                NavMenuItem(MENU_SETTINGS, getString(R.string.settings_title)),
                NavMenuItem(MENU_LOGOUT, getString(R.string.settings_logout))
            )
        )
        // A recreated activity finds its list fragment restored in the container.
        if (supportFragmentManager.findFragmentById(binding.container.id) == null) showCameraList()
    }

    private fun showCameraList() {
        // Only the first camera list of this screen asks for a review.
        val bundle = Bundle().apply { putBoolean("bundle_is_first_time", viewModel.isFirstTimeLoadingScreen.get()) }
        viewModel.isFirstTimeLoadingScreen.set(false)
        navigation.navigate(CameraListFragment.newInstance(bundle), CameraListFragment.getTAG(), false)
        binding.toolbarMain.toolbarTitleBig.setText(R.string.title_camera)
    }

    private fun showRecordList() {
        navigation.navigate(RecordListFragment.newInstance(), RecordListFragment.TAG, false)
        binding.toolbarMain.toolbarTitleBig.setText(R.string.record_list_title)
    }

    override fun collapseBottom() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    /**
     * Keeps the list passed in, not a copy.
     */
    override fun onCameralistReceived(cameraList: MutableList<Device>) {
        this.cameraList = cameraList
    }

    override fun getCameralist(): MutableList<Device> = cameraList

    /**
     * An open drawer takes Back and only closes.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) collapseBottom() else super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // The update check runs only while the stored flag is set; declining clears it.
        if (prefs.getBoolean("pref_show_app_update_popup", false)) {
            // The first callback opens the store listing through redirectToPlayStore.
            viewModel.checkForAppVersionUpdate(this, { redirectToPlayStore() }, {
                prefs.set("pref_show_app_update_popup", false)
            })
        }
    }

    override fun addObservers() {
        super.addObservers()
        viewModel.successLogoutEvent.observe(this, logoutObserver)
        viewModel.needLogoutGoogleEvent.observe(this, logoutGoogleObserver)
        viewModel.errorLiveData.observe(this, errorObserver)
    }

    override fun removeObservers() {
        super.removeObservers()
        viewModel.successLogoutEvent.removeObserver(logoutObserver)
        viewModel.needLogoutGoogleEvent.removeObserver(logoutGoogleObserver)
        viewModel.errorLiveData.removeObserver(errorObserver)
    }

    /**
     * Finishes only this activity, unlike the camera screen's finishAffinity.
     */
    private val logoutObserver = Observer<Unit> {
        startActivity(AuthActivity.newIntent(this, true))
        finish()
    }

    /**
     * Signs out of Google with options that carry the web client id resource.
     */
    private val logoutGoogleObserver = Observer<Unit> {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail()
            .requestIdToken(getString(R.string.default_web_client_id)).build()
        GoogleSignIn.getClient(this, options).signOut()
    }

    private val errorObserver = Observer<String> { it?.let { showSnackBar(it) } }
}
