/*
 * Shows a list of presets in a RecyclerView where at most one preset is selected at a time.
 * Tapping a row selects it, moves the selection to it, or clears the selection if that row was
 * already selected. Each view holder gets updateViewHolder as its click callback, so a tap goes
 * from the row to the adapter. The adapter changes selectedPreset, asks RecyclerView to rebind the
 * affected rows, and then reports the result through up to three optional callbacks. On bind, each
 * row reads selectedPreset to pick its active or inactive icon and to show or hide the chosen
 * marker.
 */
package com.jalrelio.ui.view.presets.settings

import android.view.LayoutInflater
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalrelio.R
import com.jalrelio.databinding.ItemSettingsPresetBinding
import com.jalrelio.domain.models.Preset

/**
 * presetChangeListener receives the tapped row's position after each selection change, and
 * isMonitorSide only decides which icon lookup bind uses.
 */
class PresetSettingsAdapter(
    private val presets: MutableList<Preset> = mutableListOf(),
    private val presetChangeListener: ((position: Int) -> Unit)? = null,
    private val isMonitorSide: Boolean = false
) : RecyclerView.Adapter<PresetSettingsAdapter.PresetViewHolder>() {

    /**
     * This gets the new selection, or null when a tap cleared it; onBindingChangePresetListener
     * gets that preset's order, or null.
     */
    var onChangePresetListener: ((Preset?) -> Unit)? = null
    var onBindingChangePresetListener: ((Int?) -> Unit)? = null
    /**
     * This is compared to rows with ==, so Preset equality decides which row counts as selected.
     */
    var selectedPreset: Preset? = null
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PresetViewHolder {
        val binding: ItemSettingsPresetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_settings_preset,
            parent,
            false
        )
        // The function reference sends every row click back into the adapter's selection logic.
        return PresetViewHolder(binding, ::updateViewHolder)
    }

    override fun getItemCount(): Int = presets.count()

    override fun onBindViewHolder(holder: PresetViewHolder, position: Int) {
        holder.bind(presets[position], position)
    }

    /**
     * The same list is cleared and refilled, then every row is redrawn; selectedPreset is kept, so
     * a row is still highlighted only if an equal preset is in the new data.
     */
    fun updatePresetsData(newPresets: List<Preset>) {
        presets.clear()
        presets.addAll(newPresets)
        notifyDataSetChanged()
    }

    /**
     * This only sets the field and sends no notify, so rows already on screen show the selection
     * on their next bind; an id with no match leaves the selection null.
     */
    fun setSelectedPreset(presetId: String) {
        selectedPreset = presets.firstOrNull {
            it.uuid == presetId
        }
    }

    /**
     * Passing the current selection back in always takes the "same preset" branch, so this clears
     * the selection, redraws that row and fires the listeners; it does nothing when nothing is
     * selected.
     */
    fun resetSelectedPreset() {
        selectedPreset?.let {
            updateViewHolder(it, presets.indexOf(it))
        }
    }

    /**
     * Example: row 1 is selected and row 3 is tapped, so rows 3 and 1 are redrawn and the
     * listeners get preset 3, its order and 3; tapping row 3 again clears the selection and the
     * listeners get null, null and 3.
     */
    private fun updateViewHolder(newSelectedPreset: Preset, newSelectedPosition: Int) {

        if (selectedPreset == null) {
            selectedPreset = newSelectedPreset
            notifyItemChanged(newSelectedPosition)
        } else if (selectedPreset == newSelectedPreset) {
            selectedPreset = null
            notifyItemChanged(newSelectedPosition)
        } else {
            // The old index is read before reassigning, so the old row can be redrawn as
            // unselected.
            val previousSelectedPosition = selectedPreset?.let {
                presets.indexOf(it)
            }
            selectedPreset = newSelectedPreset
            notifyItemChanged(newSelectedPosition)
            previousSelectedPosition?.let { notifyItemChanged(it) }
        }

        // The listeners run after every branch in this order, and presetChangeListener gets the
        // tapped position even when the tap cleared the selection.
        onChangePresetListener?.invoke(selectedPreset)
        onBindingChangePresetListener?.invoke(selectedPreset?.order)
        presetChangeListener?.invoke(newSelectedPosition)
    }

    inner class PresetViewHolder(
        private val binding: ItemSettingsPresetBinding,
        val rootClickListener: (preset: Preset, position: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The selection is read at bind time, which is why the notifyItemChanged calls in
         * updateViewHolder are what make a change visible.
         */
        fun bind(preset: Preset, position: Int) {
            binding.textPreset.text = preset.name
            val selected = isSelectedPreset(preset)
            if (isMonitorSide) {
                getImageResourceBlue(preset.iconName, selected)?.let {
                    binding.imgPreset.setImageResource(it)
                }
            } else {
                getImageResourceRed(preset.iconName, selected)?.let {
                    binding.imgPreset.setImageResource(it)
                }
            }
            binding.imgChosen.visibility = if (selected) {
                VISIBLE
            } else {
                INVISIBLE
            }
            // The click keeps the position passed to this bind, and a rebind refreshes it.
            binding.root.setOnClickListener {
                rootClickListener(preset, position)
            }
        }

        /**
         * The four known icon names map to active or inactive drawables; any other name gives
         * null, and bind then leaves the image view unchanged.
         */
        private fun getImageResourceRed(iconName: String, isSelected: Boolean): Int? {
            return when (iconName) {
                "preset-indoor-icon" -> {
                    if (isSelected) R.drawable.icn_surveillance_small_active
                    else R.drawable.icn_surveillance_small_inactive
                }
                "preset-baby-icon" -> {
                    if (isSelected) R.drawable.icn_baby_small_active
                    else R.drawable.icn_baby_small_inactive
                }
                "preset-pets-icon" -> {
                    if (isSelected) R.drawable.icn_pets_small_active
                    else R.drawable.icn_pets_small_inactive
                }
                "preset-outdoor-icon" -> {
                    if (isSelected) R.drawable.icn_outdoor_small_active
                    else R.drawable.icn_outdoor_small_inactive
                }
                else -> null
            }
        }

        /**
         * This uses the same name-to-drawable table as getImageResourceRed and is chosen when
         * isMonitorSide is true.
         */
        private fun getImageResourceBlue(iconName: String, isSelected: Boolean): Int? {
            return when (iconName) {
                "preset-indoor-icon" -> {
                    if (isSelected) R.drawable.icn_surveillance_small_active
                    else R.drawable.icn_surveillance_small_inactive
                }
                "preset-baby-icon" -> {
                    if (isSelected) R.drawable.icn_baby_small_active
                    else R.drawable.icn_baby_small_inactive
                }
                "preset-pets-icon" -> {
                    if (isSelected) R.drawable.icn_pets_small_active
                    else R.drawable.icn_pets_small_inactive
                }
                "preset-outdoor-icon" -> {
                    if (isSelected) R.drawable.icn_outdoor_small_active
                    else R.drawable.icn_outdoor_small_inactive
                }
                else -> null
            }
        }
        private fun isSelectedPreset(preset: Preset) = selectedPreset == preset
    }
}
