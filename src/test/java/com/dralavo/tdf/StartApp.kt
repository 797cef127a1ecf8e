package com.dralavo.tdf

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app (not a test; run it alone, see the README's Start section): the race API stand-in
 * on loopback, the application as Android creates it (the manifest's), then the launcher activity
 * through its launcher intent, or through a VIEW intent of the link in the system property `link`.
 * Runs the main looper until the screen has settled, prints the texts shown and saves a screenshot
 * to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppRun() {

    @Test
    fun start() {
        val link = System.getProperty("link")?.takeIf { it.isNotBlank() }
        val activity = launch<Activity>(link)
        val texts = settle(activity)
        println("Screen of ${activity.javaClass.simpleName}${link?.let { " ($it)" } ?: ""}:")
        texts.forEach { println("  $it") }
        println("Screenshot: ${screenshot(activity.window.decorView).absolutePath}")
    }

    private fun screenshot(root: View): File {
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screen.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
