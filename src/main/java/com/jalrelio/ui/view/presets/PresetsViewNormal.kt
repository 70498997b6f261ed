/*
 * A preset list where a tap selects the item, with no scrolling to center. Each non-null presets
 * assignment builds a new adapter whose click callback redraws the previously selected row,
 * records the tapped preset's uuid and redraws that row. selectedPreset reads and writes the
 * current adapter's selection.
 */
package com.jalrelio.ui.view.presets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalrelio.R
import com.jalrelio.domain.models.Preset
import kotlinx.android.synthetic.main.view_presets_normal.view.*

class PresetsViewNormal @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // This adapter is replaced in initPresets, which copies the current listeners onto the new
    // instance. Presets and listeners may be set in either order.
    private var adapter = PresetNormalAdapter()

    var bindingSelectedPresetListener: ((Int?) -> Unit)? = null
        set(value) {
            field = value
            adapter.onBindingChangePresetListener = value
        }

    var onChangePresetListener: ((Preset?) -> Unit)? = null
        set(value) {
            field = value
            adapter.onChangePresetListener = value
        }


    var presets: List<Preset>? = null
        set(value) {
            field = value
            value?.let {
                initPresets(it)
            }
        }

    var selectedPreset: String? = null
        get() = adapter.getSelectedPreset()?.uuid
        set(value) {
            field = value
            value?.let {
                adapter.setSelectedPreset(it)
            }?: adapter.resetSelectedPreset()
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_presets_normal, this, true)
    }

    override fun setEnabled(enabled: Boolean) {
        recyclerPresets.isEnabled = enabled
    }

    private fun initPresets(presets: List<Preset>) {
        // The lambda reads the adapter property when it runs, so it acts on the adapter assigned
        // here until initPresets runs again. Example: with row 0 selected, tapping position 3
        // redraws row 0, selects presets[3].uuid and redraws row 3.
        adapter = PresetNormalAdapter { position ->
            // redraw the previously selected item before selecting the clicked one
            adapter.getSelectedPreset()?.let { preset ->
                presets.indexOf(preset) ?.let { oldIndex ->
                    adapter.notifyItemChanged(oldIndex)
                }
            }
            adapter.setSelectedPreset(presets[position].uuid)
            adapter.notifyItemChanged(position)
        }
        // The property setters only reached the previous adapter, so the current listener values
        // are copied onto the new one.
        adapter.onBindingChangePresetListener = bindingSelectedPresetListener
        adapter.onChangePresetListener = onChangePresetListener
        adapter.updatePresetsData(presets)
        recyclerPresets.adapter = adapter
    }
}
