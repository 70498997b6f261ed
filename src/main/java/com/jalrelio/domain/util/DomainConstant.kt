/*
 * Lowercase operating-system identifier strings for Android and iOS.
 */
package com.jalrelio.domain.util

const val OS_TYPE_ANDROID = "android"
const val OS_TYPE_IOS = "ios"
