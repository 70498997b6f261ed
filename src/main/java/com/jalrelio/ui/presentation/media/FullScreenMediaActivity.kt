/*
 * Shows one DataRecord passed in the launching intent, plays its video URL inline and lets the
 * user share that URL or delete the record. initViews stores the record in viewModel.recordItem,
 * which the play and delete actions read. Playback swaps the preview image and play button for the
 * VideoView and progress bar, and completion, errors and stopVideo swap them back. Deleting opens
 * a progress dialog and calls removeRecords, and the two observers close that dialog and report
 * the outcome. onPause stops playback, and onResume may run an app-update check based on a stored
 * preference.
 */
package com.jalrelio.ui.presentation.media

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.MediaController
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.jalrelio.R
import com.jalrelio.data.models.DataRecord
import com.jalrelio.databinding.ActivityFullScreenMediaBinding
import com.jalrelio.extentions.showDLog
import com.jalrelio.extentions.showELog
import com.jalrelio.ui.common.ViewModelActivity
import com.jalrelio.ui.common.extensions.showMessageDialog
import com.jalrelio.ui.utils.PreferenceHelper.set
import kotlinx.android.synthetic.main.activity_full_screen_media.*

class FullScreenMediaActivity : ViewModelActivity<FullScreenMediaViewModel, ActivityFullScreenMediaBinding>() {

    companion object {
        val RECORD = "record"
        /**
         * The returned intent carries no record, so the caller must put a DataRecord under RECORD
         * before starting it, or the cast in initViews throws.
         */
        fun newIntent(context: Context?) = Intent(context, FullScreenMediaActivity::class.java)
    }

    override fun getLayoutId(): Int = R.layout.activity_full_screen_media

    override fun getModelClass(): Class<FullScreenMediaViewModel> = FullScreenMediaViewModel::class.java

    private var progressDialog: ProgressDialog? = null
    private var videoUrl : String =  ""

    override fun initViews() {
        binding.viewModel = viewModel

        viewModel.recordItem.set(intent?.getSerializableExtra(RECORD) as DataRecord)
        showDLog(this,"URLDetails"+Gson().toJson(intent?.getSerializableExtra(RECORD) as DataRecord),"log_tag")
        // Cached for the share button; it stays empty when the record has no video URL.
        viewModel.recordItem.get()?.videoURL?.let { videoUrl = it }

        binding.imgPlayVideo.setOnClickListener {
            viewModel.recordItem.get()?.videoURL?.let {
                playVideo(it)
                showELog(this, it, "URL")
            }
        }
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.ivShare).setOnClickListener {
            // Sharing leaves the screen, so playback is stopped and the layout is reset to its
            // preview state first.
            videoView.stopPlayback()
            imgPlayVideo.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            videoView.visibility = View.GONE
            ivVideoPreview.visibility = View.VISIBLE
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT,videoUrl)
                type = "text/plain"
            }
            val shareIntent = Intent.createChooser(sendIntent, getString(R.string.share_record))
            startActivity(shareIntent)
        }

        findViewById<ImageView>(R.id.ivDelete).setOnClickListener {
            showMessageDialog(R.string.app_name,R.string.msg_do_you_want_to_delete_this_record,R.string.yes,R.string.no,{
                deleteRecord()
            })
        }

    }

    fun deleteRecord(){
        progressDialog = ProgressDialog.show(this, null, getString(R.string.msg_deleting_records))
        viewModel.recordItem.get()?.let {
            // removeRecords takes a list, so the single uuid is wrapped; the outcome arrives later
            // through removeRecordSuccessEvent or errorLiveData.
            viewModel.removeRecords(mutableListOf(it.uuid))
        }
    }

    private fun playVideo(url: String) {


        videoView.visibility = View.VISIBLE
        // The progress bar stays visible until the prepared listener hides it.
        progressBar.visibility = View.VISIBLE
        imgPlayVideo.visibility = View.GONE
        ivVideoPreview.visibility = View.GONE
        val uri: Uri = Uri.parse(url)

        videoView.setVideoURI(uri)
        val mediaController = MediaController(videoView.context)
        mediaController.isEnabled = true
        mediaController.setAnchorView(videoView)
        videoView.setMediaController(mediaController)

        // Playback starts only once the stream is prepared, because start before preparation has
        // nothing loaded to play.
        videoView.setOnPreparedListener { mp ->
            videoView.start()
            progressBar.visibility = View.GONE
        }

        // Restores the preview state so the play button can start the video again.
        videoView.setOnCompletionListener {
            stopVideo()
            imgPlayVideo.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            videoView.visibility = View.GONE
            ivVideoPreview.visibility = View.VISIBLE
        }

        videoView.setOnErrorListener { mp, what, extra ->
            progressBar.visibility = View.GONE
            imgPlayVideo.visibility = View.VISIBLE
            videoView.visibility = View.GONE
            ivVideoPreview.visibility = View.VISIBLE
            showToast(R.string.msh_cant_play_this_video)
            // Returning true marks the error as handled, so VideoView neither shows its own error
            // dialog nor calls the completion listener.
            return@setOnErrorListener true
        }
    }

    private fun stopVideo() {
        // The reset runs only while playing, so a paused or finished video leaves the views as
        // they are.
        if (videoView.isPlaying) {
            videoView.stopPlayback()
            imgPlayVideo.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            videoView.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        stopVideo()
    }

    override fun addObservers() {
        viewModel.errorLiveData.observe(this, errorDataObserver)
        viewModel.removeRecordSuccessEvent.observe(this, removeRecordSuccessObserver)
    }

    override fun removeObservers() {
        viewModel.errorLiveData.removeObserver(errorDataObserver)
        viewModel.removeRecordSuccessEvent.removeObserver(removeRecordSuccessObserver)
    }

    private val removeRecordSuccessObserver = Observer<Boolean> {
        // This observer expects deleteRecord to have created progressDialog before the removal
        // event arrives.
        if (progressDialog!!.isShowing) {
            progressDialog?.dismiss()
        }
        showToast(R.string.msg_record_deleted_successfully)
        // RESULT_OK with the record tells the caller which record was removed so it can refresh
        // its list.
        setResult(Activity.RESULT_OK, intent)
        finish()

    }

    private val errorDataObserver = Observer<String> {
        showDLog(this,"TAG error", it)
        // As with the success observer, this expects deleteRecord to have already created
        // progressDialog.
        if (progressDialog!!.isShowing) {
            progressDialog?.dismiss()
        }
        showToast(R.string.msg_something_went_wrong)
    }

    override fun onResume() {
        super.onResume()
        // onResume already runs on the main thread, so this block runs at once rather than being
        // posted.
        runOnUiThread {
            if (prefs.getBoolean("pref_show_app_update_popup", false)) {
                viewModel.checkForAppVersionUpdate(this,{
                    redirectToPlayStore()
                },{
                    // This callback stores false under the same key, so later resumes skip the
                    // update check.
                    prefs.set("pref_show_app_update_popup",false)
                })
            }
        }
    }
}
