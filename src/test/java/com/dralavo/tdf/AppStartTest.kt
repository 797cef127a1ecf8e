/*
 * Robolectric checks of the app's start. The application Robolectric creates from the manifest is
 * cast to TdfApplication and shared by the tests. MainActivity is built from a launcher or VIEW
 * intent, driven through its lifecycle, and its screen is read from the nav controller of the main
 * host fragment. The alarms receiver is constructed directly and given that application as its
 * context.
 */
package com.dralavo.tdf

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.dralavo.dakar.R
import com.dralavo.tdf.data.receivers.AsoAlarmsReceiver
import com.dralavo.tdf.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The start: the application builds its component and is injected, then MainActivity opens its graph. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private val app = RuntimeEnvironment.getApplication() as TdfApplication

    /**
     * setup() runs create, start, postCreate, resume and visible, in that order, before the
     * activity is returned.
     */
    private fun start(intent: Intent) = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    /**
     * Null until the graph has a current destination; otherwise the id compares against R.id
     * values.
     */
    private fun MainActivity.destination() = findNavController(R.id.main_navigation_host_fragment).currentDestination?.id

    @Test
    fun launcherIntentOpensTheSplashScreenFirst() {
        // Injected by the component before onCreate's body: onCreate reads both.
        app.pushManager
        app.migrateFromPreviousAppUseCase
        // Null when the package has no launcher activity, so !! fails the test at once in that
        // case.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Only create() runs here, so the listener below is attached before start and resume can
        // move on from the first screen.
        val controller = Robolectric.buildActivity(MainActivity::class.java, launch).create()
        val shown = mutableListOf<Int>()
        (controller.get().supportFragmentManager.findFragmentById(R.id.main_navigation_host_fragment) as NavHostFragment)
            .navController.addOnDestinationChangedListener { _, destination, _ -> shown += destination.id }
        val activity = controller.start().postCreate(null).resume().visible().get()
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        // A listener added while a destination is current is told of it at once, so the first
        // entry is the first screen whether navigation began in create or later; first() throws if
        // nothing was reported.
        assertEquals(R.id.navigation_splashscreen, shown.first())
    }

    @Test
    fun dakarLinkIsRewrittenAndOpensItsScreen() {
        val activity = start(Intent(Intent.ACTION_VIEW, Uri.parse("dakar://menu"), app, MainActivity::class.java))
        assertEquals(R.id.navigation_menu_more, activity.destination())
        // Only the scheme is rewritten, not the same word further in the link.
        assertEquals("app://webview?url=https://www.race.example/dakar/&inApp=1",
            MainActivity.rewriteDeepLink(Uri.parse("dakar://webview?url=https://www.race.example/dakar/&inApp=1")).toString())
    }

    @Test
    fun alarmsReceiverGetsItsCallbackFromTheComponent() {
        val receiver = AsoAlarmsReceiver()
        // onReceive is called directly rather than through a broadcast, with the application as
        // context, so the callback list is filled from that application.
        receiver.onReceive(app, Intent("alarm"))
        assertEquals(1, receiver.alarmCallbacks.size)
    }
}
