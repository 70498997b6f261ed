package com.jalrelio.ui.utils

import android.util.Patterns

/**
 * The rules sign-up, sign-in, password reset and password change check before calling the server.
 */
object ValidationUtils {
    private const val MIN_PASSWORD_LENGTH = 8

    fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * Counts UTF-16 units, so one emoji can count as two.
     */
    fun isValidPasswordLength(password: String): Boolean = password.length >= MIN_PASSWORD_LENGTH

    /** A password must mix letters and digits. */
    fun isValidPassword(password: String): Boolean =
        password.any { it.isLetter() } && password.any { it.isDigit() }

    /**
     * Any substring matches, so "Badminton" is rejected too.
     */
    fun isContainAdmin(name: String): Boolean = name.contains("admin", ignoreCase = true)

    fun isContainAppName(name: String, appName: String): Boolean =
        name.contains(appName, ignoreCase = true)
}
