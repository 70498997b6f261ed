/*
 * Tests the subscription paywall against the test billing client and the test database. The
 * @Before hook gives the store three subscription SKUs. The @After hook clears
 * SubscriptionVerifyService.isSuccess, a static flag that every test touches. Helpers open the
 * paywall, read a user's subscription id from users/<uid>/subscriptionId, and find and click the
 * retention dialog fragment. Purchases are injected with addPurchaseForTest, and idle() lets
 * billing callbacks, server checks and database writes finish before the assertions. The last
 * tests flip subscriptions/<id>/isActive and watch screen routing and the free-tier check follow
 * it.
 */
package com.jalrelio.cloud

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.jalrelio.R
import com.jalrelio.Start
import com.jalrelio.data.event.LogEventManager
import com.jalrelio.domain.interactors.SubscriptionInteractor
import com.jalrelio.domain.models.DeviceType
import com.jalrelio.ui.presentation.camera.preview.CameraPreviewActivity
import com.jalrelio.ui.presentation.settingupdevice.SettingUpDeviceActivity
import com.jalrelio.ui.presentation.subscription.SubscriptionActivity
import com.jalrelio.ui.presentation.subscription.verificationservice.SubscriptionVerifyService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The paywall sells a plan only for a purchase the store has and restores one; the app follows the
 * subscription's status, and the free tier's gates ask it.
 */
class SubscriptionTest : CloudTest() {

    @Before
    fun storeOffersThePlans() {
        // Each SkuDetails gives an id, a price, a billing period and a trial period as ISO-8601
        // durations. For example, P1M is one month and P3D is three days, which the paywall shows
        // as "3 days free trial".
        BillingClient.setSkuDetailsForTest(BillingClient.SkuType.SUBS, listOf(
            SkuDetails("subscription_monthly", "$4.99", "P1M", "P3D"),
            SkuDetails("subscription_quarterly", "$11.99", "P3M", "P3D"),
            SkuDetails("subscription_yearly", "$39.99", "P1Y", "P3D")))
    }

    @After
    fun forgetThePurchase() {
        // The flag is static and outlives a single test. Without this reset, a purchase verified
        // in one test would stay verified in the next.
        SubscriptionVerifyService.isSuccess = false
    }

    /**
     * The paywall is opened with its own newIntent. The idle lets the plan list load from the
     * store before the test reads it.
     */
    private fun paywall(): Activity =
        Robolectric.buildActivity(SubscriptionActivity::class.java, SubscriptionActivity.newIntent(app)).setup().get().also { idle() }

    /**
     * Gives null when the user has no subscription. The database value is untyped, hence the cast
     * to String?.
     */
    private fun subscriptionOf(uid: String) = db.child("users/$uid/subscriptionId").readNow().value as String?

    @Test
    fun buyASubscription() {
        val uid = signIn()
        newDevice(DeviceType.CAMERA)
        val screen = paywall()
        // There are three plan rows, one for each SKU given in @Before.
        assertEquals(3, screen.findViewById<RecyclerView>(R.id.rvPlan).adapter!!.itemCount)
        // Each plan shows its own price and period from the store; the chosen one fills the description
        val texts = Start.visibleTexts(screen.window.decorView)
        assertTrue(texts.containsAll(listOf("Month: ", "$4.99", "Quarter: ", "$11.99", "Year: ", "$39.99", "3 days free trial")))
        // The description carries the monthly price, so the monthly plan is the one selected when
        // the paywall opens.
        assertTrue(screen.findViewById<TextView>(R.id.textDescription).text.contains(" $4.99/Month "))
        // The subtitle joins the P3D trial with the selected plan's price and period.
        assertEquals("3 days free, then $4.99/Month", screen.findViewById<TextView>(R.id.tvSubTitleText).text.toString())

        // Nobody pays by default: the store's flow ends cancelled, the paywall stays and offers a last chance
        screen.findViewById<View>(R.id.llContinueContainer).performClick()
        idle()
        assertFalse(screen.isFinishing)
        assertEquals(null, subscriptionOf(uid))
        assertEquals("Last chance", retentionDialog(screen)!!.first())

        // A purchase added after the cancelled flow still completes it: the paywall verifies it,
        // finishes with RESULT_OK, and the record is marked active.
        BillingClient.addPurchaseForTest(BillingClient.SkuType.SUBS, Purchase("subscription_monthly", "token-1", "signed"))
        idle()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The id stored under the user names the record in subscriptions.
        assertEquals(true, db.child("subscriptions/${subscriptionOf(uid)}/isActive").readNow().value)
    }

