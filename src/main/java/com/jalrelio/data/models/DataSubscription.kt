/*
 * Serializable record of a user's store subscription, holding the product, transaction IDs,
 * receipt, OS, active flag and expiry.
 */
package com.jalrelio.data.models

import java.io.Serializable

data class DataSubscription(
    val expiresAt: Long?,
    val isActive: Boolean?,
    val latestTransactionId: String?,
    val originalTransactionId: String?,
    val os: String?,
    val productId: String?,
    val receipt: String?,
    val userID: String?
) : Serializable, DataModel
