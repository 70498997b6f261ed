/*
 * Serializable event with nullable type string and nullable Double timestamp.
 */
package com.jalrelio.data.models

import java.io.Serializable

data class DataEvent(
    val type: String?,
    val timestamp: Double?
) : Serializable, DataModel
