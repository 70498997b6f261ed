package com.jalrelio.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jalrelio.BR

/**
 * Shows each item in a row inflated from the data-binding layout [layoutId]. The row binding gets
 * the item as `itemViewModel`, its adapter position as `position` and [itemClickListener] as
 * `callback`.
 */
class RecyclerBaseAdapter(
    private var items: MutableList<Any>,
    @LayoutRes private val layoutId: Int,
    private val itemClickListener: ItemClickListener<*>?
) : RecyclerView.Adapter<RecyclerBaseAdapter.BindingViewHolder>() {

    /**
     * The holder keeps the binding, so rebinding sets variables instead of looking up views.
     */
    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        with(holder.binding) {
            setVariable(BR.itemViewModel, items[position])
            setVariable(BR.position, position)
            setVariable(BR.callback, itemClickListener)
            // Applies the bindings now rather than on the next frame, so a recycled row never
            // briefly shows its old item.
            executePendingBindings()
        }
    }

    override fun getItemCount(): Int = items.size

    fun refreshItems(list: MutableList<Any>) {
        // The given list is used as it is, not copied; later changes to it reach the rows only
        // after another notify.
        items = list
        notifyDataSetChanged()
    }

    /** Removes the row; the rows after it are rebound so their positions stay right. */
    fun removeItemAt(position: Int) {
        // position must be in 0 until size, or removeAt throws.
        items.removeAt(position)
        notifyItemRemoved(position)
        // E.g. five items, remove at 1: size becomes 4 and the three rows from 1 on are rebound
        // with their new positions.
        notifyItemRangeChanged(position, items.size - position)
    }
}
