/*
 * Holds one Gson with default settings, built lazily on first access and shared through the
 * companion.
 */
package com.jalrelio.data.common

import com.google.gson.Gson
import com.google.gson.GsonBuilder

class GsonInstance {
    companion object {
        val get: Gson by lazy { GsonBuilder().create() }
    }
}
