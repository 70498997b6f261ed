package com.jalrelio.ui.utils

import android.util.Patterns
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * The rules sign-up, sign-in, password reset and password change check before calling the server.
 */
object ValidationUtils {
    private const val MIN_PASSWORD_LENGTH = 8

    fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    fun isValidPasswordLength(password: String): Boolean = password.length >= MIN_PASSWORD_LENGTH

    /** A password must mix letters and digits. */
    fun isValidPassword(password: String): Boolean =
        password.any { it.isLetter() } && password.any { it.isDigit() }

    /**
     * What is kept of a password to tell it again later: a PBKDF2 digest salted with the e-mail
     * address, never the password itself. The salt has a prefix, so it is not empty without one.
     */
    fun passwordDigest(email: String, password: String): String =
        SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
            .generateSecret(PBEKeySpec(password.toCharArray(), "password:$email".toByteArray(), 10_000, 256))
            .encoded.joinToString("") { "%02x".format(it) }

    fun isContainAdmin(name: String): Boolean = name.contains("admin", ignoreCase = true)

    fun isContainAppName(name: String, appName: String): Boolean =
        name.contains(appName, ignoreCase = true)
}
