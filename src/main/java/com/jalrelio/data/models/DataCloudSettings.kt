/*
 * Holds a cloud type number and two optional token records.
 */
package com.jalrelio.data.models

import java.io.Serializable

data class DataCloudSettings(
    val cloudType: Int?,
    val dropboxTokenInfo: DataCloud?,
    val googleTokenInfo: DataCloud?
) : Serializable, DataModel
