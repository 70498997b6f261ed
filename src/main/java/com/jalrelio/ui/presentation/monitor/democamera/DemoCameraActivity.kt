/*
 * The clip player exists only between the texture's available and destroyed callbacks, and
 * onDestroy releases it as well. The toolbar's back and right icons both just finish the screen.
 */
package com.jalrelio.ui.presentation.monitor.democamera

import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.view.Surface
import android.view.TextureView
import android.view.View
import com.jalrelio.R
import com.jalrelio.databinding.ActivityDemoCameraBinding
import com.jalrelio.ui.common.ViewModelActivity

/**
 * A stream screen without a camera behind it: the preview loops the demo clip, the microphone,
 * speaker and option buttons only switch the view model's local flags, and rotation turns the preview.
 */
class DemoCameraActivity : ViewModelActivity<DemoCameraViewModel, ActivityDemoCameraBinding>() {

    companion object {
        fun newIntent(context: Context) = Intent(context, DemoCameraActivity::class.java)
    }

    /**
     * Null whenever the surface is absent or the player has been released.
     */
    private var player: MediaPlayer? = null

    override fun getModelClass() = DemoCameraViewModel::class.java

    override fun getLayoutId() = R.layout.activity_demo_camera

    override fun initViews() {
        binding.viewModel = viewModel
        viewModel.deviceName.set(getString(R.string.frag_demo_camera))
        binding.toolbarMain.ivBack.setOnClickListener { finish() }
        binding.toolbarMain.ivRightIcon.setOnClickListener { finish() }
        binding.toolbarMain.ivNavSetting.visibility = View.GONE
        binding.ivMic.setOnClickListener { viewModel.isMicOn.set(!viewModel.isMicOn.get()) }
        binding.ivSpeakar.setOnClickListener { viewModel.isSpeakerOn.set(!viewModel.isSpeakerOn.get()) }
        // Each tap adds 90 degrees and wraps around: 270 becomes 0.
        binding.viewOptions.rotateClick = { binding.textureView.rotation = (binding.textureView.rotation + 90) % 360 }
        binding.textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {

            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                // Prepared asynchronously and started from the prepared listener, so the UI thread
                // does not wait for the clip.
                player = MediaPlayer().apply {
                    setDataSource(this@DemoCameraActivity, Uri.parse("android.resource://$packageName/${R.raw.demo_camera}"))
                    setSurface(Surface(surface))
                    isLooping = true
                    setOnPreparedListener { it.start() }
                    prepareAsync()
                }
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

            // Returning true lets the TextureView release the SurfaceTexture itself.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                releasePlayer()
                return true
            }
        }
    }

    /**
     * If the surface was already destroyed, the player is null and releasePlayer does nothing.
     */
    override fun onDestroy() {
        releasePlayer()
        super.onDestroy()
    }

    /**
     * Clearing the field makes a second call do nothing.
     */
    private fun releasePlayer() {
        player?.release()
        player = null
    }
}
