/*
 * Holds a purchase check result whose code, error text and verified flag may all be null.
 */
package com.jalrelio.data.models

data class DataValidPurchase(
    val code: Int?,
    val error: String?,
    val verified:Boolean?
)
