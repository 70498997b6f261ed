package com.jalrelio

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start (README): Robolectric is the host. It launches the launcher activity that the manifest
 * names, lets the main looper run, launches each activity the app asks for in turn, then prints the
 * screen that shows with its visible texts and saves a picture of its window to target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start : AppTest() {

    @Test
    fun start() {
        val activity = launchApp()
        println("Screen: ${activity.javaClass.name}")
        visibleTexts(activity.window.decorView).forEach { println("  $it") }
        val window = activity.window.decorView
        // Sized from the laid-out decor view; createBitmap throws if the width or height is zero.
        val picture = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(picture))
        // "target" is relative to the working directory of the test run.
        val file = File("target", "start.png").apply { parentFile.mkdirs() }
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: ${file.absolutePath}")
    }

    companion object {
        /** The host's part: the launcher, then every activity started, until the app rests. */
        fun launchApp(): Activity {
            val app = RuntimeEnvironment.getApplication()
            var activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
            // nextStartedActivity removes the intent it returns, so each round sees only what the
            // last activity started. The loop returns the first activity that starts nothing, and
            // never ends if activities keep starting each other.
            while (true) activity = launch(shadowOf(app).nextStartedActivity ?: return activity)
        }

        @Suppress("UNCHECKED_CAST")
        fun launch(intent: Intent): Activity {
            // The intent must name its component; an implicit intent throws here.
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // Runs main-looper work posted up to five seconds ahead, so delayed starts are queued
            // before the next nextStartedActivity call.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            return activity
        }

        fun visibleTexts(view: View): List<String> = when {
            // isShown is false if this view or any ancestor is hidden, so a hidden subtree adds
            // nothing.
            !view.isShown -> emptyList()
            // Blank texts are dropped; the rest come depth-first in child order.
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
