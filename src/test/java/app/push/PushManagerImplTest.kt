/*
 * Drives PushManagerImpl and reads back the Batch SDK's tag collection "registrations" after each
 * call. setUp clears all tags and opts out first, so each test starts disabled with no tags.
 * enableNotifications opts in and adds the topic tags plus one tag per favourite id, and hide
 * undoes both. bindSection adds or removes a single topic tag, and setTileEnabled only changes a
 * favourite tag while notifications are enabled. registeredTopics is read as the first value of
 * its flow.
 */
package app.push

import android.app.Activity
import android.app.Application
import app.home.sections.PushTopic
import com.batch.android.Batch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushManagerImplTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var manager: PushManagerImpl

    /**
     * orEmpty makes a missing collection read as an empty set, so the "nothing registered" checks
     * compare against emptySet.
     */
    private fun registrations() = Batch.User.tagCollections["registrations"].orEmpty()

    @Before
    fun setUp() {
        // Batch state lives in the SDK, not in the manager, so it is reset here before every test.
        Batch.User.editor().clearTags().save()
        Batch.optOut(app)
        manager = PushManagerImpl(app)
        // An activity is tracked, so enabling also binds the topics.
        Robolectric.buildActivity(Activity::class.java).create()
    }

    @Test
    fun enableSubscribesTopicsAndFavouritesThenDisableClearsAll() = runBlocking {
        manager.enableNotifications(listOf(7))
        assertTrue(Batch.isOptedIn)
        assertTrue(manager.isEnabled())
        // Favourite id 7 becomes the tag "dakar_favourite_7" next to the three topic tags enable,
        // auto and moto.
        assertEquals(setOf("enable", "auto", "moto", "dakar_favourite_7"), registrations())
        assertEquals(setOf(PushTopic.ENABLE, PushTopic.AUTO, PushTopic.MOTO), manager.registeredTopics().first().toSet())

        // hide reverses everything enable did: it opts out, removes every tag and leaves no
        // registered topic.
        manager.hide()
        assertFalse(Batch.isOptedIn)
        assertFalse(manager.isEnabled())
        assertEquals(emptySet<String>(), registrations())
        assertEquals(emptyList<PushTopic>(), manager.registeredTopics().first())
    }

    @Test
    fun topicToggleAddsAndRemovesItsTag() = runBlocking {
        // Toggling one topic works without enabling notifications and registers only that topic's
        // tag.
        manager.bindSection(PushTopic.FAVORITES, true)
        assertEquals(setOf("favorites"), registrations())
        assertEquals(listOf(PushTopic.FAVORITES), manager.registeredTopics().first())

        manager.bindSection(PushTopic.FAVORITES, false)
        assertEquals(emptySet<String>(), registrations())
        assertEquals(emptyList<PushTopic>(), manager.registeredTopics().first())
    }

    @Test
    fun favouriteTagIsSentOnlyWhileNotificationsAreEnabled() {
        // Notifications are still off here, so marking tile 12 adds no tag.
        manager.setTileEnabled(12, true)
        assertEquals(emptySet<String>(), registrations())

        // An empty favourite list enables notifications without any favourite tag, so the next
        // calls on tile 12 alone add and then remove its tag.
        manager.enableNotifications(emptyList())
        manager.setTileEnabled(12, true)
        assertTrue("dakar_favourite_12" in registrations())
        manager.setTileEnabled(12, false)
        assertFalse("dakar_favourite_12" in registrations())
    }
}
