/*
 * Wraps a horizontal DiscreteScrollView of presets and passes listeners and the selection to a
 * PresetSettingsAdapter. No adapter exists until isFromMonitor is assigned, so it must be set
 * before presets, bindingSelectedPresetListener or selectedPreset. Assigning presets then fills
 * the adapter and attaches it to the scroller. Selecting a preset by uuid marks it in the adapter
 * and jumps the list to it. The adapter reports position changes to moveItemToCenter, which
 * animates the scroll.
 */
package com.jalrelio.ui.view.presets.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrelio.R
import com.jalrelio.domain.models.Preset
import com.jalrelio.extentions.showDLog
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.transform.ScaleTransformer

class PresetsSettingsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var adapter: PresetSettingsAdapter? = null

    var bindingSelectedPresetListener: ((position: Int?) -> Unit)? = null
        set(value) {
            field = value
            adapter?.onBindingChangePresetListener = field
        }

    var isFromMonitor: Boolean = false
        set(value) {
            field = value
            // Every assignment, even of the same value, builds a fresh adapter and gives it the
            // smooth-scroll callback. Only onChangePresetListener is copied across, so a
            // bindingSelectedPresetListener set earlier does not reach it. The new adapter is
            // attached only when presets is next assigned.
            adapter = PresetSettingsAdapter(presetChangeListener = onPresetChangeListener, isMonitorSide = value)
            adapter?.onChangePresetListener = this@PresetsSettingsView.onChangePresetListener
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
            // Comes from the adapter's selection rather than the backing field, so it is null
            // while no adapter exists.
            return adapter?.selectedPreset?.uuid
        }
        set(value) {
            showDLog(this@PresetsSettingsView, "$value", "==>ItemCount:Value-")
            field = value
            if (value != null) {

                adapter?.setSelectedPreset(value)
                showDLog(this@PresetsSettingsView, "${adapter?.itemCount}", "==>ItemCount")
                // Jumps without animation to the first preset whose uuid matches, and only when
                // the adapter has items and presets is non-empty.
                if (adapter?.itemCount != 0) {
                    presets?.let {
                        if (it.isNotEmpty()) {
                            findViewById<DiscreteScrollView>(R.id.recyclerPresets).scrollToPosition(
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
        // Set before any adapter is built, so that isFromMonitor can pass this scroll callback to
        // the adapter it creates.
        onPresetChangeListener = ::moveItemToCenter

        LayoutInflater.from(context).inflate(R.layout.view_presets_settings, this, true)
    }

    override fun setEnabled(enabled: Boolean) {
        findViewById<DiscreteScrollView>(R.id.recyclerPresets).isEnabled = enabled
    }

    private fun initPresets(list: List<Preset>) {
        val mLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        adapter?.updatePresetsData(list)
        findViewById<DiscreteScrollView>(R.id.recyclerPresets).adapter = adapter
        // The centred item is scaled to 1.1 and the other items stay at 1.0.
        findViewById<DiscreteScrollView>(R.id.recyclerPresets).setItemTransformer(
            ScaleTransformer.Builder().setMaxScale(1.1f).setMinScale(1.0f).build()
        )
    }

    private fun moveItemToCenter(position: Int) {
        findViewById<DiscreteScrollView>(R.id.recyclerPresets).smoothScrollToPosition(position)
    }
}
