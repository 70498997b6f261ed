/*
 * Helpers that run on a FragmentActivity to set a toolbar up as the back-navigating action bar, to
 * show fixed-choice dialogs, and to open outside screens through intents: the app's system
 * settings page, an email draft to support or to share the app, and the store listing. The
 * functions share no state. The dialog helpers build a dialog, show it and then recolour its
 * buttons, and the intent helpers start an activity and return.
 */
@file:JvmName("FragmentActivityExtensionsKt")

package com.jalrelio.ui.common.extensions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.jalrelio.R

// Sets the toolbar as the activity's action bar with a back arrow and an optional title
fun FragmentActivity.setActivityToolbar(toolbar: Toolbar, @StringRes titleResId: Int? = null) {
    (this as AppCompatActivity).apply {
        // The cast requires an AppCompatActivity, and any other FragmentActivity throws
        // ClassCastException here. Setting the support action bar first is what gives the
        // supportActionBar calls below something to act on.
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white)
        if (titleResId != null)
            supportActionBar?.setTitle(titleResId)
        // Sends taps on the navigation arrow to the activity's back handling, so the arrow behaves
        // like the system back button.
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }
}

fun FragmentActivity.openAppSettings() {
    val intent = Intent()
    // The package URI built from packageName decides whose details screen the system opens, which
    // here is this app's own.
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    val uri = Uri.fromParts("package", this.packageName, null)
    intent.data = uri
    startActivity(intent)
}

fun FragmentActivity.showMessageDialog(
    titleId: Int,
    messageId: Int,
    positiveTextId: Int,
    negativeTextId: Int,
    positiveListener: () -> Unit,
    negativeListener: (() -> Unit)? = null) {

    // Because the dialog is not cancelable, only its buttons close it. With a null
    // negativeListener the negative button still exists and just dismisses.
    val dialog = AlertDialog.Builder(this)
        .setTitle(titleId)
        .setMessage(messageId)
        .setPositiveButton(positiveTextId) { _, _ ->
            positiveListener()
        }
        .setNegativeButton(negativeTextId) { _, _ ->
            negativeListener?.invoke()
        }
        .setCancelable(false)
        .create()

    // Dialog buttons exist only after show(), so getButton must come after this call to have a
    // button to recolour.
    dialog.show()

    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
        ContextCompat.getColor(
            this,
            R.color.textColorCyan
        )
    )
    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
        ContextCompat.getColor(
            this,
            R.color.textColorCyan
        )
    )
}

fun FragmentActivity.showOkMessageDialog(
    titleId: Int,
    messageId: Int,
    positiveTextId: Int,
    positiveListener: () -> Unit) {

    val dialog = AlertDialog.Builder(this)
        .setTitle(titleId)
        .setMessage(messageId)
        .setPositiveButton(positiveTextId) { _, _ ->
            positiveListener()
        }
        .setCancelable(false)
        .create()

    dialog.show()

    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
        ContextCompat.getColor(
            this,
            R.color.textColorCyan
        )
    )
}


fun FragmentActivity.writeToSupport() {
    // These defaults stay when the package lookup fails: an empty version name and a code of 1.
    var strVersion = ""
    var pinfo: PackageInfo? = null
    var version = 1
    try {
        pinfo = packageManager.getPackageInfo(packageName, 0)
        strVersion = pinfo.versionName
        version = pinfo.versionCode
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }


    val builder = StringBuilder()
    // Builds the OS text as "Android," plus the release string, then appends a comma and the name
    // of each Build.VERSION_CODES constant whose value equals the running SDK level.
    builder.append("Android," + Build.VERSION.RELEASE)
    val fields = Build.VERSION_CODES::class.java.fields
    for (field in fields) {
        val fieldName = field.name
        // The value stays -1 when reading the field throws, so that field does not match the SDK
        // level.
        var fieldValue = -1
        try {
            fieldValue = field.getInt(Any())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (fieldValue == Build.VERSION.SDK_INT) {
            builder.append(",").append(fieldName)
        }
    }

    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@app.example"))
    intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.support_email_subject))
    // The body puts versionCode after "v" and versionName after "build", followed by the OS text
    // built above.
    intent.putExtra(
        Intent.EXTRA_TEXT,
        "jalreLio v$version build $strVersion , $builder" + "\n sent from android"
    )
    startActivity(Intent.createChooser(intent, "Choose email client"))
}

fun FragmentActivity.shareApp() {
    // A bare mailto leaves the recipient to the user. The body ends with the store web page for
    // this package.
    var intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
    intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_app_subject))
    intent.putExtra(
        Intent.EXTRA_TEXT,
        getString(R.string.share_app_body) + "\n\nhttp://play.google.com/store/apps/details?id=" + packageName
    )

    startActivity(Intent.createChooser(intent, "Choose email client"))
}

fun FragmentActivity.reviewApp() {
    val uri = Uri.parse("market://details?id=" + packageName)
    val goToMarket = Intent(Intent.ACTION_VIEW, uri)

    // Open the store in its own task without keeping it in the history stack
    goToMarket.addFlags(
        Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK
    )
    try {
        // The market URI needs an installed app that handles it. If none does, the same listing
        // opens through its web address instead.
        startActivity(goToMarket)
    } catch (e: ActivityNotFoundException) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)
            )
        )
    }

}
