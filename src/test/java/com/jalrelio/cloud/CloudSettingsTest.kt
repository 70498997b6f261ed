/*
 * Drives the cloud settings screen against the local web services, after signing a user in through
 * CloudTest. Robolectric does not lay out the clouds list by itself, so `row` measures and lays it
 * out before it looks for a row by cloud name. `shown` reduces a row to its account text plus "*"
 * for the active cloud. Sign-ins feed each provider's result back the way that provider returns
 * it: Dropbox through AuthActivity's static result picked up on resume, and Google through an
 * activity result. Popup menus are found among the windows of WindowManagerGlobal. The tests then
 * check the rows, the stored clouds, the screen's result code and the stored record lifetime.
 */
package com.jalrelio.cloud

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dropbox.core.android.AuthActivity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.jalrelio.R
import com.jalrelio.Start
import com.jalrelio.domain.models.Cloud
import com.jalrelio.domain.models.CloudType
import com.jalrelio.domain.repositories.DataRepository
import com.jalrelio.ui.presentation.cloudsetting.CloudSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The cloud settings screen links clouds, picks the active one, unlinks, sets how long records live. */
class CloudSettingsTest : CloudTest() {
    /**
     * A getter, so each use asks Koin at that moment.
     */
    private val repo get() = koin.get<DataRepository>()

    /**
     * Returns the controller, not the activity, so a sign-in can pause and resume the screen.
     * `idle()` lets the first load finish before the test reads the rows.
     */
    private fun open(): ActivityController<CloudSettingsActivity> =
        Robolectric.buildActivity(CloudSettingsActivity::class.java, CloudSettingsActivity.newIntent(app)).setup().also { idle() }

    private fun row(activity: Activity, name: String): View {
        val list = activity.findViewById<RecyclerView>(R.id.listClouds)
        // The RecyclerView creates no child rows until it is measured and laid out; 1000 × 1000
        // leaves room for every row.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        // `single` fails if no row, or more than one, shows `name`.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.textCloudName).text == name }
    }

    /** The account a row shows, with "*" when it is the active cloud. */
    private fun shown(activity: Activity, name: String) = row(activity, name).let {
        // A cloud with no linked account is expected to show "Not connected", as the tests assert.
        it.findViewById<TextView>(R.id.textEmail).text.toString() +
            if (it.findViewById<View>(R.id.imgSelectedCloud).visibility == View.VISIBLE) "*" else ""
    }

    /** Taps Dropbox; its sign-in page hands the token back to its AuthActivity, then the app resumes. */
    private fun signInToDropbox(screen: ActivityController<*>, token: String, uid: String?) {
        row(screen.get(), "Dropbox").performClick()
        // The tap must hand off to Dropbox's AuthActivity before the result is set.
        assertEquals(AuthActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The static result is set after the tap and read when the screen resumes. CloudTest
        // clears it after each test so it cannot leak into the next.
        AuthActivity.result = Intent().putExtra(AuthActivity.EXTRA_ACCESS_TOKEN, "oauth2:")
            .putExtra(AuthActivity.EXTRA_ACCESS_SECRET, token).putExtra(AuthActivity.EXTRA_UID, uid)
        // Pausing and resuming is how the screen learns the sign-in is done, just as returning
        // from the browser would.
        screen.pause().resume()
        idle()
    }

    /** Taps Google Drive; Google's sign-in screen answers with the account and its server auth code. */
    private fun signInToGoogle(activity: Activity, code: String) {
        row(activity, "Google Drive").performClick()
        // The sign-in request is kept so the result can be delivered for that same intent.
        val signIn = shadowOf(activity).nextStartedActivityForResult
        // The expiry is written in seconds, one hour ahead; the server code is the one being
        // tested.
        val account = GoogleSignInAccount.zaa("""{"id":"42","email":"ann@mail.example","serverAuthCode":"$code",
            "expirationTime":"${System.currentTimeMillis() / 1000 + 3600}","obfuscatedIdentifier":"x","grantedScopes":[]}""")
        // RESULT_OK carries the account and a success status, the two extras the sign-in result
        // holds.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
        idle()
    }

    /** Taps a linked cloud's row and picks [item] in the menu that pops up. */
    private fun choose(activity: Activity, name: String, item: String) {
        row(activity, name).performClick()
        idle()
        @Suppress("UNCHECKED_CAST")
        val windows = WindowManagerGlobal::class.java.getDeclaredField("mViews")
            .apply { isAccessible = true }.get(WindowManagerGlobal.getInstance()) as List<View>
        // A depth-first search for the first ListView inside a view tree.
        fun listIn(view: View): ListView? = view as? ListView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { listIn(group.getChildAt(it)) } }
        val menu = listIn(windows.last())!!
        // `single` fails unless exactly one menu entry shows `item`.
        val at = (0 until menu.childCount).single { Start.visibleTexts(menu.getChildAt(it)).contains(item) }
        // Passes the view, its position and the adapter's id for it, as a real tap on the entry
        // would.
        menu.performItemClick(menu.getChildAt(at), at, menu.adapter.getItemId(at))
        idle()
    }

    /**
     * The last emission's data, or an empty list when it carries none.
     */
    private fun clouds(uid: String) = repo.fetchClouds(uid, true).values().last().data.orEmpty()

