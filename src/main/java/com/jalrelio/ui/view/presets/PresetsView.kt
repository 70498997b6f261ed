/*
 * Shows a horizontal, snapping carousel of presets where the item that settles in the center
 * becomes the selected one. Assigning presets feeds the list to the one adapter made with the
 * view, attaches it, sets a scale transformer and installs a scroll-end listener that moves the
 * selection and redraws the old and new rows. Listener properties pass straight to that adapter,
 * and selectedPreset reads and writes the adapter's selection.
 */
package com.jalrelio.ui.view.presets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.jalrelio.R
import com.jalrelio.domain.models.Preset
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.transform.Pivot
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import kotlinx.android.synthetic.main.view_presets.view.*

class PresetsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Initialized before adapter, so the adapter is built with this initial value, a reference to
    // moveItemToCenter.
    var onPresetChangeListener: ((Int) -> Unit)? = this::moveItemToCenter

    private var adapter = PresetAdapter(presetChangeListener = onPresetChangeListener)

    // This view keeps one adapter for its whole life, so forwarding in the setter is enough for
    // the listener to reach it.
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

    // Reads return the uuid of the adapter's selected preset, or null when none is selected;
    // assigning null resets the adapter's selection.
    var selectedPreset: String? = null
        get() = adapter.getSelectedPreset()?.uuid
        set(value) {
            field = value
            value?.let {
                adapter.setSelectedPreset(it)
            }?: adapter.resetSelectedPreset()
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_presets, this, true)
    }

    override fun setEnabled(enabled: Boolean) {
        recyclerPresets.isEnabled = enabled
    }

    private var scrollStateListener: DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>? = null

    // Each non-null assignment to presets replaces the previous scroll listener, so only one
    // listener runs for one scroll end.
    private fun initPresets(presets: List<Preset>) {
        adapter.updatePresetsData(presets)
        recyclerPresets.adapter = adapter
        // The centered item grows up to 1.1 times its size, anchored at its bottom center, while
        // items away from the center stay near 1.0.
        recyclerPresets.setItemTransformer(
                ScaleTransformer.Builder()
                        .setMaxScale(1.1f)
                        .setMinScale(1.0f)
                        .setPivotX(Pivot.X.CENTER)
                        .setPivotY(Pivot.Y.BOTTOM)
                        .build()
        )

        scrollStateListener?.let { recyclerPresets.removeScrollStateChangeListener(it) }
        recyclerPresets.addScrollStateChangeListener(object :
                DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder> {
            override fun onScrollStart(currentItemHolder: RecyclerView.ViewHolder, adapterPosition: Int) {}

            // The lambda uses the list captured at this call; the listener is replaced whenever
            // presets changes.
            override fun onScrollEnd(currentItemHolder: RecyclerView.ViewHolder, adapterPosition: Int) {
                // redraw the previously selected item before selecting the centered one
                adapter.getSelectedPreset()?.let { preset ->
                    presets.indexOf(preset) ?.let { oldIndex ->
                        adapter.notifyItemChanged(oldIndex)
                    }
                }
                // Indexing the captured list by adapterPosition assumes the adapter shows items in
                // the same order as the list given to updatePresetsData. For example, a scroll
                // ending on position 2 selects presets[2].uuid and redraws row 2.
                adapter.setSelectedPreset(presets[adapterPosition].uuid)
                adapter.notifyItemChanged(adapterPosition)
            }

            // Left empty; only the scroll end changes the selection.
            override fun onScroll(
                scrollPosition: Float,
                currentPosition: Int,
                newPosition: Int,
                currentHolder: RecyclerView.ViewHolder?,
                newHolder: RecyclerView.ViewHolder?
            ) {
            }
        }.also { scrollStateListener = it })
    }

    // Smooth-scrolling brings the item to the center; when the scroll settles, the onScrollEnd
    // handler set in initPresets selects it.
    private fun moveItemToCenter(position: Int) {
        recyclerPresets.smoothScrollToPosition(position)
    }

}
