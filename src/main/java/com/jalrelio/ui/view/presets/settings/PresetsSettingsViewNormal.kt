/*
 * Displays presets in a plain RecyclerView backed by a PresetSettingsNormalAdapter, with no scale
 * effect. init already creates a default adapter, so presets and the selection work before
 * isFromMonitor is set. Assigning isFromMonitor swaps in a new adapter set up for the chosen side.
 * The selection is pushed to the adapter by uuid and scrolled to instantly. An adapter built by
 * isFromMonitor reports position changes to moveItemToCenter, which animates the scroll.
 */
package com.jalrelio.ui.view.presets.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.jalrelio.R
import com.jalrelio.domain.models.Preset
import com.jalrelio.extentions.showDLog

class PresetsSettingsViewNormal @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var adapter: PresetSettingsNormalAdapter? = null

    var bindingSelectedPresetListener: ((position: Int?) -> Unit)? = null
        set(value) {
            field = value
            adapter?.onBindingChangePresetListener = field
        }

    var isFromMonitor: Boolean = false
        set(value) {
            field = value
            // Replaces the default adapter built in init, and only onChangePresetListener is
            // carried over. The new adapter is shown only after presets is next assigned.
            adapter = PresetSettingsNormalAdapter(presetChangeListener = onPresetChangeListener, isMonitorSide = value)
            adapter?.onChangePresetListener = this@PresetsSettingsViewNormal.onChangePresetListener
        }

    var onChangePresetListener: ((preset: Preset?) -> Unit)? = null
        set(value) {
            field = value
            adapter?.onChangePresetListener = field
        }

    var presets: List<Preset>? = null
        set(value) {
            field = value
            value?.let {
                initPresets(it)
            }
        }

    var selectedPreset: String? = null
        get() {
            // Comes from the adapter's selection rather than the backing field.
            return adapter?.selectedPreset?.uuid
        }
        set(value) {
            showDLog(this@PresetsSettingsViewNormal, "$value", "==>ItemCount:Value-")
            field = value
            if (value != null) {

                adapter?.setSelectedPreset(value)
                showDLog(this@PresetsSettingsViewNormal, "${adapter?.itemCount!!}", "==>ItemCount")
                // Scrolls instantly to the first preset with a matching uuid, but only when both
                // the adapter and presets are non-empty.
                if (adapter?.itemCount!! != 0) {
                    presets?.let {
                        if (it.isNotEmpty()) {
                            findViewById<RecyclerView>(R.id.recyclerPresets).scrollToPosition(
                                it.indexOfFirst { preset ->
                                    preset.uuid == value
                                })
                        }
                    }
                }

            } else {
                adapter?.resetSelectedPreset()
            }
        }

    var onPresetChangeListener: ((position: Int) -> Unit)?

    init {
        // Set before the default adapter below, but that no-argument adapter is not given it. Only
        // an adapter built by isFromMonitor receives the callback.
        onPresetChangeListener = ::moveItemToCenter

        adapter =
            PresetSettingsNormalAdapter()

        LayoutInflater.from(context)
            .inflate(R.layout.view_presets_settings_normal, this, true)
    }

    override fun setEnabled(enabled: Boolean) {
        findViewById<RecyclerView>(R.id.recyclerPresets).isEnabled = enabled
    }

    private fun initPresets(list: List<Preset>) {
        adapter?.updatePresetsData(list)
        findViewById<RecyclerView>(R.id.recyclerPresets).adapter = adapter
    }

    private fun moveItemToCenter(position: Int) {
        findViewById<RecyclerView>(R.id.recyclerPresets).smoothScrollToPosition(position)
    }
}
