/*
 * Shows presets in a RecyclerView where at most one is selected. Tapping a row selects it, moves
 * the selection to it, or clears the selection when that row was already selected. Rows call back
 * into updateViewHolder, which updates selectedPreset, redraws the affected rows and then notifies
 * up to three optional callbacks. On bind, the selection decides the icon, the text colour and the
 * chosen marker. The text colours need the Context that onCreateViewHolder stores from the parent,
 * and RecyclerView always creates a holder before binding it.
 */
package com.jalrelio.ui.view.presets.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalrelio.R
import com.jalrelio.databinding.ItemSettingsPresetNormalBinding
import com.jalrelio.domain.models.Preset

/**
 * presetChangeListener gets the tapped position after each change; isMonitorSide is stored but
 * bind does not read it.
 */
class PresetSettingsNormalAdapter(
    private val presets: MutableList<Preset> = mutableListOf(),
    private val presetChangeListener: ((position: Int) -> Unit)? = null,
    private val isMonitorSide: Boolean = false
) : RecyclerView.Adapter<PresetSettingsNormalAdapter.PresetViewHolder>() {

    /**
     * This receives the new selection or null; onBindingChangePresetListener receives that
     * preset's order or null.
     */
    var onChangePresetListener: ((Preset?) -> Unit)? = null
    var onBindingChangePresetListener: ((Int?) -> Unit)? = null
    var selectedPreset: Preset? = null
        private set
    /**
     * It is set in onCreateViewHolder and read with !! in bind, so bind throws if it is null when
     * a row binds.
     */
    var context: Context? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PresetViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        context = parent.context
        val binding: ItemSettingsPresetNormalBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.item_settings_preset_normal,
            parent,
            false
        )
        // Passing updateViewHolder as the click callback keeps all selection changes inside the
        // adapter.
        return PresetViewHolder(binding, ::updateViewHolder)
    }

    override fun getItemCount(): Int = presets.count()

    override fun onBindViewHolder(holder: PresetViewHolder, position: Int) {
        holder.bind(presets[position], position)
    }

    /**
     * This replaces the list contents in place and redraws all rows; an equal preset in the new
     * data keeps the selection highlighted.
     */
    fun updatePresetsData(newPresets: List<Preset>) {
        presets.clear()
        presets.addAll(newPresets)
        notifyDataSetChanged()
    }

    /**
     * Only the field is set, with no redraw; a missing id leaves the selection null.
     */
    fun setSelectedPreset(presetId: String) {
        selectedPreset = presets.firstOrNull {
            it.uuid == presetId
        }
    }

    /**
     * This always takes the "same preset" branch of updateViewHolder, so it clears the selection
     * and fires the listeners; it does nothing if none is selected.
     */
    fun resetSelectedPreset() {
        selectedPreset?.let {
            updateViewHolder(it, presets.indexOf(it))
        }
    }

    /**
     * Example: row 0 is selected and row 2 is tapped, so rows 2 and 0 are redrawn and the
     * listeners get preset 2, its order and 2; a second tap on row 2 clears it and the listeners
     * get null, null and 2.
     */
    private fun updateViewHolder(newSelectedPreset: Preset, newSelectedPosition: Int) {

        if (selectedPreset == null) {
            selectedPreset = newSelectedPreset
            notifyItemChanged(newSelectedPosition)
        } else if (selectedPreset == newSelectedPreset) {
            selectedPreset = null
            notifyItemChanged(newSelectedPosition)
        } else {
            // The old index is found before the field changes, so the old row is redrawn as
            // unselected.
            val previousSelectedPosition = selectedPreset?.let {
                presets.indexOf(it)
            }
            selectedPreset = newSelectedPreset
            notifyItemChanged(newSelectedPosition)
            previousSelectedPosition?.let { notifyItemChanged(it) }
        }

        // The listeners run after every branch, and the position is reported even when the
        // selection was cleared.
        onChangePresetListener?.invoke(selectedPreset)
        onBindingChangePresetListener?.invoke(selectedPreset?.order)
        presetChangeListener?.invoke(newSelectedPosition)
    }

    inner class PresetViewHolder(
        private val binding: ItemSettingsPresetNormalBinding,
        val rootClickListener: (preset: Preset, position: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(preset: Preset, position: Int) {

            binding.textPreset.text = preset.name
            val selected = isSelectedPreset(preset)

            getImageResource(preset.iconName, selected)?.let {
                binding.imgPreset.setImageResource(it)
            }

            if (selected) {
                // Selected rows use black text and others light gray, resolved through the Context
                // stored by the adapter.
                binding.textPreset.setTextColor(ContextCompat.getColor(context!!, R.color.textColorBlack))
            } else {
                binding.textPreset.setTextColor(ContextCompat.getColor(context!!, R.color.textColorLightGray))
            }

            binding.imgChosen.visibility = if (selected) VISIBLE else INVISIBLE

            // The click passes the position from this bind, and a rebind updates it.
            binding.root.setOnClickListener {
                rootClickListener(preset, position)
            }
        }

        /**
         * The four known icon names give active or inactive drawables; other names give null and
         * leave the previous image in place.
         */
        private fun getImageResource(iconName: String, isSelected: Boolean): Int? {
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
