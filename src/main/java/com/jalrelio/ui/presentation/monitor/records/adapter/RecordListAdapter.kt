/*
 * Backs a RecyclerView list that mixes day header rows and record rows, all held in one shared
 * mutable list of RecordListResponse. Each item carries its own view type, which decides both the
 * binding that onCreateViewHolder inflates and what onBindViewHolder sets on it. Selection is
 * stored on the items themselves: setSelected flips one record row, clearSelection resets them
 * all, and removeRecords deletes the selected ones and prunes headers left empty. The removed ids
 * are kept in a list the adapter owns, and removedItems returns that list until the next removal
 * clears it.
 */
package com.jalrelio.ui.presentation.monitor.records.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jalrelio.R
import com.jalrelio.data.models.DataRecord
import com.jalrelio.data.models.responses.RecordListResponse
import com.jalrelio.databinding.ItemRecordListBinding
import com.jalrelio.databinding.ItemRecordListHeaderBinding
import com.jalrelio.ui.common.ItemClickListener

/**
 * Shows day headers (item_record_list_header) and records (item_record_list); the view type of a
 * row is its layout id. Only record rows can be selected; the click listener gets the row's record.
 */
class RecordListAdapter(
    private val items: MutableList<RecordListResponse>,
    private val itemClickListener: ItemClickListener<DataRecord>?
) : RecyclerView.Adapter<RecordListAdapter.BindingViewHolder>() {

    /**
     * One holder type serves both row kinds; onBindViewHolder tells them apart by the binding
     * class it holds.
     */
    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private val removedRecordIds = ArrayList<String>()

    /**
     * Returns the backing list itself, not a copy, so edits made through it show on screen only
     * after a notify call.
     */
    fun getItems(): MutableList<RecordListResponse> = items

    override fun getItemViewType(position: Int): Int = items[position].itemViewType

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than the header layout gets a record row binding.
        return BindingViewHolder(
            if (viewType == R.layout.item_record_list_header) ItemRecordListHeaderBinding.inflate(inflater, parent, false)
            else ItemRecordListBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        when (val binding = holder.binding) {
            is ItemRecordListBinding -> {
                // Only record rows get the click listener; header rows bind just their item and
                // position.
                binding.setItemViewModel(items[position])
                binding.setPosition(position)
                binding.setCallback(itemClickListener)
            }
            is ItemRecordListHeaderBinding -> {
                binding.setItemViewModel(items[position])
                binding.setPosition(position)
            }
        }
        // Applies the new values at once rather than on the next frame, so a recycled row does not
        // briefly show its previous item.
        holder.binding.executePendingBindings()
    }

    /** Toggles the selection of a record row; headers are ignored. */
    fun setSelected(position: Int) {
        val item = items[position]
        // Header rows cannot be selected, so selection counts and removals only ever involve
        // records.
        if (item.itemViewType != R.layout.item_record_list) return
        item.isSelected = !item.isSelected
        notifyItemChanged(position)
    }

    /**
     * Notifies each changed row on its own, so rows that were not selected are not rebound.
     */
    fun clearSelection() {
        items.forEachIndexed { index, item ->
            if (item.isSelected) {
                item.isSelected = false
                notifyItemChanged(index)
            }
        }
    }

    fun getSelectedItemCount(): Int = items.count { it.isSelected }

    /**
     * Gives the uuids of the selected items in list order.
     */
    fun getSelectedRecordIds(): List<String> = items.filter { it.isSelected }.map { it.record.uuid }

    /**
     * Drops the selected records, and the day headers left without records, keeping the ids
     * removed for removedItems().
     */
    fun removeRecords() {
        removedRecordIds.clear()
        // The ids are read before removeAll, because after it the selected items are gone from the
        // list.
        removedRecordIds.addAll(getSelectedRecordIds())
        items.removeAll { it.isSelected }
        // Walks backwards so that removeAt does not shift indices still to be visited. Example:
        // [H1, R(selected), H2, R] becomes [H1, H2, R] after removeAll; H2 is kept because a
        // record follows it, and H1 is dropped because H2 follows it, leaving [H2, R]. A header at
        // the end of the list meets null from getOrNull and is dropped too.
        for (index in items.indices.reversed()) {
            if (items[index].itemViewType == R.layout.item_record_list_header &&
                items.getOrNull(index + 1)?.itemViewType != R.layout.item_record_list
            ) items.removeAt(index)
        }
        // Refreshes the whole list, since any number of rows may have gone.
        notifyDataSetChanged()
    }

    /**
     * Returns the same list object that the next removeRecords clears and refills.
     */
    fun removedItems(): ArrayList<String> = removedRecordIds
}
