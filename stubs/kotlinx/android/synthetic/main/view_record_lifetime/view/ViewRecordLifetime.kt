// Stand-in for the kotlinx.android.synthetic views of layout view_record_lifetime (the removed
// kotlin-android-extensions plugin). The list's id in the layout is recordListLifetime, the id its
// data-binding class (ViewRecordLifetimeBindingImpl) maps.
package kotlinx.android.synthetic.main.view_record_lifetime.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalrelio.R

val View.recyclerRecordLifetime: RecyclerView get() = requireViewById<RecyclerView>(R.id.recordListLifetime)
