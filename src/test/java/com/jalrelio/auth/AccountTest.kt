package com.jalrelio.auth

import android.app.Activity
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
import com.jalrelio.AppTest
import com.jalrelio.R
import com.jalrelio.Start
import com.jalrelio.ui.presentation.auth.signin.SignInActivity
import com.jalrelio.ui.presentation.auth.signup.SignUpActivity
import com.jalrelio.ui.utils.PreferenceHelper
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the account tests share: this phone's id, a synchronous io scheduler, and driving helpers. */
abstract class AccountTest : AppTest() {
    protected companion object {
        const val ANN = "ann@mail.example"
    }

    protected val app = RuntimeEnvironment.getApplication()
    protected val prefs get() = PreferenceHelper.customPrefs(app)

    @Before
    fun setUpPhone() {
        // io work runs on the calling thread, so its results are in place before the test reads
        // them.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // A fixed ANDROID_ID, so every test runs on the same phone.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "phone-1")
    }

    @After
    fun resetRx() {
        // Undoes the io handler so it does not carry into later test classes.
        RxJavaPlugins.reset()
    }

    /** Starts the app from its icon. */
    protected fun launchFromIcon(): Activity {
        return Start.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /**
     * Each idle() runs only what is queued at that moment; repeating it lets tasks posted by those
     * tasks run too, up to five rounds.
     */
    protected fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * The activity is built through resume, then the looper idles so its first loads have
     * finished.
     */
    protected inline fun <reified T : Activity> open(): T =
        Robolectric.buildActivity(T::class.java).setup().get().also { idle() }

    private val connectivity get() = app.getSystemService(ConnectivityManager::class.java)
    /**
     * Lazy, so the network is read once, before the phone is taken off it.
     */
    private val network by lazy { connectivity.activeNetworkInfo }

    /** Takes the phone off the network, or back onto the one it had. */
    protected fun offline(off: Boolean = true) {
        // Forces that first read now, so offline(false) later restores this network and not null.
        network // the network the phone starts with
        shadowOf(connectivity).setActiveNetworkInfo(if (off) null else network)
    }

    protected fun signIn(email: String = ANN, password: String = "Secret12") = open<SignInActivity>().apply {
        type(R.id.etEmail, email)
        type(R.id.etPassword, password)
        click(R.id.btnLogin)
    }

    protected fun signUp(first: String, last: String, email: String, password: String = "Secret12") = open<SignUpActivity>().apply {
        type(R.id.etFirstName, first)
        type(R.id.etLastName, last)
        type(R.id.etEmail, email)
        type(R.id.etPassword, password)
        click(R.id.btnSignUp)
    }

    /** An account made on the sign-up screen of this phone; nobody is signed in afterwards. */
    protected fun account(email: String = ANN, verified: Boolean = true) {
        signUp("Ann", "Lee", email)
        // An unverified account gets the verification dialog instead of a signed-in home.
        if (verified) FirebaseAuth.markEmailVerifiedForTest(email)
        // Sign-up leaves the account signed in; signing out makes each test start signed out.
        FirebaseAuth.getInstance().signOut()
    }

    protected fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    protected fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    protected fun Activity.texts() = Start.visibleTexts(window.decorView)

    /** The message of the snackbar shown last, if any; that snackbar then runs its course, so the next one shows at once. */
    protected fun Activity.message(): String? {
        // Lets the snackbar appear before its text is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())
        // The newest snackbar is the last match in the tree; null when no snackbar is shown.
        val text = (window.decorView.all().lastOrNull { it.id == R.id.snackbar_text } as TextView?)?.text?.toString()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)) // past Snackbar.LENGTH_LONG and its hide
        return text
    }

    /** Taps the n-th link of a text (0: privacy policy, 1: terms). */
    protected fun Activity.tapLink(id: Int, n: Int) {
        // An index past the text's links throws.
        val view = findViewById<TextView>(id)
        (view.text as Spanned).getSpans(0, view.text.length, ClickableSpan::class.java)[n].onClick(view)
    }

    /**
     * Consumes the intent it reports, so each call sees the next screen; null when nothing more
     * was started.
     */
    protected fun nextScreen(): String? = shadowOf(app).nextStartedActivity?.component?.className
}
