/*
 * Checks the notification preferences screen through the Batch user state: the registrations tag
 * collection, the opt-in and the events sent. clearPush runs before and after each test, resetting
 * the device id, the tags and the opt-in so no test sees another test's registrations.
 * categorySwitches takes the first child of each row of the preferences list, in the order the
 * rows are shown; index 1 registers the auto topic.
 */
package com.dralavo.tdf.presentation.menu.preferences

import android.provider.Settings
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import app.databinding.SettingsBaseBinding
import com.batch.android.Batch
import com.dralavo.tdf.AppRun
import com.dralavo.tdf.presentation.home.HomeFragment
import com.dralavo.tdf.presentation.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The notification preferences: the switches, the push manager they drive and the ways out. */
@RunWith(RobolectricTestRunner::class)
class PreferencesTest : AppRun() {

    private fun registrations() = Batch.User.tagCollections["registrations"].orEmpty()

    private fun MainActivity.preferences() = (shownFragment() as PreferencesFragment).viewBinding as SettingsBaseBinding

    private fun MainActivity.categorySwitches() = preferences().list.let { list ->
        (0 until list.childCount).map { (list.getChildAt(it) as ViewGroup).getChildAt(0) as SwitchCompat }
    }

    @Before
    @After
    fun clearPush() {
        // A fixed ANDROID_ID gives every run the same device identity.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        Batch.User.editor().clearTags().save()
        Batch.optOut(app)
    }

    @Test
    fun eachCategorySwitchRegistersOrUnregistersItsTopic() {
        val activity = launch<MainActivity>("app://preferences/false")
        assertEquals(
            listOf("Notifications are managed in the system settings", "Notifications", "Favourite riders", "News", "Car", "Bike"),
            settle(activity).take(6),
        )
        val car = activity.categorySwitches()[1]
        // One tap adds only the auto topic to the registrations; a second tap removes it and
        // leaves the switch off.
        car.performClick()
        settle(activity)
        assertEquals(setOf("auto"), registrations())
        car.performClick()
        settle(activity)
        assertEquals(emptySet<String>(), registrations())
        assertFalse(car.isChecked)
    }

    @Test
    fun enablingNotificationsOptsInWithTheFavouriteRidersTagsAndDisablingClearsThem() {
        // Seeds one favourite rider, id 7, in the stored JSON list, so enabling must add its
        // dakar_favourite_7 tag.
        app.getSharedPreferences("TdfPreferences", 0).edit().putString("KEY_FAVOURITE_RIDERS_IDS", "[7]").commit()
        val activity = launch<MainActivity>("app://preferences/false")
        // Turning the first switch on opts in, registers enable, auto, moto and the favourite
        // tags, and checks all three category switches.
        activity.preferences().firstSwitch.performClick()
        settle(activity)
        assertTrue(Batch.isOptedIn)
        assertEquals(setOf("enable", "auto", "moto", "dakar_favourite_7"), registrations())
        assertEquals(listOf(true, true, true), activity.categorySwitches().map { it.isChecked })

        // Turning it off opts out, clears every registration, favourites included, and unchecks
        // the category switches.
        activity.preferences().firstSwitch.performClick()
        settle(activity)
        assertFalse(Batch.isOptedIn)
        assertEquals(emptySet<String>(), registrations())
        assertEquals(listOf(false, false, false), activity.categorySwitches().map { it.isChecked })
    }

    @Test
    fun openingSendsTheVisitEventAndTheHeaderOpensTheSystemSettingsAndOneWayBackOpensTheStages() {
        // The count is taken before launch, so the assert sees exactly the one visited_page event
        // sent by opening the screen.
        val visits = Batch.User.events.count { it == "visited_page" }
        // With true as the link argument, back from this screen lands on the HomeFragment.
        val activity = launch<MainActivity>("app://preferences/true")
        assertEquals(visits + 1, Batch.User.events.count { it == "visited_page" })
        activity.preferences().headerText.performClick()
        // The header starts the system's per-app notification settings screen.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(app).nextStartedActivity.action)
        activity.onBackPressedDispatcher.onBackPressed()
        settle(activity)
        assertTrue(activity.shownFragment() is HomeFragment)
    }
}
