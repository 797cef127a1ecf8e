package com.dralavo.tdf

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.network.NetworkParametersProvider
import java.io.File
import java.time.Duration
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import raceapi.RaceApiServer

/**
 * Starts the app (not a test; run it alone, see the README's Start section): the race API stand-in
 * on loopback, the application as Android creates it (the manifest's), then the launcher activity
 * through its launcher intent, or through a VIEW intent of the link in the system property `link`.
 * Runs the main looper until the screen has settled, prints the texts shown and saves a screenshot
 * to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val link = System.getProperty("link")?.takeIf { it.isNotBlank() }
        val intent = if (link == null) {
            context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.packageName).let {
                it.setClassName(context, context.packageManager.resolveActivity(it, 0)!!.activityInfo.name)
            }
        }
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        val root = activity.window.decorView
        var texts = emptyList<String>()
        var unchanged = 0
        for (round in 1..SETTLE_ROUNDS_MAX) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            val now = shownTexts(root)
            unchanged = if (now == texts) unchanged + 1 else 0
            texts = now
            if (unchanged == SETTLED_ROUNDS) break
        }
        println("Screen of ${activity.javaClass.simpleName}${link?.let { " ($it)" } ?: ""}:")
        texts.forEach { println("  $it") }
        println("Screenshot: ${screenshot(root).absolutePath}")
    }

    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun screenshot(root: View): File {
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screen.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    companion object {
        private const val SETTLE_ROUNDS_MAX = 300
        private const val SETTLED_ROUNDS = 10
        private lateinit var server: RaceApiServer

        /** Runs before the application is created, so its first network client gets this base URL. */
        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = RaceApiServer().start()
            System.setProperty(NetworkParametersProvider.BASE_URL_PROPERTY, server.baseUrl)
            System.setProperty(NetworkParametersProvider.CONSENT_URL_PROPERTY, server.baseUrl + "request/")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
        }
    }
}
