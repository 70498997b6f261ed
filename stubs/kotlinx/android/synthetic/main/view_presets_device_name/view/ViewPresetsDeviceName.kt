// Stand-in for the kotlinx.android.synthetic views of layout view_presets_device_name (the removed
// kotlin-android-extensions plugin).
package kotlinx.android.synthetic.main.view_presets_device_name.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.jalrelio.R

val View.editDeviceName: EditText get() = requireViewById<EditText>(R.id.editDeviceName)
val View.clearButton: ImageView get() = requireViewById<ImageView>(R.id.clearButton)
