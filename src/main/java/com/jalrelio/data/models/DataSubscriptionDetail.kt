/*
 * Pairs a Play Billing SkuDetails with a title and four text items.
 */
package com.jalrelio.data.models

import com.android.billingclient.api.SkuDetails

/**
 * Every property defaults to null, so it can be built empty.
 */
data class DataSubscriptionDetail(
    val skuDetails: SkuDetails? = null,
    val title: String? = null,
    val item1: String? = null,
    val item2: String? = null,
    val item3: String? = null,
    val item4: String? = null
)
