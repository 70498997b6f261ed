/*
 * A single list row, which is either a section header with a title or an event entry.
 */
package com.jalrelio.ui.presentation.eventshistory.adapter

import com.jalrelio.domain.models.EventHistory

data class EventAdapterModel(
    val event: EventHistory? = null,
    val sectionTitle: String? = null,
    val isSection: Boolean = false,
)
