/*
 * Shows subscription plans as a single-choice RecyclerView list, filling each row's text from the
 * plan's Play Billing SkuDetails. Row clicks, setSelectedItem and resetSelectedItem all go through
 * updateViewHolder. That method records selectedItem, asks the adapter to rebind the old and new
 * rows, and passes the new position to itemChangeListener. bind then styles each row by comparing
 * its item with selectedItem. Data must be loaded with updateSubscriptionData before selecting by
 * index, or the selection is silently ignored.
 */
package com.jalrelio.ui.presentation.subscription.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.SkuDetails
import com.jalrelio.R
import com.jalrelio.data.models.DataSubscriptionDetail
import com.jalrelio.databinding.ItemSubscriptionPlanBinding
import com.jalrelio.ui.utils.CommonUtil

/**
 * The adapter owns and mutates subscriptionItems, so a list passed in here is cleared and refilled
 * by updateSubscriptionData.
 */
class SubscriptionItemAdapter(
    private val subscriptionItems: MutableList<DataSubscriptionDetail> = ArrayList(),
    private val itemChangeListener: ((position: Int) -> Unit)? = null
) : RecyclerView.Adapter<SubscriptionItemAdapter.SubscriptionItemViewHolder>() {

    /**
     * Stays null until the first selection and is never reset to null by this class;
     * updateSubscriptionData leaves it as is, so an equal item in new data still shows as
     * selected.
     */
    var selectedItem: DataSubscriptionDetail? = null
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionItemViewHolder {

        val binding: ItemSubscriptionPlanBinding = DataBindingUtil.inflate(
            (LayoutInflater.from(parent.context)),
            R.layout.item_subscription_plan,
            parent,
            false
        )

        // Passing updateViewHolder as the click callback makes taps take the same path as
        // programmatic selection.
        return SubscriptionItemViewHolder(binding, ::updateViewHolder)
    }

    override fun getItemCount() = subscriptionItems.size

    override fun onBindViewHolder(holder: SubscriptionItemViewHolder, position: Int) {

        holder.bind(subscriptionItems[position], position)
    }

    /**
     * newSubscriptionData must not be this adapter's own list instance, because the list is
     * cleared before the copy and would end up empty.
     */
    fun updateSubscriptionData(newSubscriptionData: List<DataSubscriptionDetail>) {

        subscriptionItems.clear()
        subscriptionItems.addAll(newSubscriptionData)
        notifyDataSetChanged()
    }

    /**
     * An index outside the list throws inside the try and is swallowed, so nothing changes and the
     * listener is not called; for example, index 0 on an empty list does nothing.
     */
    fun setSelectedItem(index: Int) {

        try {
            val item = subscriptionItems[index]
            updateViewHolder(item, index)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Reselects the current item, which rebinds its row and calls the listener again; if the item
     * is no longer in the list, indexOf yields -1 and the listener receives -1.
     */
    fun resetSelectedItem() {

        selectedItem?.let {

            updateViewHolder(it, subscriptionItems.indexOf(it))
        }
    }

    /**
     * Runs on every selection, even when the same item is chosen again, so the listener fires each
     * time.
     */
    private fun updateViewHolder(newSelectedItem: DataSubscriptionDetail, newSelectedPosition: Int) {

        val oldSelectedItem = selectedItem

        // On the first selection there is no previous row to clear, so only the new row is
        // rebound.
        if (oldSelectedItem == null) {

            selectedItem = newSelectedItem
            notifyItemChanged(newSelectedPosition)
        } else {

            // The old position is read before selectedItem is overwritten, since the lookup needs
            // the old item; if the same item is reselected, both notifications target one row.
            val oldSelectedPosition = oldSelectedItem?.let { subscriptionItems.indexOf(it) }
            selectedItem = newSelectedItem
            notifyItemChanged(newSelectedPosition)
            oldSelectedPosition?.let { notifyItemChanged(it) }
        }

        // Called after the rebinds are queued, with the position the caller supplied.
        itemChangeListener?.invoke(newSelectedPosition)
    }

    inner class SubscriptionItemViewHolder(
        private val binding: ItemSubscriptionPlanBinding,
        val rootClickListener: (item: DataSubscriptionDetail, position: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {

            // adapterPosition is read at click time, so the row's current position is used after
            // recycling or moves; a click while it is -1 makes the list access throw, and the
            // click is dropped.
            binding.root.setOnClickListener {

                try {

                    rootClickListener(subscriptionItems[adapterPosition], adapterPosition)
                } catch (e: Exception) {
                }
            }
        }

        /**
         * Styling runs first; the title branch below may then override the title container's
         * visibility set by manageTitleContainerView.
         */
        fun bind(item: DataSubscriptionDetail, position: Int) {

            val isSelectedItem = isSelectedItem(item)

            manageContainerView(binding.llContainer, isSelectedItem)
            manageTitleContainerView(binding.llTitleContainer, isSelectedItem)
            mangeTitleView(binding.tvTitle, isSelectedItem)

            // A null title, an empty title or a single space counts as no title, and the title
            // container is removed from layout.
            if (item.title.isNullOrEmpty() || item.title == " ") {

                binding.tvTitle.visibility = View.INVISIBLE
                binding.llTitleContainer.visibility = View.GONE
            } else {

                binding.tvTitle.visibility = View.VISIBLE

                // A title with no space stays on one line; "Best value" splits into 2 parts and
                // gets two lines.
                val splitList = item.title?.split(" ")

                if (splitList != null && splitList.size == 1) {

                    binding.tvTitle.maxLines = 1
                } else {

                    binding.tvTitle.maxLines = 2
                }
                binding.tvTitle.text = item.title
            }

            // Without skuDetails, and for any empty item1 to item3 text, those rows are left
            // untouched and keep whatever a recycled holder showed before.
            if (item.skuDetails != null) {

                if (!item.item1.isNullOrEmpty())
                    setDataForItemType(binding.tvItem1, isSelectedItem, item.item1, item.skuDetails)
                if (!item.item2.isNullOrEmpty())
                    setDataForItemType(binding.tvItem2, isSelectedItem, item.item2, item.skuDetails)
                if (!item.item3.isNullOrEmpty())
                    setDataForItemType(binding.tvItem3, isSelectedItem, item.item3, item.skuDetails)
            }
        }

        /**
         * Background resource 0 removes the gray selection background from unselected rows.
         */
        private fun manageContainerView(view: LinearLayout, isActive: Boolean) {

            if (isActive) {

                view.setBackgroundResource(R.drawable.bg_subscription_gray)
                binding.ivSelected.setImageResource(R.drawable.icn_radio_active_cyan)
            } else {

                view.setBackgroundResource(0)
                binding.ivSelected.setImageResource(R.drawable.icn_radio_inactive_cyan)
            }
        }

        /**
         * INVISIBLE keeps the title container's space in the layout, while bind uses GONE when
         * there is no title.
         */
        private fun manageTitleContainerView(view: LinearLayout, isActive: Boolean) {

            if (isActive) {

                view.visibility = View.VISIBLE
            } else {

                view.visibility = View.INVISIBLE
            }
        }

        // Replaces the placeholder in the item text with the SKU's price, period or free trial
        @SuppressLint("SetTextI18n")
        private fun setDataForItemType(
            textView: TextView,
            isActive: Boolean,
            item: String?,
            skuDetails: SkuDetails
        ) {

            val context: Context = textView.context
            val price = skuDetails.price
            val subscriptionType = skuDetails.subscriptionPeriod
            val freeTrialPeriod = skuDetails.freeTrialPeriod
            // Maps the ISO 8601 billing period to a plural string; "P3M" passes quantity 3 and
            // format argument 3, and any unlisted period falls back to one month.
            val pricePeriod: String =
                when (subscriptionType) {

                    "P1W" -> context.resources.getQuantityString(R.plurals.subs_period_week, 1)

                    "P1M" -> context.resources.getQuantityString(R.plurals.subs_period_month, 1)

                    "P3M" -> context.resources.getQuantityString(
                        R.plurals.subs_period_month,
                        3,
                        3
                    )

                    "P6M" -> context.resources.getQuantityString(
                        R.plurals.subs_period_month,
                        6,
                        6
                    )

                    "P1Y" -> context.resources.getQuantityString(R.plurals.subs_period_year, 1)

                    else -> context.resources.getQuantityString(
                        R.plurals.subs_period_month,
                        1
                    )
                }

            // Same mapping as pricePeriod except that "P3M" and "P6M" both use the plain
            // subscription_quarter string; this value is only used for "#period#".
            val pricePeriod1: String =
                when (subscriptionType) {

                    "P1W" -> context.resources.getQuantityString(R.plurals.subs_period_week, 1)

                    "P1M" -> context.resources.getQuantityString(R.plurals.subs_period_month, 1)

                    "P3M" -> context.resources.getString(R.string.subscription_quarter)

                    "P6M" -> context.resources.getString(R.string.subscription_quarter)

                    "P1Y" -> context.resources.getQuantityString(R.plurals.subs_period_year, 1)

                    else -> context.resources.getQuantityString(
                        R.plurals.subs_period_month,
                        1
                    )
                }

            // Only a "P3D" trial gives a three-day string; any other trial period, including none,
            // is formatted with quantity 0.
            val freeTrialDays: String = when (freeTrialPeriod) {

                "P3D" -> context.resources.getQuantityString(
                    R.plurals.subs_period_day,
                    3,
                    3
                )

                else -> context.resources.getQuantityString(
                    R.plurals.subs_period_day,
                    0,
                    0
                )
            }

            // Only the first matching placeholder in this order is replaced. For "#price# per
            // #pricePeriod#", only "#pricePeriod#" is replaced and "#price#" stays literal. Text
            // with no placeholder leaves the view's text and color unchanged.
            if (item != null && item.contains("#pricePeriod#")) {

                setPricePeriodStyle(textView, isActive)

                textView.text = item.replace("#pricePeriod#", pricePeriod)

            } else if (item != null && item.contains("#price#")) {

                setPriceStyle(textView, isActive)

                textView.text = item.replace("#price#", price)

            } else if (item != null && item.contains("#free_trial#")) {

                setFreeTrialStyle(textView, isActive)

                textView.text = item.replace("#free_trial#", freeTrialDays)

            } else if (item != null && item.contains("#period#")) {

                setSubscriptionPeriodStyle(textView, isActive)

                // The period text is title-cased by CommonUtil, then ": " is appended as a label
                // for the text that follows.
                textView.text = CommonUtil.convertToTitleCaseIteratingChars(
                    item.replace(
                        "#period#",
                        pricePeriod1
                    )
                ) + ": "
            }
        }

        /**
         * A null isActive is treated as unselected; the unselected title takes the
         * textColorSubscriptionActive color.
         */
        private fun mangeTitleView(view: AppCompatTextView, isActive: Boolean?) {

            if (isActive == true) {

                view.setTextColor(
                    ContextCompat.getColor(view.context, R.color.textColorWhite)
                )
            } else {

                view.setTextColor(
                    ContextCompat.getColor(view.context, R.color.textColorSubscriptionActive)
                )
            }

        }

        /**
         * This and the three style methods below apply the same active or inactive color pair, so
         * they differ only in which placeholder branch calls them.
         */
        private fun setSubscriptionPeriodStyle(textView: TextView, isActive: Boolean) {
            if (isActive) {

                textView.setTextColor(
                    ContextCompat.getColor(textView.context, R.color.textColorSubscriptionActive)
                )
            } else {

                textView.setTextColor(
                    ContextCompat.getColor(textView.context, R.color.textColorSubscriptionInactive)
                )
            }
        }

        /**
         * Colors the free-trial row; same colors as the period style.
         */
        private fun setFreeTrialStyle(textView: TextView, isActive: Boolean) {
            if (isActive) {

                textView.setTextColor(
                    ContextCompat.getColor(textView.context, R.color.textColorSubscriptionActive)
                )
            } else {

                textView.setTextColor(
                    ContextCompat.getColor(textView.context, R.color.textColorSubscriptionInactive)
                )
            }
        }

        /**
         * Colors the price row; same colors as the period style.
         */
        private fun setPriceStyle(textView: TextView, isActive: Boolean) {
            if (isActive) {

                textView.setTextColor(
                    ContextCompat.getColor(textView.context, R.color.textColorSubscriptionActive)
                )
            } else {

                textView.setTextColor(
                    ContextCompat.getColor(textView.context, R.color.textColorSubscriptionInactive)
                )
            }
        }

        /**
         * Colors the price-per-period row; same colors as the period style.
         */
        private fun setPricePeriodStyle(textView: TextView, isActive: Boolean) {
            if (isActive) {

                textView.setTextColor(
                    ContextCompat.getColor(textView.context, R.color.textColorSubscriptionActive)
                )
            } else {

                textView.setTextColor(
                    ContextCompat.getColor(textView.context, R.color.textColorSubscriptionInactive)
                )
            }
        }

        /**
         * Uses ==, which calls equals, so any item equal to selectedItem renders as selected, not
         * only the same instance.
         */
        private fun isSelectedItem(item: DataSubscriptionDetail): Boolean = selectedItem == item
    }
}
