/*
 * Holds a country's name, dial code and ISO code as plain strings.
 */
package com.jalrelio.domain.models

data class Country(
    val name: String,
    val dialCode: String,
    val iso: String
)
