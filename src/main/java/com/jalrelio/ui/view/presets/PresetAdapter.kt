/*
 * Shows a list of presets where tapping a row selects it, tapping it again clears the selection,
 * and at most one preset is selected at a time. A tap goes from the holder's click listener to
 * updateViewHolder, which changes the shared selectedPreset, asks RecyclerView to redraw the
 * affected rows, and then reports the new state to up to three listeners. When each row is bound,
 * it checks that shared selection to pick an active or inactive icon and to show or hide the
 * chosen marker.
 */
package com.jalrelio.ui.view.presets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalrelio.R
import com.jalrelio.databinding.ItemPresetBinding
import com.jalrelio.domain.models.Preset

/**
 * The presets list is not copied, so updatePresetsData clears and refills the same MutableList a
 * caller passed in.
 */
class PresetAdapter(
    private val presets: MutableList<Preset> = mutableListOf(),
    private val presetChangeListener: ((Int) -> Unit)? = null
) : RecyclerView.Adapter<PresetAdapter.PresetViewHolder>() {

    /**
     * A single shared selection, compared with Preset equality; null means nothing is selected.
     */
    private var selectedPreset: Preset? = null
    var onChangePresetListener: ((Preset?) -> Unit)? = null
    /**
     * Receives the selected preset's order, or null once the selection is cleared.
     */
    var onBindingChangePresetListener: ((Int?) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PresetViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemPresetBinding>(
            inflater,
            R.layout.item_preset,
            parent,
            false
        )

        return PresetViewHolder(binding) { preset, position ->
            updateViewHolder(preset, position)
        }
    }

    override fun getItemCount(): Int {
        return presets.size
    }

    override fun onBindViewHolder(holder: PresetViewHolder, position: Int) {
        holder.bind(presets[position], position)
    }

    /**
     * notifyDataSetChanged rebinds every row, which also refreshes the positions captured by click
     * listeners; the current selection is kept.
     */
    fun updatePresetsData(newPresets: List<Preset>) {
        presets.clear()
        presets.addAll(newPresets)
        notifyDataSetChanged()
    }

    fun getSelectedPreset(): Preset? {
        return selectedPreset
    }

    /**
     * Notifies no rows and calls no listeners, so rows show the change only after they are
     * rebound; an unknown id clears the selection.
     */
    fun setSelectedPreset(presetId: String) {
        selectedPreset = presets.find { it.uuid == presetId }
    }

    /**
     * Passing the current selection back into updateViewHolder takes its "same preset" branch,
     * which clears it, redraws that row and reports null to the listeners.
     */
    fun resetSelectedPreset() {
        selectedPreset?.let { unselectedPreset ->
            updateViewHolder(unselectedPreset, presets.indexOf(unselectedPreset))
        }
    }

    /**
     * Example: rows A(0) and B(1), with A selected. A tap on B takes the else branch: old position
     * 0, B becomes selected, and rows 1 and 0 are redrawn. Tapping B again sets the selection to
     * null and redraws only row 1.
     */
    private fun updateViewHolder(newSelectedPreset: Preset, newSelectedPosition: Int) {
        val selectedPreset = this.selectedPreset
        when {
            selectedPreset == null -> {
                this.selectedPreset = newSelectedPreset
                notifyItemChanged(newSelectedPosition)
            }
            selectedPreset == newSelectedPreset -> {
                this.selectedPreset = null
                notifyItemChanged(newSelectedPosition)
            }
            else -> {
                // The old row's index must be read before the selection is replaced, or the
                // previously selected row would never be told to redraw itself.
                val oldSelectedPosition = this.selectedPreset?.let {
                    presets.indexOf(it)
                }
                this.selectedPreset = newSelectedPreset
                notifyItemChanged(newSelectedPosition)
                oldSelectedPosition?.let {
                    notifyItemChanged(it)
                }
            }
        }
        onChangePresetListener?.let { it(this.selectedPreset) }
        onBindingChangePresetListener?.let { it(this.selectedPreset?.order) }
        // This listener always gets the tapped position, even when the tap cleared the selection.
        presetChangeListener?.let { it(newSelectedPosition) }
    }

    inner class PresetViewHolder(
        private val binding: ItemPresetBinding,
        private val rootClickListener: (Preset, Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The position is captured at bind time and stays in the click listener until the row is
         * bound again.
         */
        fun bind(preset: Preset, position: Int) {

            binding.textPreset.text = preset.name

            val isSelectedPreset = isSelectedPreset(preset)

            // Icon names not listed give null, so the ImageView keeps whatever drawable it already
            // had.
            getImageResource(preset.iconName, isSelectedPreset)?.let {
                binding.imgPreset.setImageResource(it)
            }

            // INVISIBLE rather than GONE keeps the row's layout the same whether or not it is
            // selected.
            binding.imgChosen.visibility = if (isSelectedPreset) View.VISIBLE else View.INVISIBLE

            binding.root.setOnClickListener {
                rootClickListener(preset, position)
            }

        }

        private fun getImageResource(iconName: String, isSelected: Boolean): Int? {
            return when (iconName) {
                "preset-indoor-icon" -> if (isSelected) {
                    R.drawable.icn_surveillance_active
                } else {
                    R.drawable.icn_surveillance_inactive
                }
                "preset-baby-icon" -> if (isSelected) {
                    R.drawable.icn_baby_active
                } else {
                    R.drawable.icn_baby_inactive
                }
                "preset-pets-icon" -> if (isSelected) {
                    R.drawable.icn_pets_active
                } else {
                    R.drawable.icn_pets_inactive
                }
                "preset-outdoor-icon" -> if (isSelected) {
                    R.drawable.icn_outdoor_active
                } else {
                    R.drawable.icn_outdoor_inactive
                }
                else -> null
            }
        }

        private fun isSelectedPreset(preset: Preset) =
            this@PresetAdapter.selectedPreset == preset

    }
}
