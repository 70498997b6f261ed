/*
 * Describes one navigation menu entry, whose drawableEnd is optional and defaults to null.
 */
package com.jalrelio.domain.models

data class NavMenuItem(val id: Int, val navMenuName: String, val drawableEnd: Int? = null)
