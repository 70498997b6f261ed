/*
 * Pins ValidationUtils' rules by example: an email needs a part after the @, and an empty one
 * fails; isValidPasswordLength rejects seven characters and accepts eight; isValidPassword also
 * needs both letters and digits; and a name is flagged when it contains Admin or the app name.
 */
package com.jalrelio.ui.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.jalrelio.AppTest
import org.junit.Test

class ValidationUtilsTest : AppTest() {

    @Test
    fun emailMustBeAnAddress() {
        assertTrue(ValidationUtils.isValidEmail("someone@mail.example"))
        assertFalse(ValidationUtils.isValidEmail("someone@"))
        assertFalse(ValidationUtils.isValidEmail(""))
    }

    @Test
    fun passwordNeedsEightCharactersMixingLettersAndDigits() {
        assertFalse(ValidationUtils.isValidPasswordLength("abc1234"))
        assertTrue(ValidationUtils.isValidPasswordLength("abcd1234"))
        assertTrue(ValidationUtils.isValidPassword("abcd1234"))
        assertFalse(ValidationUtils.isValidPassword("abcdefgh"))
        assertFalse(ValidationUtils.isValidPassword("12345678"))
    }

    @Test
    fun namesMayNotPoseAsTheAdminOrTheApp() {
        assertTrue(ValidationUtils.isContainAdmin("SiteAdmin"))
        // The text and the given app name differ only in case, so this match ignores case.
        assertTrue(ValidationUtils.isContainAppName("the JALRELIO team", "jalreLio"))
        assertFalse(ValidationUtils.isContainAdmin("Ada"))
        assertFalse(ValidationUtils.isContainAppName("Ada", "jalreLio"))
    }
}
