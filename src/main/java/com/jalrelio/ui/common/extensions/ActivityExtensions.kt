/*
 * Activity helpers that set up a toolbar with back navigation, share text through a chooser, and
 * open a support email whose body carries app and OS version details.
 */
package com.jalrelio.ui.common.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ShareCompat
import com.jalrelio.R

fun AppCompatActivity.setToolbar(toolbar: Toolbar, @StringRes titleResId: Int? = null) {
    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setHomeAsUpIndicator(R.drawable.icn_back_black)
    // Without a title resource, the action bar keeps its default title.
    titleResId?.let {
        supportActionBar?.setTitle(it)
    }
    // This makes the up arrow act as the back button.
    toolbar.setNavigationOnClickListener {
        this.onBackPressed()
    }
}

fun Activity.share(text: String, type: String, @StringRes title: Int) {
    ShareCompat.IntentBuilder.from(this)
            .setType(type)
            .setText(text)
            .setChooserTitle(title)
            .startChooser()
}

fun Activity.contactUs() {
    // These are the fallbacks when the package lookup fails: an empty name and version code 1.
    var versionName = ""
    var versionCode = 1
    try {
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        versionName = packageInfo.versionName
        versionCode = packageInfo.versionCode
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }

    val builder = StringBuilder()
    builder.append("Android,")
    builder.append(Build.VERSION.RELEASE)
    // Appends the codename of the running SDK level
    val fields = Build.VERSION_CODES::class.java.fields
    // Reads every public VERSION_CODES constant by reflection, and each one whose value equals the
    // running SDK level adds its name after a comma.
    for (field in fields) {
        val fieldName = field.name
        var fieldValue = -1

        try {
            // getInt ignores the receiver for static fields, and a failed read leaves -1, which
            // matches no SDK level.
            fieldValue = field.getInt(Any())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (fieldValue == Build.VERSION.SDK_INT) {
            builder.append(",")
            builder.append(fieldName)
        }
    }

    // With versionCode 42 and versionName 2.1 on SDK 33 this reads "jalreLio v42 build 2.1 ,
    // Android,13,TIRAMISU".
    val text = "\n\n\n\n\n jalreLio v$versionCode build $versionName , $builder\n sent from android"

    val emailSelectorIntent = Intent(Intent.ACTION_SENDTO)
    emailSelectorIntent.data = Uri.parse("mailto:")
    val emailIntent = Intent(Intent.ACTION_SEND)
    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
    emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.support_contact_us_email_subject))
    emailIntent.putExtra(Intent.EXTRA_TEXT, text)
    // The mailto ACTION_SENDTO selector limits the chooser to email apps, while the ACTION_SEND
    // intent still carries the recipient, subject and body.
    emailIntent.selector = emailSelectorIntent

    try {
        startActivity(Intent.createChooser(emailIntent, "Choose email client"))
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}
