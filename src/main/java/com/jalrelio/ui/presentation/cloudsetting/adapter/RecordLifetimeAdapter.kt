/*
 * Lists VideoRecordLifetime options, each row showing its value text. A check image appears only
 * on the item that is the same object as chosenLifetime. Tapping a row passes that item to
 * onItemClick. The list and the chosen item are fixed at construction, so showing a new selection
 * takes a new adapter.
 */
package com.jalrelio.ui.presentation.cloudsetting.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalrelio.R
import com.jalrelio.databinding.ItemRecordLifetimeBinding
import com.jalrelio.domain.models.VideoRecordLifetime

class RecordLifetimeAdapter(
    private val recordLifetimes: List<VideoRecordLifetime>,
    private val chosenLifetime: VideoRecordLifetime?,
    private val onItemClick: (VideoRecordLifetime) -> Unit
) : RecyclerView.Adapter<RecordLifetimeAdapter.RecordLifetimeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordLifetimeViewHolder {
        val recordLifetimeBinding = DataBindingUtil.inflate<ItemRecordLifetimeBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_record_lifetime,
            parent,
            false
        )
        return RecordLifetimeViewHolder(recordLifetimeBinding, onItemClick)
    }

    override fun getItemCount(): Int {
        return recordLifetimes.size
    }

    override fun onBindViewHolder(holder: RecordLifetimeViewHolder, position: Int) {
        holder.bind(recordLifetimes[position])
    }

    inner class RecordLifetimeViewHolder(
        private val binding: ItemRecordLifetimeBinding,
        val onItemClick: (VideoRecordLifetime) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(videoRecordLifetime: VideoRecordLifetime) {
            binding.root.setOnClickListener {
                onItemClick(videoRecordLifetime)
            }

            binding.textLifetime.text = videoRecordLifetime.value
            // The check uses identity (===), so an equal but separate instance stays unmarked, and
            // a null chosenLifetime marks no row.
            binding.imgChosen.visibility =
                if (videoRecordLifetime === chosenLifetime) View.VISIBLE else View.GONE
        }
    }
}
