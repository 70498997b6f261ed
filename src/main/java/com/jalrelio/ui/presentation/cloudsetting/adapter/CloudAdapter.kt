/*
 * Shows a list of Cloud entries in a RecyclerView. Each row shows the cloud's name, its email or a
 * "not connected" string, and a marker when the cloud is active. Tapping a row with no email hands
 * the cloud to onCloudClick. Tapping a row with an email opens a popup menu anchored to the row,
 * and the chosen item goes to the activate or delete callback. Each holder keeps the last bound
 * cloud so the menu callbacks act on the row's current item. btnMore stays selected while the
 * popup is open.
 */
package com.jalrelio.ui.presentation.cloudsetting.adapter

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalrelio.R
import com.jalrelio.databinding.ItemCloudBinding
import com.jalrelio.domain.models.Cloud

class CloudAdapter(
    private val clouds: MutableList<Cloud> = mutableListOf(),
    val onCloudClick: ((cloud: Cloud) -> Unit)? = null,
    private val onActivateCloudClick: ((cloud: Cloud) -> Unit)? = null,
    private val onDeleteCloudClick: ((cloud: Cloud) -> Unit)? = null
) : RecyclerView.Adapter<CloudAdapter.CloudViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CloudViewHolder {
        return CloudViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_cloud,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return clouds.size
    }

    override fun onBindViewHolder(holder: CloudViewHolder, position: Int) {
        holder.bind(clouds[position])
    }

    /**
     * Replaces the adapter's own list contents with the given items rather than keeping the
     * caller's list, then rebinds every row. An empty list clears the view.
     */
    fun updateClouds(clouds: List<Cloud>) {
        this.clouds.clear()
        this.clouds.addAll(clouds)
        notifyDataSetChanged()
    }

    inner class CloudViewHolder(private val binding: ItemCloudBinding) :
        RecyclerView.ViewHolder(binding.root), PopupMenu.OnMenuItemClickListener,
        PopupMenu.OnDismissListener {
        /**
         * Reassigned on every bind because holders are recycled, so onMenuItemClick reports the
         * cloud now shown. It must be bound before any menu callback reads it.
         */
        private lateinit var cloud: Cloud

        fun bind(cloud: Cloud) {
            this.cloud = cloud

            // Connected rows never call onCloudClick. They only open the menu.
            binding.root.setOnClickListener {
                if (cloud.email.isNullOrEmpty()) {
                    onCloudClick?.invoke(cloud)
                } else {
                    binding.btnMore.isSelected = true //for change background of button
                    // The Activate item is offered only for an inactive cloud. With isActive false
                    // the menu holds Activate and Delete, and with isActive true only Delete.
                    createPopupMenu(!cloud.isActive)
                }
            }

            binding.textCloudName.text = cloud.name

            if (cloud.email.isNullOrEmpty()) {
                binding.textEmail.text = binding.root.context.getString(R.string.cloud_not_connected)

                binding.btnMore.visibility = View.GONE
            } else {
                binding.textEmail.text = cloud.email

                binding.btnMore.visibility = View.VISIBLE
            }

            binding.imgSelectedCloud.visibility = if (!cloud.isActive) View.GONE else View.VISIBLE
        }

        override fun onMenuItemClick(item: MenuItem?): Boolean {
            when (item?.itemId) {
                R.id.menuActionActivate -> {
                    onActivateCloudClick?.invoke(cloud)
                }

                R.id.menuActionDelete -> {
                    onDeleteCloudClick?.invoke(cloud)
                }
            }
            // Returns true for every item, unknown ids included, so the click always counts as
            // handled.
            return true
        }

        /**
         * Clears the highlight set by the row click once the menu closes, whether an item was
         * picked or the menu was cancelled.
         */
        override fun onDismiss(menu: PopupMenu?) {
            binding.btnMore.isSelected = false
        }

        fun createPopupMenu(showActivateMenuItem: Boolean) {
            val popupMenu = PopupMenu(binding.root.context, binding.root)
            if (showActivateMenuItem) {
                popupMenu.menu.add(
                    binding.root.id,
                    R.id.menuActionActivate,
                    0,
                    R.string.cloud_activate
                )
            }

            // The span runs from 0 to the label's length, so the whole Delete text is drawn in the
            // grapefruit colour.
            val deleteString =
                SpannableString(binding.root.context.getString(R.string.cloud_delete)).apply {
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(binding.root.context, R.color.grapefruit)
                        ),
                        0,
                        length,
                        0
                    )
                }
            popupMenu.menu.add(binding.root.id, R.id.menuActionDelete, 0, deleteString)

            // Aligns the popup with the end edge of the row it is anchored to.
            popupMenu.gravity = Gravity.END
            popupMenu.setOnMenuItemClickListener(this)
            popupMenu.setOnDismissListener(this)
            popupMenu.show()
        }
    }
}
