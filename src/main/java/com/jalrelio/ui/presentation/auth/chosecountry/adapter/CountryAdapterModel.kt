/*
 * Holds one list row: either a country or, when isSection is set, a header title.
 */
package com.jalrelio.ui.presentation.auth.chosecountry.adapter

import com.jalrelio.domain.models.Country

data class CountryAdapterModel(
    val country: Country? = null,
    val sectionTitle: String? = null,
    val isSection: Boolean = false
)
