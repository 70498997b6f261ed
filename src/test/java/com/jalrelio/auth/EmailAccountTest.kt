/*
 * Drives the sign-in, sign-up, verification, password reset, password change, profile and log out
 * screens under Robolectric, with Firebase classes that record the mails and analytics events for
 * the test to read. Each test checks what a screen shows, which screen it starts next, which mails
 * went out, and what ends up in shared preferences, local storage and the database. Most tests
 * first call account() and then go through signIn. Tests that then open another screen clear the
 * started-activity queue first, so later checks see only what that screen starts. The private
 * helpers find a dialog by its fragment tag and read or tap inside it.
 */
package com.jalrelio.auth

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.jalrelio.R
import com.jalrelio.Start
import com.jalrelio.di.DeviceTypeModule
import com.jalrelio.domain.models.DeviceType
import com.jalrelio.domain.storage.local.LocalStorage
import com.jalrelio.ui.presentation.auth.AuthActivity
import com.jalrelio.ui.presentation.auth.changepassword.ChangePasswordScreenActivity
import com.jalrelio.ui.presentation.auth.forgotpassword.ForgotPasswordActivity
import com.jalrelio.ui.presentation.auth.signin.SignInActivity
import com.jalrelio.ui.presentation.auth.signup.SignUpActivity
import com.jalrelio.ui.presentation.camera.preview.CameraPreviewActivity
import com.jalrelio.ui.presentation.monitor.MonitorActivity
import com.jalrelio.ui.presentation.monitor.settings.MonitorSettingsActivity
import com.jalrelio.ui.presentation.profile.ProfileScreenActivity
import com.jalrelio.ui.presentation.settingupdevice.SettingUpDeviceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The email account: sign-in, verification mail, sign-up, password reset and change, profile, log out. */
class EmailAccountTest : AccountTest() {
    /**
     * Resolved from Koin on each read rather than held, so every use sees whatever
     * LocalStorage.User the container hands out at that moment.
     */
    private val user get() = KoinContextHandler.get().get<LocalStorage.User>()

