/*
 * Defines logging helpers on any object, whose tag defaults to the receiver's simple class name,
 * and top-level forms taking the source object first that forward to the extensions.
 */
package com.jalrelio.extentions

val Any.className: String
    get() = this::class.java.simpleName

// Logging is disabled; these functions do nothing.
inline fun Any.showVLog(log: String, tag: String = className) {
}

inline fun Any.showDLog(log: String, tag: String = className) {
}

inline fun Any.showILog(log: String, tag: String = className) {
}

inline fun Any.showWLog(log: String, tag: String = className) {
}

inline fun Any.showELog(log: String, tag: String = className) {
}

// The same calls in the form that names the logging object first.
@JvmName("showVLogOf")
inline fun showVLog(source: Any, log: String, tag: String = source.className) = source.showVLog(log, tag)

/**
 * The JVM name avoids a clash: this function and the extension showDLog would both compile to a
 * static showDLog(Object, String, String) in one file class.
 */
@JvmName("showDLogOf")
inline fun showDLog(source: Any, log: String, tag: String = source.className) = source.showDLog(log, tag)

@JvmName("showILogOf")
inline fun showILog(source: Any, log: String, tag: String = source.className) = source.showILog(log, tag)

@JvmName("showELogOf")
inline fun showELog(source: Any, log: String, tag: String = source.className) = source.showELog(log, tag)
