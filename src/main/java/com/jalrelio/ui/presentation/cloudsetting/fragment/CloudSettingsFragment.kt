/*
 * Shows the user's cloud storage accounts and lets them sign in, activate or remove one, and
 * choose how long video records are kept. Adapter clicks go to private handlers that either start
 * a Dropbox or Google sign-in or call the view model directly. Dropbox sign-in comes back through
 * onResume, guarded by the isLoginDropbox flag, while Google sign-in comes back through
 * onActivityResult under its request code. The view model's clouds list reaches the adapter
 * through an observer that addObservers registers and removeObservers drops.
 */
package com.jalrelio.ui.presentation.cloudsetting.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dropbox.core.android.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.Scopes
import com.google.android.gms.common.api.Scope
import com.jalrelio.R
import com.jalrelio.databinding.FragmentCloudSettingsBinding
import com.jalrelio.domain.models.Cloud
import com.jalrelio.domain.models.CloudType
import com.jalrelio.domain.models.VideoRecordLifetime
import com.jalrelio.ui.common.ViewModelFragment
import com.jalrelio.ui.presentation.cloudsetting.adapter.CloudAdapter

class CloudSettingsFragment :
    ViewModelFragment<CloudSettingsViewModel, FragmentCloudSettingsBinding>() {

    companion object {

        const val TAG = "CloudSettingsFragment"
        private const val REQUEST_CODE_SIGN_IN_GOOGLE_DRIVE = 1000

        fun newInstance(isFromMonitor: Boolean? = false): CloudSettingsFragment {
            val fragment = CloudSettingsFragment()
            val args = Bundle()
            // A null argument leaves the key out, so onViewCreated's getBoolean then reads false,
            // the same as passing false.
            isFromMonitor?.let { args.putBoolean("isFromMonitor", isFromMonitor) }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set just before the Dropbox sign-in screen opens, so the next onResume knows to read the
     * token.
     */
    private var isLoginDropbox: Boolean = false
    private var lifetimeRecordBottomSheet: LifetimeRecordBottomSheet? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_cloud_settings
    }

    override fun getModelClass(): Class<CloudSettingsViewModel> =
        CloudSettingsViewModel::class.java

    override fun initViews() {
        binding.viewModel = viewModel
        cloudAdapter =
            CloudAdapter(
                onCloudClick = { onCloudClick(it) },
                onActivateCloudClick = { onActivateCloudClick(it) },
                onDeleteCloudClick = { onDeleteCloudClick(it) })

        binding.listClouds.layoutManager = LinearLayoutManager(context)
        binding.listClouds.adapter = cloudAdapter

        binding.btnDontDelete.setOnClickListener { showLifetimeBottomSheet() }
        binding.textScheduleDelete.setOnClickListener { showLifetimeBottomSheet() }

        // The sheet only exists if a context was available here; otherwise showing it and
        // dismissing it do nothing.
        context?.let { lifetimeRecordBottomSheet = LifetimeRecordBottomSheet(it) {
            recordLifetimeItemClick(it)
        } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.fetchClouds()
        arguments?.let {
            viewModel.isFromMonitor.set(it.getBoolean("isFromMonitor"))
        }
    }

    override fun addObservers() {
        viewModel.clouds.observe(this, cloudsDataObserver)
    }

    override fun removeObservers() {
        viewModel.clouds.removeObserver(cloudsDataObserver)
    }

    override fun onResume() {
        super.onResume()

        if (isLoginDropbox) {
            // Cleared before reading the token so later resumes, for example after rotating the
            // screen or switching apps, do not fetch the account again.
            isLoginDropbox = false
            getDropboxToken()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled or failed sign-in or any other request code is ignored, and the list stays
        // unchanged.
        if (requestCode == REQUEST_CODE_SIGN_IN_GOOGLE_DRIVE && resultCode == Activity.RESULT_OK) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            task.result?.let { viewModel.fetchGoogleDriveAccessToken(it) }
        }
    }

    fun hasActiveCloud() = viewModel.hasActiveCloud()

    private fun showLifetimeBottomSheet() {
        lifetimeRecordBottomSheet?.run {
            val items = viewModel.fetchRecordLifetimes()
            val selectedItem =
                VideoRecordLifetime.getByValue(viewModel.videoRecordLifetime.get())
            // A stored lifetime value that matches no VideoRecordLifetime is shown as INFINITE.
            initRecyclerLifetime(items, selectedItem ?: VideoRecordLifetime.INFINITE)
        }
        lifetimeRecordBottomSheet?.show()
    }

    private fun recordLifetimeItemClick(videoRecordLifetime: VideoRecordLifetime) {
        lifetimeRecordBottomSheet?.dismiss()
        viewModel.changeRecordLifetime(videoRecordLifetime)
    }

    /**
     * Lateinit, so cloudsDataObserver must not deliver before initViews has created the adapter.
     */
    private lateinit var cloudAdapter: CloudAdapter

    private val cloudsDataObserver = Observer<List<Cloud>> { items ->
        items?.let {
            updateCloudInfo(items)
        }
    }

    private fun updateCloudInfo(clouds: List<Cloud>) {
        cloudAdapter.updateClouds(clouds)
    }

    private fun onCloudClick(cloud: Cloud) {
        // A cloud with neither token nor email counts as not signed in, and only Dropbox and
        // Google Drive start a sign-in. A signed-in inactive cloud is activated, and a signed-in
        // active one does nothing.
        if (cloud.token == null && cloud.email == null) {
            if (cloud.cloudType == CloudType.DROPBOX) {
                authDropbox()
            } else if (cloud.cloudType == CloudType.GOOGLE_DRIVE) {
                authGoogleDrive()
            }
        } else if (!cloud.isActive) {
            onActivateCloudClick(cloud)
        }
    }

    private fun onActivateCloudClick(cloud: Cloud) {
        viewModel.activateCloud(cloud)
    }

    private fun onDeleteCloudClick(cloud: Cloud) {
        viewModel.removeCloudAccount(cloud)
        if (cloud.cloudType == CloudType.GOOGLE_DRIVE) {
            // Also signs out the Google client, so its cached account is cleared together with the
            // stored one.
            val client = GoogleSignIn.getClient(requireActivity(), getSignInOptionsGoogleDrive())
            client.signOut()
        }
    }

    private fun authDropbox() {
        isLoginDropbox = true
        Auth.startOAuth2Authentication(context, getString(R.string.dropbox_app_key))
    }

    private fun authGoogleDrive() {
        context?.run {
            val gsc = GoogleSignIn.getClient(this, getSignInOptionsGoogleDrive())
            startActivityForResult(gsc.signInIntent, REQUEST_CODE_SIGN_IN_GOOGLE_DRIVE)
        }
    }

    /**
     * The same options are built for sign-in and sign-out, so the client matches in both. Passing
     * true to requestServerAuthCode asks for a fresh server code on each sign-in.
     */
    private fun getSignInOptionsGoogleDrive(): GoogleSignInOptions =
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestScopes(
                Scope(Scopes.DRIVE_FULL),
                Scope(Scopes.DRIVE_FILE),
                Scope(Scopes.DRIVE_APPFOLDER),
                Scope("https://www.googleapis.com/auth/drive.apps")
            )
            .requestProfile()
            .requestServerAuthCode(getString(R.string.default_web_client_id), true)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()

    private fun getDropboxToken() {
        // Both the token and the user id must be present; if either is null the sign-in result is
        // dropped without notice.
        Auth.getOAuth2Token()?.let { token ->
            Auth.getUid()?.let { userId ->
                viewModel.fetchCurrentDropboxAccount(token, userId)
            }
        }
    }
}