    /**
     * Null when the fragment is missing, has no dialog, or its dialog is not showing, so a
     * dismissed dialog and one never shown look the same to the callers.
     */
    private fun FragmentActivity.dialog(tag: String) =
        (supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.dialog?.takeIf { it.isShowing }

    /**
     * The non-null assertions make the test fail with a NullPointerException when the dialog is
     * not showing.
     */
    private fun FragmentActivity.dialogTexts(tag: String) = Start.visibleTexts(dialog(tag)!!.window!!.decorView)

    private fun FragmentActivity.tapInDialog(tag: String, id: Int) {
        // Idling after the click lets the work the tap posts run before the caller asserts.
        dialog(tag)!!.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Reads the first name straight from the database, not from local storage, so it shows what
     * the server keeps.
     */
    private fun profileName(uid: String) =
        FirebaseDatabase.getInstance().reference.child("users/$uid/profile/firstName").readNow().value

    @Test
    fun signInWithEmailAndPassword() {
        account()
        // A wrong password must leave the user on this screen with the logged-in flag false; a
        // missing flag also reads false with this default.
        val screen = signIn(password = "Wrong123")
        assertEquals("The password is wrong.", screen.message())
        assertNull(nextScreen())
        assertFalse(prefs.getBoolean("pref_is_logged_in", false))

        screen.type(R.id.etPassword, "Secret12")
        screen.click(R.id.btnLogin)

        assertEquals(SettingUpDeviceActivity::class.java.name, nextScreen())
        assertTrue(screen.isFinishing)
        assertTrue(prefs.getBoolean("pref_is_logged_in", false))
        // No stored preference value may contain the typed password as plain text.
        assertFalse(prefs.all.values.any { it.toString().contains("Secret12") })
        assertTrue(FirebaseAnalytics.loggedEventsForTest().any { it.contains("Login_with_Email") })
    }

    @Test
    fun resendTheEmailVerificationMail() {
        account(verified = false)
        val screen = signIn()
        // An unverified account stays on the sign-in screen and gets the verification dialog
        // instead of moving on.
        assertNull(nextScreen())
        assertTrue(screen.dialogTexts("verification_sent_dialog").contains(app.getString(R.string.msg_email_verification)))

        screen.tapInDialog("verification_sent_dialog", R.id.btnResend)
        // The list holds every mail sent to the address, and after one tap on Resend it is
        // expected to hold two verification mails.
        assertEquals(listOf("verifyEmail", "verifyEmail"), FirebaseAuth.mailsSentForTest(ANN))
        assertTrue(screen.dialogTexts("verification_sent_dialog").contains(app.getString(R.string.msg_email_verification_link_sent)))
    }

    @Test
    fun createAnAccountWithEmailAndPassword() {
        // A blank first name is refused before any account request, so no mail goes out.
        val screen = signUp("", "Lee", ANN)
        assertEquals(app.getString(R.string.msg_first_name_blank), screen.message())
        assertTrue(FirebaseAuth.mailsSentForTest(ANN).isEmpty())

        screen.type(R.id.etFirstName, "Ann")
        screen.click(R.id.btnSignUp)
        assertEquals(listOf("verifyEmail"), FirebaseAuth.mailsSentForTest(ANN))
        // The uid is the current user's, that of the account just created, so the name is checked
        // under the new user's profile.
        assertEquals("Ann", profileName(FirebaseAuth.getInstance().uid!!))
        assertTrue(screen.dialogTexts("verification_sent_dialog").contains(app.getString(R.string.msg_email_verification_link_sent)))

        screen.tapInDialog("verification_sent_dialog", R.id.btnOk)
        assertTrue(screen.isFinishing)
        assertNull(nextScreen())
    }

    @Test
    fun signingInOnAnotherPhoneKeepsTheProfileName() {
        account()
        // The id is read before the reset so the profile check after sign-in still has it.
        val uid = user.fireBaseId
        // A phone that has never seen this account
        user.resetToDefaults()

        signIn()
        assertEquals(SettingUpDeviceActivity::class.java.name, nextScreen())
        assertEquals("Ann", profileName(uid))
        // The local first name is expected to be filled from the server profile by the sign-in.
        assertEquals("Ann", user.firstName)
    }

    @Test
    fun anAccountWithoutAProfileStillSignsIn() {
        account()
        // Deleting the whole profile node means the sign-in finds no profile; the test expects it
        // still to go on to device setup and only show a message.
        FirebaseDatabase.getInstance().reference.child("users/${user.fireBaseId}/profile").removeValue()

        val screen = signIn()
        assertEquals(SettingUpDeviceActivity::class.java.name, nextScreen())
        assertEquals("FDB: No profile", screen.message())
    }

    @Test
    fun resetAForgottenPasswordByEmail() {
        account()
        val screen = open<ForgotPasswordActivity>()
        screen.type(R.id.etEmail, "bob@mail.example")
        screen.click(R.id.btnSend)
        // An address with no account gets this message; the known address below is expected to get
        // a passwordReset mail as its latest entry.
        assertEquals("There is no account with this email address.", screen.message())

        screen.type(R.id.etEmail, ANN)
        screen.click(R.id.btnSend)
        assertEquals("passwordReset", FirebaseAuth.mailsSentForTest(ANN).last())
        screen.tapInDialog("password_reset_dialog", R.id.btnOk)
        // Tapping OK must leave the dialog no longer showing.
        assertNull(screen.dialog("password_reset_dialog"))
    }

    @Test
    fun changeThePassword() {
        account()
        signIn()
        // Clears the activities the sign-in started, so nextStartedActivity below returns the one
        // this screen starts.
        shadowOf(app).clearNextStartedActivities()
        val screen = open<ChangePasswordScreenActivity>()
        screen.type(R.id.etCurrentPassword, "Other123")
        screen.type(R.id.etNewPassword, "Better34")
        screen.type(R.id.etConfirmNewPassword, "Better34")
        screen.click(R.id.btnSave)
        // A current password that does not match the account's is refused with this message.
        assertEquals(app.getString(R.string.msg_current_password_and_current_save_password_should_be_same), screen.message())

        screen.type(R.id.etCurrentPassword, "Secret12")
        screen.type(R.id.etNewPassword, "Better34")
        screen.type(R.id.etConfirmNewPassword, "Better34")
        screen.click(R.id.btnSave)
        // With a default of true, this passes only if the flag is stored as false, so a successful
        // change must mark the user as logged out.
        assertFalse(prefs.getBoolean("pref_is_logged_in", true))

        screen.tapInDialog("change_password_dialog", R.id.btnOk)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, next.component!!.className)
        // CLEAR_TASK makes the sign-in screen replace the whole task, not just the top activity.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // A sign-in with the new password succeeding shows the change reached the server.
        val check = FirebaseAuth.getInstance().signInWithEmailAndPassword(ANN, "Better34")
        idle()
        assertTrue(check.isSuccessful)
    }

    @Test
    fun viewMyProfile() {
        account()
        signIn()
        shadowOf(app).clearNextStartedActivities()

        val screen = open<ProfileScreenActivity>()
        // The profile screen is expected to show the full name, the address and the text Email.
        assertTrue(screen.texts().containsAll(listOf("Ann Lee", ANN, "Email")))
        screen.click(R.id.btnChangePassword)
        assertEquals(ChangePasswordScreenActivity::class.java.name, nextScreen())
    }

    @Test
    fun logOut() {
        account()
        signIn()
        shadowOf(app).clearNextStartedActivities()
        // The monitor's settings: offline the user stays signed in and is told
        val settings = Robolectric.buildActivity(MonitorSettingsActivity::class.java, MonitorSettingsActivity.newIntent(app, true))
            .setup().get()
        // While offline, tapping log out must show the no-internet text, keep the Firebase user
        // and start nothing.
        offline()
        settings.click(R.id.logoutLayout)
        assertTrue(settings.texts().contains(app.getString(R.string.msg_no_internet)))
        assertNotNull(FirebaseAuth.getInstance().currentUser)
        assertNull(nextScreen())

        offline(false)
        settings.click(R.id.logoutLayout)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertTrue(settings.isFinishing)
        val signInAgain = shadowOf(app).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, signInAgain.component!!.className)
        assertTrue(signInAgain.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // Starting the sign-in activity and then launching from the icon checks that, after log
        // out, the app opens on the sign-in screen.
        Start.launch(signInAgain)
        launchFromIcon()
        assertEquals(AuthActivity::class.java.name, nextScreen())

        // The camera's drawer
        signIn()
        shadowOf(app).clearNextStartedActivities()
        val camera = open<CameraPreviewActivity>()
        // The list is measured and laid out by hand at 1080 by 1920 because view holders exist
        // only after layout; without it findViewHolderForAdapterPosition returns null. The entry
        // at position 1 is the one the test expects to log out.
        camera.findViewById<RecyclerView>(R.id.rvNavigationMenuList).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
            .findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals(AuthActivity::class.java.name, nextScreen())
        assertTrue(camera.isFinishing)
    }

    @Test
    fun badInputOnTheSignInAndSignUpScreensIsToldAndNotSent() {
        account()
        val signIn = open<SignInActivity>()
        // Each case is (email to password) to message, since a to b to c groups as (a to b) to c.
        // The password secret has 6 characters, below the minimum of 8 in ValidationUtils, and no
        // digit.
        listOf(
            "" to "Secret12" to R.string.msg_email_blank,
            "ann@mail" to "Secret12" to R.string.msg_email_invalid,
            ANN to "" to R.string.msg_password_blank,
            ANN to "secret" to R.string.msg_password_length_mix
        ).forEach { (input, message) ->
            signIn.type(R.id.etEmail, input.first)
            signIn.type(R.id.etPassword, input.second)
            signIn.click(R.id.btnLogin)
            assertEquals(app.getString(message), signIn.message())
        }
        // None of the refused attempts may sign the user in.
        assertNull(FirebaseAuth.getInstance().currentUser)

        val signUp = open<SignUpActivity>()
        // The zip below types each list into first name, last name, email and password in that
        // order. Admin is expected to hit the admin rule despite the capital letter. The password
        // secretly has 8 characters but no digit, so it fails on the mix, not the length.
        listOf(
            listOf("Admin", "Lee", "bob@mail.example", "Secret12") to R.string.msg_first_name_admin,
            listOf("Bob", "jalreLio", "bob@mail.example", "Secret12") to R.string.msg_last_name_app_name,
            listOf("Bob", "Lee", "bob@mail.example", "secretly") to R.string.msg_password_length_mix
        ).forEach { (input, message) ->
            listOf(R.id.etFirstName, R.id.etLastName, R.id.etEmail, R.id.etPassword).zip(input).forEach { (id, text) -> signUp.type(id, text) }
            signUp.click(R.id.btnSignUp)
            assertEquals(app.getString(message), signUp.message())
        }
        // No case reached account creation, so no mail went to the address.
        assertTrue(FirebaseAuth.mailsSentForTest("bob@mail.example").isEmpty())
    }

    @Test
    fun aNewPasswordMustBeStrongConfirmedAndDifferent() {
        account()
        signIn()
        val screen = open<ChangePasswordScreenActivity>()
        // Best1 has 5 characters, under 8; Betterrr has 8 letters and no digit; Better35 differs
        // from its confirmation; the last case reuses the current password.
        listOf(
            listOf("Secret12", "Best1", "Best1") to R.string.msg_new_password_password_length,
            listOf("Secret12", "Betterrr", "Betterrr") to R.string.msg_new_password_password_invalid,
            listOf("Secret12", "Better34", "Better35") to R.string.msg_new_password_and_confirm_password_should_be_same,
            listOf("Secret12", "Secret12", "Secret12") to R.string.msg_current_password_and_new_password_cannot_be_same
        ).forEach { (input, message) ->
            listOf(R.id.etCurrentPassword, R.id.etNewPassword, R.id.etConfirmNewPassword).zip(input).forEach { (id, text) -> screen.type(id, text) }
            screen.click(R.id.btnSave)
            assertEquals(app.getString(message), screen.message())
        }
        // With a default of false, the flag must still be stored as true after all four refusals.
        assertTrue(prefs.getBoolean("pref_is_logged_in", false))
    }

    @Test
    fun offlineNoAccountRequestIsSentAndTheUserIsTold() {
        account()
        offline()
        // ShadowDialog.getLatestDialog returns whichever dialog was shown last, so each check
        // follows straight after the step it covers.
        fun assertToldOffline() =
            assertTrue(Start.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView).contains(app.getString(R.string.msg_no_internet)))
        signIn()
        assertToldOffline()
        signUp("Bob", "Lee", "bob@mail.example")
        assertToldOffline()
        open<ForgotPasswordActivity>().apply { type(R.id.etEmail, ANN) }.click(R.id.btnSend)
        assertToldOffline()
        // Still a single verifyEmail entry and no passwordReset mail, so the offline reset request
        // went out to no one.
        assertEquals(listOf("verifyEmail"), FirebaseAuth.mailsSentForTest(ANN))
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertNull(nextScreen())
    }

    @Test
    fun aPhoneThatWasAMonitorReturnsToTheMonitorAfterSignIn() {
        account()
        // What registering the phone in that role stored on it
        DeviceTypeModule.setDeviceType(DeviceType.MONITOR)
        signIn()
        // With the phone stored as a monitor, sign-in skips device setup and opens the monitor
        // screen.
        assertEquals(MonitorActivity::class.java.name, nextScreen())
    }
}
