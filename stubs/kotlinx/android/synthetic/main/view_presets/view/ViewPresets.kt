// Stand-in for the kotlinx.android.synthetic views of layout view_presets (the removed
// kotlin-android-extensions plugin).
package kotlinx.android.synthetic.main.view_presets.view

import android.view.View
import com.jalrelio.R
import com.yarolegovich.discretescrollview.DiscreteScrollView

val View.recyclerPresets: DiscreteScrollView get() = requireViewById<DiscreteScrollView>(R.id.recyclerPresets)