    @Test
    fun linkDropboxForCloudUpload() {
        val uid = signIn()
        // Registers the account on the local Dropbox service and returns the token that signs it
        // in.
        val token = server.addDropboxAccount("ann@box.example")
        val screen = open()
        assertEquals("Not connected", shown(screen.get(), "Dropbox"))
        // A token Dropbox does not know links nothing
        signInToDropbox(screen, "unknown-token", "1001")
        assertEquals("Not connected", shown(screen.get(), "Dropbox"))
        // After a failed sign-in nothing is written under the user's cloudSettings.
        assertFalse(db.child("users/$uid/cloudSettings").readNow().exists())

        signInToDropbox(screen, token, server.dropboxUid(token))

        // The first cloud linked becomes the active one, hence the "*".
        assertEquals("ann@box.example*", shown(screen.get(), "Dropbox"))
        val cloud = clouds(uid).single()
        assertEquals(listOf(CloudType.DROPBOX, token, server.dropboxUid(token), true),
            listOf(cloud.cloudType, cloud.token, cloud.dropboxUid, cloud.isActive))
        // Leaving after a cloud is linked returns RESULT_OK; with no cloud it returns
        // RESULT_CANCELED, as the last test shows.
        screen.get().onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(screen.get()).resultCode)
    }

    @Test
    fun linkGoogleDriveForCloudUpload() {
        val uid = signIn()
        val code = server.addGoogleAccount("ann@mail.example")
        val screen = open()
        // A server code Google does not know links nothing
        signInToGoogle(screen.get(), "4/unknown-code")
        assertEquals("Not connected", shown(screen.get(), "Google Drive"))
        assertFalse(db.child("users/$uid/cloudSettings").readNow().exists())

        signInToGoogle(screen.get(), code)

        assertEquals("ann@mail.example*", shown(screen.get(), "Google Drive"))
        val cloud = clouds(uid).single()
        assertEquals(CloudType.GOOGLE_DRIVE, cloud.cloudType)
        // The stored token and refresh token are the ones the Google service exchanged for the
        // code, told apart by their prefixes.
        assertTrue(cloud.token!!.startsWith("ya29.") && cloud.googleRefreshToken!!.startsWith("1//"))
        // The expiry is kept in seconds and must lie at least 3,000 s in the future.
        assertTrue(cloud.googleAccessTokenExpirationDate!! > System.currentTimeMillis() / 1000 + 3000)
    }

    @Test
    fun pickTheActiveCloudOrUnlinkACloud() {
        val uid = signIn()
        repo.saveCloud(uid, Cloud(CloudType.DROPBOX, "ann@box.example", "dbx-token", "1001")).values()
        repo.saveCloud(uid, Cloud(CloudType.GOOGLE_DRIVE, "ann@mail.example", "g-token",
            googleAccessTokenExpirationDate = 1e12, googleRefreshToken = "refresh")).values()
        // Dropbox starts as the active cloud.
        repo.activateCloud(uid, CloudType.DROPBOX.type).values()
        val screen = open()
        assertEquals(listOf("ann@box.example*", "ann@mail.example"), listOf(shown(screen.get(), "Dropbox"), shown(screen.get(), "Google Drive")))

        choose(screen.get(), "Google Drive", "Activate")
        // Activating Google Drive moves the star from Dropbox to Drive.
        assertEquals(listOf("ann@box.example", "ann@mail.example*"), listOf(shown(screen.get(), "Dropbox"), shown(screen.get(), "Google Drive")))

        choose(screen.get(), "Google Drive", "Delete")
        // Unlinking the active Drive makes the remaining Dropbox active again and leaves only
        // Dropbox stored.
        assertEquals(listOf("ann@box.example*", "Not connected"), listOf(shown(screen.get(), "Dropbox"), shown(screen.get(), "Google Drive")))
        assertEquals(listOf(CloudType.DROPBOX), clouds(uid).map { it.cloudType })

        // The last one unlinked leaves no cloud settings at all
        choose(screen.get(), "Dropbox", "Delete")
        // Unlinking the only cloud removes the cloudSettings node itself, not just its entry.
        assertFalse(db.child("users/$uid/cloudSettings").readNow().exists())
        assertEquals("Not connected", shown(screen.get(), "Dropbox"))
    }

    @Test
    fun setHowLongRecordingsAreKept() {
        val uid = signIn()
        val screen = open()
        val button = screen.get().findViewById<Button>(R.id.btnDontDelete)
        // With no lifetime chosen, the button shows "don't delete".
        assertEquals("don't delete", button.text)

        button.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // The bottom sheet's list is laid out by hand for the same reason as the clouds list.
        val list = sheet.findViewById<RecyclerView>(R.id.recordListLifetime).apply { measure(0, 0); layout(0, 0, 1000, 1000) }
        (0 until list.childCount).map { list.getChildAt(it) }.single { Start.visibleTexts(it).contains("every 3 days") }.performClick()
        idle()

        // Picking an entry closes the sheet.
        assertFalse(sheet.isShowing)
        assertEquals("every 3 days", button.text)
        // The label "every 3 days" is stored under the key "threeDays".
        assertEquals("threeDays", db.child("users/$uid/videoRecordLifetime").readNow().value)
        // A freshly opened screen reads the stored lifetime back.
        assertEquals("every 3 days", open().get().findViewById<Button>(R.id.btnDontDelete).text)
        // No cloud is linked: leaving the screen says so
        screen.get().onBackPressed()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen.get()).resultCode)
    }
}
