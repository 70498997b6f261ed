// Stand-in for Kotpref's gson-support extensions (gsonPref and Kotpref.gson), which no registry here serves.
package com.chibatching.kotpref.gsonpref

import com.chibatching.kotpref.Kotpref
import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.pref.AbstractPref
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

var Kotpref.gson: Gson?
    get() = GsonPref.gson
    set(value) {
        GsonPref.gson = value
    }

inline fun <reified T : Any> KotprefModel.gsonPref(
    default: T,
    key: String? = null,
    commit: Boolean = commitAllPropertiesByDefault
): AbstractPref<T> = GsonPref(object : TypeToken<T>() {}.type, default, key, commit)
