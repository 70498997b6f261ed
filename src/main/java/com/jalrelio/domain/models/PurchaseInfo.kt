/*
 * Holds a purchase's product id, receipt and signature, with type defaulting to "android".
 */
package com.jalrelio.domain.models

data class PurchaseInfo(val type: String = "android", val productId: String, val receipt: String, val signature: String) : DomainModel
