package com.dralavo.tdf

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.fragment.app.FragmentActivity
import app.network.NetworkParametersProvider
import androidx.lifecycle.ViewModelProvider
import com.dralavo.dakar.R
import com.dralavo.tdf.presentation.main.MainActivity
import java.time.Duration
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import presentation.main.state.MainActivityViewModel
import raceapi.RaceApiServer

/**
 * Starts the app as the README's start command does, for the job tests: the race API stand-in on
 * loopback before the application is created, then an activity through the launcher intent or a
 * VIEW intent of a link, and the main looper run until the screen has settled.
 */
abstract class AppRun {

    /**
     * Each test is a fresh start of the app, as on a device: the process-wide DataStore that an
     * earlier test's application opened is dropped (an update of it left waiting on that test's
     * main looper would block it for good).
     */
    @Before
    fun freshDataStore() {
        val delegate = Class.forName("app.repository.DataStoreKtKt").getDeclaredField("dataStore\$delegate").apply { isAccessible = true }.get(null)
        delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
    }

    val app get() = RuntimeEnvironment.getApplication() as TdfApplication

    /** The launcher intent, or the VIEW intent of [link] resolved as Android does. */
    fun intentOf(link: String?): Intent {
        if (link == null) return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        return intent.setClassName(app, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
    }

    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> launch(link: String? = null): A {
        val intent = intentOf(link)
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent).setup().get()
        settle(activity)
        return activity
    }

    /** Runs the main looper (and lets the network threads answer) until the texts shown stay the same. */
    fun settle(activity: Activity, roundsMax: Int = 300): List<String> {
        var texts = emptyList<String>()
        var unchanged = 0
        for (round in 1..roundsMax) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            val now = shownTexts(activity.window.decorView)
            // Not settled while the app's first load of its data (configuration, stages) runs.
            unchanged = if (now == texts && appDataLoaded(activity)) unchanged + 1 else 0
            texts = now
            if (unchanged == 10) break
        }
        return texts
    }

    private fun appDataLoaded(activity: Activity) = activity !is MainActivity ||
        ViewModelProvider(activity, activity.viewModelFactory)[MainActivityViewModel::class.java].state?.value == MainActivityViewModel.State.FINISHED

    fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun FragmentActivity.navController(): NavController =
        (supportFragmentManager.findFragmentById(R.id.main_navigation_host_fragment) as NavHostFragment).navController

    /** The fragment the graph shows now. */
    fun FragmentActivity.shownFragment() =
        supportFragmentManager.findFragmentById(R.id.main_navigation_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    companion object {
        lateinit var server: RaceApiServer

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
