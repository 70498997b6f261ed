/*
 * Wraps a DataRecord with a view type and a selection flag.
 */
package com.jalrelio.data.models.responses

import com.jalrelio.data.models.DataRecord
import java.io.Serializable

/**
 * Toggling isSelected changes equals and hashCode results.
 */
data class RecordListResponse(val itemViewType: Int,
                              val record: DataRecord,
                              var isSelected: Boolean = false): Serializable
