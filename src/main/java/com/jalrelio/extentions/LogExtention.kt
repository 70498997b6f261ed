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
