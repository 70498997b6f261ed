/*
 * Drives the sign-in screen under Robolectric for each way in: a phone number with its SMS code,
 * the country dial-code picker, Google and Facebook, then logging out and the legal links. Each
 * test builds a fresh AuthActivity through auth() and acts on it with the sendNumber, enterCode
 * and logInWithFacebook helpers. assertSignedInTo checks the outcome: the next started screen, the
 * finishing flag, the logged-in preference and a started service. The ForTest hooks on
 * PhoneAuthProvider and LoginManager let a test read the code that was sent, and finish or fail a
 * login at a chosen moment. offline() toggles connectivity between a failing attempt and a
 * succeeding one.
 */
package com.jalrelio.auth

import android.app.Activity
import android.content.Intent
import android.content.pm.Signature
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import com.jalrelio.R
import com.jalrelio.Start
import com.jalrelio.di.DeviceTypeModule
import com.jalrelio.domain.models.DeviceType
import com.jalrelio.domain.storage.local.LocalStorage
import com.jalrelio.ui.presentation.auth.AuthActivity
import com.jalrelio.ui.presentation.camera.preview.CameraPreviewActivity
import com.jalrelio.ui.presentation.monitor.settings.MonitorSettingsActivity
import com.jalrelio.ui.presentation.settingupdevice.SettingUpDeviceActivity
import com.jalrelio.ui.presentation.webview.WebViewActivity
import org.json.JSONArray
import org.json.JSONObject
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
import java.time.Duration

/** The sign-in screen: phone number with an SMS code, the country list, Google and Facebook. */
class AuthScreenTest : AccountTest() {

    /**
     * Runs setup so the screen is created, started and resumed, then drains the main looper so
     * work queued during start-up has run before the test touches any view.
     */
    private fun auth(): AuthActivity = Robolectric.buildActivity(AuthActivity::class.java, AuthActivity.newIntent(app, false))
        .setup().get().also { idle() }

    /**
     * Callers pass only the national part of the number, because the screen adds the chosen dial
     * code: "+1" by default, "+49" after Germany is picked.
     */
    private fun AuthActivity.sendNumber(number: String) {
        type(R.id.numberEditText, number)
        click(R.id.continueButton)
    }

    /**
     * A null code is typed as an empty string, so a test can pass the result of
     * lastCodeSentForTest straight through.
     */
    private fun AuthActivity.enterCode(code: String?) {
        type(R.id.smsCodeEditText, code.orEmpty())
        click(R.id.doneButton)
    }

    /**
     * Completes the pending login with a fixed id, token and profile; the idle afterwards lets the
     * sign-in result reach the screen before any assertion runs.
     */
    private fun AuthActivity.logInWithFacebook() {
        click(R.id.flContinueWithFacebook)
        LoginManager.completeLoginForTest("fb-1", "fb-token", JSONObject().put("email", ANN).put("first_name", "Ann").put("last_name", "Lee"))
        idle()
    }

    /** Signed in, the phone is registered and the home of its role opens in place of the sign-in screens. */
    private fun assertSignedInTo(screen: Class<*>, activity: Activity) {
        assertEquals(screen.name, nextScreen())
        assertTrue(activity.isFinishing)
        assertTrue(prefs.getBoolean("pref_is_logged_in", false))
        assertNotNull(shadowOf(app).nextStartedService)
    }