    /**
     * single() requires the paywall to hold exactly one fragment. The retention dialog lives in
     * that fragment's child manager under this tag, and null means it is not shown.
     */
    private fun retentionFragment(screen: Activity) = (screen as FragmentActivity).supportFragmentManager.fragments.single()
        .childFragmentManager.findFragmentByTag("AnnoyingSubscriptionDialog") as DialogFragment?

    /** The texts of the retention dialog the paywall shows, or null when none shows. */
    private fun retentionDialog(screen: Activity) = retentionFragment(screen)?.dialog?.takeIf { it.isShowing }
        ?.let { Start.visibleTexts(it.window!!.decorView) }

    /**
     * requireDialog throws if no dialog is attached. The idle lets the next dialog in the chain
     * replace this one before the caller reads it.
     */
    private fun tapInRetentionDialog(screen: Activity, button: Int) {
        retentionFragment(screen)!!.requireDialog().findViewById<View>(button).performClick()
        idle()
    }

    @Test
    fun eachBackedOutPurchaseLeadsThroughTheRetentionDialogsAndApplyBuysAgain() {
        signIn()
        newDevice(DeviceType.CAMERA)
        val screen = paywall()
        val buyButton = screen.findViewById<View>(R.id.llContinueContainer)
        buyButton.performClick()
        idle()
        assertEquals("Last chance", retentionDialog(screen)!!.first())
        // Each Cancel moves one step along the chain: "Last chance", then "Anything wrong?", then
        // "Good news!", then no dialog at all.
        tapInRetentionDialog(screen, R.id.textCancel)
        assertEquals("Anything wrong?", retentionDialog(screen)!!.first())
        tapInRetentionDialog(screen, R.id.textCancel)
        assertEquals("Good news!", retentionDialog(screen)!!.first())
        tapInRetentionDialog(screen, R.id.textCancel)
        assertEquals(null, retentionDialog(screen))

        // Apply starts the store's flow again, which the user backs out of again
        buyButton.performClick()
        idle()
        tapInRetentionDialog(screen, R.id.textCancel)
        // Apply is tapped in "Anything wrong?". The relaunched store flow is cancelled again, so
        // the chain starts over at "Last chance".
        tapInRetentionDialog(screen, R.id.btnApply)
        assertEquals("Last chance", retentionDialog(screen)!!.first())
        BillingClient.addPurchaseForTest(BillingClient.SkuType.SUBS, Purchase("subscription_monthly", "token-1", "signed"))
        idle()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aPurchaseTheStoreDoesNotConfirmIsRefusedAndThePaywallStays() {
        val uid = signIn()
        newDevice(DeviceType.CAMERA)
        val screen = paywall()
        BillingClient.addPurchaseForTest(BillingClient.SkuType.SUBS, Purchase("subscription_monthly", "token-1", "signed"))
        // The store takes the purchase back before the server checks it
        BillingClient.resetForTest()
        idle()

        assertFalse(screen.isFinishing)
        assertEquals(null, subscriptionOf(uid))
        assertTrue(Start.visibleTexts(screen.window.decorView).contains("The store has no such purchase."))
    }

    @Test
    fun restoreAPurchase() {
        val uid = signIn()
        newDevice(DeviceType.CAMERA)
        // The purchase exists before the paywall opens, so Restore can find it with no new buy.
        BillingClient.addPurchaseForTest(BillingClient.SkuType.SUBS, Purchase("subscription_yearly", "token-2", "signed"))
        val screen = paywall()

        screen.findViewById<View>(R.id.textRestorePurchase).performClick()
        // Both events are posted separately, so this waits until the server holds two.
        idle { server.loggedEvents().size == 2 }

        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("subscription_yearly", db.child("subscriptions/${subscriptionOf(uid)}/productId").readNow().value)
        // Each step is posted to the event log on its own
        assertEquals(setOf("Restore Purchase CLICKED", "Restore Plan PURCHASED"), server.loggedEvents().toSet())
    }

    @Test
    fun eventsLoggedOfflineGoWithTheNextOneOnline() {
        signIn()
        // While offline, the close tap's event is kept as pending instead of being posted, so the
        // server receives nothing.
        offline(true)
        paywall().findViewById<View>(R.id.ivClose).performClick()
        assertEquals(listOf<String>(), server.loggedEvents())

        offline(false)
        paywall().findViewById<View>(R.id.textRestorePurchase).performClick()
        idle { server.loggedEvents().size == 2 }
        // The list comparison checks order: the held event reaches the server before the new one.
        assertEquals(listOf("Close Subscription CLICKED", "Restore Purchase CLICKED"), server.loggedEvents())
        // The pending store may empty after the posting, so the test waits for it before checking.
        idle { LogEventManager.getPendingEvent(app).isEmpty() }
        assertEquals(0, LogEventManager.getPendingEvent(app).size)
    }

    @Test
    fun whenTheStoreDropsTheConnectionThePaywallSaysSoAndReconnectsOnceOnline() {
        signIn()
        newDevice(DeviceType.CAMERA)
        BillingClient.addPurchaseForTest(BillingClient.SkuType.SUBS, Purchase("subscription_yearly", "token-2", "signed"))
        val screen = paywall()
        // Dropping the billing connection makes the paywall show the no-internet message.
        BillingClient.disconnectForTest()
        idle()
        assertTrue(Start.visibleTexts(screen.window.decorView).contains(app.getString(R.string.msg_no_internet)))

        // A connectivity broadcast with no EXTRA_NO_CONNECTIVITY reads as connected. The paywall
        // then reconnects, so Restore finds the yearly purchase.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle()
        screen.findViewById<View>(R.id.textRestorePurchase).performClick()
        idle()
        assertTrue(screen.isFinishing)
    }

    /** A plan bought on this phone's paywall; answers the subscription's id. */
    private fun buy(uid: String): String {
        paywall()
        BillingClient.addPurchaseForTest(BillingClient.SkuType.SUBS, Purchase("subscription_monthly", "token-1", "signed"))
        idle()
        return subscriptionOf(uid)!!
    }

    @Test
    fun beReRoutedWhenTheSubscriptionStatusChanges() {
        val uid = signIn()
        newDevice(DeviceType.CAMERA)
        val subscription = buy(uid)
        // Clearing earlier starts means any activity found below was started by the service or by
        // the flag changes.
        shadowOf(app).clearNextStartedActivities()
        Robolectric.buildService(SubscriptionVerifyService::class.java, SubscriptionVerifyService.newIntent(app, true))
            .create().startCommand(0, 1)
        idle()
        assertEquals(null, shadowOf(app).nextStartedActivity)

        // The store's notice reaches the server, which marks the subscription
        db.child("subscriptions/$subscription/isActive").setValue(false)
        idle()
        val lapsed = shadowOf(app).nextStartedActivity
        assertEquals(SettingUpDeviceActivity::class.java.name, lapsed.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, lapsed.flags)

        // Marking it active again sends the user back to the camera preview.
        db.child("subscriptions/$subscription/isActive").setValue(true)
        idle()
        assertEquals(CameraPreviewActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun theFreeTierGateOpensOnlyForAnActiveSubscription() {
        val uid = signIn()
        newDevice(DeviceType.CAMERA)
        // Reads the last emission and treats null data, or anything but true, as not subscribed.
        fun subscribed() = koin.get<SubscriptionInteractor>().isActiveSubscription(uid).values().last().data == true
        assertFalse(subscribed())

        val subscription = buy(uid)
        assertTrue(subscribed())
        db.child("subscriptions/$subscription/isActive").setValue(false)
        assertFalse(subscribed())
    }
}
