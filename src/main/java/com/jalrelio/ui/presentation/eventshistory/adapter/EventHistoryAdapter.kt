/*
 * Shows event history in a RecyclerView from one flat list of EventAdapterModel, where section
 * header rows and event rows are mixed. getItemViewType reads isSection to pick a view type.
 * onCreateViewHolder inflates the matching data-bound layout, and onBindViewHolder casts the
 * holder back to that type before binding. EventViewHolder also reads the neighbouring rows in the
 * shared eventModels list to choose the time text's margins. So that list must hold exactly what
 * was last announced through updateData.
 */
package com.jalrelio.ui.presentation.eventshistory.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalrelio.R
import com.jalrelio.databinding.ItemEventHistoryBinding
import com.jalrelio.databinding.ItemSectionTitleBinding
import com.jalrelio.domain.models.EventHistory
import com.jalrelio.domain.models.EventType
import com.jalrelio.ui.utils.ScreenUtil

/**
 * The list passed as eventModels is kept by reference, so updateData later clears and refills the
 * caller's own list in place.
 */
class EventHistoryAdapter(
    private val context: Context,
    private var eventModels: MutableList<EventAdapterModel> = mutableListOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * These view type codes are returned by getItemViewType, and onCreateViewHolder and
         * onBindViewHolder branch on them, so all three must agree.
         */
        private const val SECTION_VIEW = 0
        private const val EVENT_VIEW = 1
    }

    /**
     * Replaces every row and redraws the whole list without per-item change events. Passing the
     * adapter's own eventModels list would leave it empty, because it is cleared before the copy.
     */
    fun updateData(data: List<EventAdapterModel>) {
        eventModels.clear()
        eventModels.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than SECTION_VIEW gets an event row.
        return if (viewType == SECTION_VIEW) {
            val binding = DataBindingUtil.inflate<ItemSectionTitleBinding>(
                inflater,
                R.layout.item_section_title,
                parent,
                false
            )
            TitleViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ItemEventHistoryBinding>(
                inflater,
                R.layout.item_event_history,
                parent,
                false
            )
            EventViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        return eventModels.size
    }

    override fun getItemViewType(position: Int): Int {
        // A row counts as a header only through isSection. Its sectionTitle and event are not
        // checked.
        return if (eventModels[position].isSection) {
            SECTION_VIEW
        } else {
            EVENT_VIEW
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below hold only because onCreateViewHolder built this holder from the same
        // view type.
        if (getItemViewType(position) == EVENT_VIEW) {
            val event = eventModels[position].event
            (holder as EventViewHolder).bind(event, position)
        } else {
            val sectionTitle = eventModels[position].sectionTitle
            (holder as TitleViewHolder).bind(sectionTitle)
        }
    }

    /**
     * The ID is the row's position, so it names a slot in the list rather than a particular event
     * and changes when rows shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class EventViewHolder(
        private val binding: ItemEventHistoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(event: EventHistory?, position: Int) {
            // If event or its type is null, textEvent keeps whatever text the recycled view
            // already showed, while textTime is set to null.
            event?.type?.let {
                binding.textEvent.text = getTextEvent(it)
            }
            binding.textTime.text = event?.time
            // The existing LayoutParams object is changed in place, and assigning it back at the
            // end makes the view lay out again with the new margins.
            val params: ConstraintLayout.LayoutParams =
                binding.textTime.layoutParams as ConstraintLayout.LayoutParams
            // Larger vertical spacing next to section headers and at the end of the list
            if (eventModels.isNotEmpty()) {
                // Every reachable branch sets all four margins (left 24dp, right 0), so a recycled
                // view never keeps spacing from an earlier row. Only the top and bottom values
                // vary.
                if (position > 0) {
                    // A row right after a header gets a 15dp top margin, and any other row gets
                    // 5dp.
                    if (eventModels[position - 1].isSection) {
                        // After a header, the bottom margin is 15dp only when the next row is also
                        // a header. A last row that follows a header gets 5dp.
                        if (eventModels.size > position + 1) {
                            if (eventModels[position + 1].isSection) {
                                params.setMargins(
                                    ScreenUtil.dpToPx(context, 24), ScreenUtil.dpToPx(
                                        context, 15
                                    ), 0, ScreenUtil.dpToPx(
                                        context, 15
                                    )
                                )
                            } else {
                                params.setMargins(
                                    ScreenUtil.dpToPx(context, 24), ScreenUtil.dpToPx(
                                        context, 15
                                    ), 0, ScreenUtil.dpToPx(
                                        context, 5
                                    )
                                )
                            }
                        } else {
                            params.setMargins(
                                ScreenUtil.dpToPx(context, 24), ScreenUtil.dpToPx(
                                    context, 15
                                ), 0, ScreenUtil.dpToPx(
                                    context, 5
                                )
                            )
                        }
                    } else {
                        // Example with rows [header, e1, e2, header, e3]: e1 at position 1 gets
                        // top 15 and bottom 5, e2 at 2 gets top 5 and bottom 15, and e3 at 4 gets
                        // top 15 and bottom 5.
                        if (eventModels.size > position + 1) {
                            if (eventModels[position + 1].isSection) {
                                params.setMargins(
                                    ScreenUtil.dpToPx(context, 24), ScreenUtil.dpToPx(
                                        context, 5
                                    ), 0, ScreenUtil.dpToPx(
                                        context, 15
                                    )
                                )
                            } else {
                                params.setMargins(
                                    ScreenUtil.dpToPx(context, 24), ScreenUtil.dpToPx(
                                        context, 5
                                    ), 0, ScreenUtil.dpToPx(
                                        context, 5
                                    )
                                )
                            }
                        } else if (eventModels.size == position + 1) {
                            // Here the row is the last one, and since bind only runs for event
                            // rows both outcomes give a 15dp bottom margin.
                            if (eventModels[position].isSection) {
                                params.setMargins(
                                    ScreenUtil.dpToPx(context, 24), ScreenUtil.dpToPx(
                                        context, 5
                                    ), 0, ScreenUtil.dpToPx(
                                        context, 15
                                    )
                                )
                            } else {
                                params.setMargins(
                                    ScreenUtil.dpToPx(context, 24), ScreenUtil.dpToPx(
                                        context, 5
                                    ), 0, ScreenUtil.dpToPx(
                                        context, 15
                                    )
                                )
                            }
                        } else {
                            params.setMargins(
                                ScreenUtil.dpToPx(context, 24), ScreenUtil.dpToPx(
                                    context, 5
                                ), 0, ScreenUtil.dpToPx(
                                    context, 5
                                )
                            )
                        }
                    }
                } else {
                    // The row at position 0 gets 5dp above and below.
                    params.setMargins(
                        ScreenUtil.dpToPx(context, 24), ScreenUtil.dpToPx(
                            context, 5
                        ), 0, ScreenUtil.dpToPx(
                            context, 5
                        )
                    )
                }
            }
            binding.textTime.layoutParams = params
        }

        /**
         * The when has no else branch, so it compiles only while its cases cover every EventType.
         * A new type needs a string branch here.
         */
        private fun getTextEvent(typeEvent: EventType): String {
            return when (typeEvent) {
                EventType.MOTION_DETECTED -> {
                    binding.root.context.getString(R.string.events_history_motion_detected)
                }
                EventType.SOUND_DETECTED -> {
                    binding.root.context.getString(R.string.events_history_sound_detected)
                }
            }
        }
    }

    inner class TitleViewHolder(private val binding: ItemSectionTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A null title leaves the header text empty.
         */
        fun bind(title: String?) {
            binding.title.text = title
        }
    }
}