    /**
     * Reads the texts of the latest dialog's window; if no dialog was shown, the window access
     * throws instead of reaching the assertion.
     */
    private fun assertToldOffline() = assertTrue(Start.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView)
        .contains(app.getString(R.string.msg_no_internet)))

    @Test
    fun signInWithAPhoneNumberAndAnSmsCode() {
        val screen = auth()
        screen.sendNumber("555123")
        // "555123" is too short: the invalid-number label shows and no code is recorded as sent
        // for "+1555123".
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.invalidPhoneTextView).visibility)
        assertNull(PhoneAuthProvider.lastCodeSentForTest("+1555123"))

        screen.sendNumber("5551234567")
        // The ten-digit number is accepted, and its code is recorded under the full international
        // form; the !! fails the test if none was sent.
        val code = PhoneAuthProvider.lastCodeSentForTest("+15551234567")!!
        // A three-digit code is caught on the screen itself, which makes the incorrect-code label
        // visible.
        screen.enterCode("123")
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.textIncorrectCode).visibility)
        // Picks a six-digit code that is sure to differ from the sent one: 111111 if the sent code
        // is 000000, otherwise 000000. The rejection comes back as a message, and no user or next
        // screen exists.
        screen.enterCode(if (code == "000000") "111111" else "000000")
        assertEquals("The SMS verification code is wrong.", screen.message())
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertNull(nextScreen())

        // A minute later a new code may be asked for
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        // After 61 seconds of looper time the resend link works: the screen reports the resend,
        // and the newest code recorded for the number is the one entered.
        screen.click(R.id.resendCodeTextView)
        assertEquals(app.getString(R.string.verify_code_resent), screen.message())
        screen.enterCode(PhoneAuthProvider.lastCodeSentForTest("+15551234567"))

        assertSignedInTo(SettingUpDeviceActivity::class.java, screen)
        // The local user store keeps the number in its full international form.
        assertEquals("+15551234567", KoinContextHandler.get().get<LocalStorage.User>().mobileNumber)
    }

    @Test
    fun chooseTheCountryDialCode() {
        val screen = auth()
        screen.click(R.id.codePhoneTextView)
        // The RecyclerView is measured and laid out by hand so its rows exist, because
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        screen.findViewById<SearchView>(R.id.searchView).setQuery("germ", false)
        idle()
        val list = screen.findViewById<RecyclerView>(R.id.countryCodeRecyclerView)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // A letter heading, then the one match
        assertEquals(2, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()

        // After the match is clicked, the screen shows +49, and a national number is then sent
        // with that prefix.
        assertTrue(screen.texts().contains("+49"))
        screen.sendNumber("1512345678")
        assertNotNull(PhoneAuthProvider.lastCodeSentForTest("+491512345678"))
    }

    @Test
    fun signInWithGoogle() {
        val screen = auth()
        // While offline, the Google button starts no sign-in activity and shows the no-internet
        // dialog.
        offline()
        screen.click(R.id.flContinueWithGoogle)
        assertNull(shadowOf(screen).nextStartedActivityForResult)
        assertToldOffline()

        offline(false)
        screen.click(R.id.flContinueWithGoogle)
        // Back online, the Google sign-in activity is started for a result. The test answers that
        // request itself with an account built from JSON through zaa, which has a far-future
        // expiration and is passed under the "googleSignInAccount" extra.
        val request = shadowOf(screen).nextStartedActivityForResult
        val account = GoogleSignInAccount.zaa(
            JSONObject().put("id", "g-1").put("tokenId", "g-token").put("email", ANN)
                .put("displayName", "Ann Lee").put("expirationTime", "${Long.MAX_VALUE / 1000}")
                .put("grantedScopes", JSONArray()).put("obfuscatedIdentifier", "g-1").toString()
        )
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        idle()

        assertSignedInTo(SettingUpDeviceActivity::class.java, screen)
        val user = KoinContextHandler.get().get<LocalStorage.User>()
        // The JSON carries only a display name, so "Ann Lee" ends up split into first and last
        // name, and the source is stored as "Google".
        assertEquals(listOf("Ann", "Lee", "Google"), listOf(user.firstName, user.lastName, user.registrationFrom))
    }

    @Test
    fun signInWithFacebook() {
        // An installed app is signed; a failed login logs the signing key's hash
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("0a0b"))
        val screen = auth()
        offline()
        screen.click(R.id.flContinueWithFacebook)
        // While offline, no Facebook login is left pending and the no-internet dialog shows.
        assertFalse(LoginManager.isLoginPendingForTest())
        assertToldOffline()

        offline(false)
        screen.click(R.id.flContinueWithFacebook)
        // The error text of a failed login reaches the screen's message unchanged.
        LoginManager.failLoginForTest("Login cancelled by the server")
        idle()
        assertEquals("Login cancelled by the server", screen.message())

        // The retry, with a completed login, signs in normally.
        screen.logInWithFacebook()
        assertSignedInTo(SettingUpDeviceActivity::class.java, screen)
        assertEquals("Facebook", KoinContextHandler.get().get<LocalStorage.User>().registrationFrom)
    }

    @Test
    fun loggingOutOfAFacebookAccountEndsTheFacebookSessionToo() {
        val screen = auth()
        screen.logInWithFacebook()
        assertNotNull(AccessToken.getCurrentAccessToken())

        // Logout is tapped on the monitor settings screen, opened with newIntent(app, true). Both
        // the Firebase user and the Facebook access token must be cleared.
        Robolectric.buildActivity(MonitorSettingsActivity::class.java, MonitorSettingsActivity.newIntent(app, true))
            .setup().get().click(R.id.logoutLayout)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertNull(AccessToken.getCurrentAccessToken())
    }

    @Test
    fun aPhoneThatWasACameraReturnsToTheCameraAfterSignIn() {
        // What registering the phone in that role stored on it
        DeviceTypeModule.setDeviceType(DeviceType.CAMERA)
        // Because CAMERA is the stored device type, sign-in opens the camera preview instead of
        // the role choice.
        val screen = auth()
        screen.logInWithFacebook()
        assertSignedInTo(CameraPreviewActivity::class.java, screen)
    }

    @Test
    fun readThePrivacyPolicyAndTermsOfService() {
        val screen = auth()
        // Taps the first and second links inside the agreement text. The first intent is kept to
        // be replayed; the second is only checked to target the web view screen.
        screen.tapLink(R.id.tvAgreementText, 0)
        val privacy = shadowOf(app).nextStartedActivity
        screen.tapLink(R.id.tvAgreementText, 1)
        assertEquals(WebViewActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // Replaying the privacy intent opens a web view screen that shows the privacy policy title
        // and loads the policy page.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, privacy).setup().get()
        assertTrue(Start.visibleTexts(page.window.decorView).contains(app.getString(R.string.subscription_privacy_policy)))
        assertEquals("http://vendor.example/privacy_policy.html",
            shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
