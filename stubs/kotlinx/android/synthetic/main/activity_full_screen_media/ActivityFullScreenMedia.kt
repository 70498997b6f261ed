// Stand-in for the kotlinx.android.synthetic views of layout activity_full_screen_media (the removed
// kotlin-android-extensions plugin): each property finds its view by id.
package kotlinx.android.synthetic.main.activity_full_screen_media

import android.app.Activity
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.VideoView
import com.jalrelio.R

/**
 * Each read finds the view anew, unlike the plugin, which cached activity views.
 */
val Activity.videoView: VideoView get() = requireViewById<VideoView>(R.id.videoView)
val Activity.imgPlayVideo: ImageView get() = requireViewById<ImageView>(R.id.imgPlayVideo)
val Activity.progressBar: ProgressBar get() = requireViewById<ProgressBar>(R.id.progressBar)
val Activity.ivVideoPreview: ImageView get() = requireViewById<ImageView>(R.id.ivVideoPreview)
