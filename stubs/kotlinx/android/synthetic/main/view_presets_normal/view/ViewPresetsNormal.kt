// Stand-in for the kotlinx.android.synthetic views of layout view_presets_normal (the removed
// kotlin-android-extensions plugin).
package kotlinx.android.synthetic.main.view_presets_normal.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalrelio.R

val View.recyclerPresets: RecyclerView get() = requireViewById<RecyclerView>(R.id.recyclerPresets)
