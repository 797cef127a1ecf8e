package app.push

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.core.content.edit
import app.home.sections.PushTopic
import app.home.sections.SectionCallbacks
import app.lifecycle.ActivityBundleNoOpAction
import app.lifecycle.ActivityLifecycleDispatcher
import app.lifecycle.ActivityNoOpActionFour
import app.lifecycle.ActivityNoOpActionOne
import app.lifecycle.ActivityNoOpActionThree
import app.lifecycle.ActivityNoOpActionTwo
import util.Logger
import com.batch.android.Batch
import com.batch.android.BatchActivityLifecycleHelper
import com.batch.android.BatchTagCollectionsFetchListener
import com.batch.android.Config
import java.lang.ref.WeakReference
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** Top level push notifications manager. */
internal class PushManagerImpl(private val application: Application) : SectionCallbacks {

    /** Emits a stream of currently subscribed [Push Topics][PushTopic]. */
    override fun registeredTopics(): Flow<List<PushTopic>> = TopicFlow(topics)

    /** The last tracked activity instance. **/
    private var activityRef: WeakReference<Activity>? = null

    /** Internal stream that keeps track of the current subscribtions. **/
    private val topics = MutableStateFlow<Set<String>>(emptySet())

    /**
     * Holds the opt-in flag under "NotificationsEnabled". A missing key reads as false.
     */
    private val sharedPreferences = application.getSharedPreferences("PushNotificationsConfig", Context.MODE_PRIVATE)

    /**
     * The first callback records the activity, and the last clears the reference only when it
     * still points to that same activity. This stops an older activity from clearing a newer one.
     * The weak reference leaves the activity free to be collected.
     */
    init {
        // Keep track of the current activity while the push manager is alive.
        application.registerActivityLifecycleCallbacks(
            ActivityLifecycleDispatcher(
                { activity, _ -> activityRef = WeakReference(activity) },
                ActivityNoOpActionOne,
                ActivityNoOpActionTwo,
                ActivityNoOpActionThree,
                ActivityNoOpActionFour,
                ActivityBundleNoOpAction,
                { activity -> if (activityRef?.get() == activity) activityRef = null },
            )
        )

        // Check for known preferences.
        PushTopic.values().forEach { it ->
            sharedPreferences.getBoolean(it.name, false)
        }

        // Sync preferences with Batch.
        Batch.User.fetchTagCollections(
            application,
            object : BatchTagCollectionsFetchListener {
                // Only the "registrations" collection replaces the local topics; if it is absent,
                // or the fetch fails, the current set stays.
                override fun onSuccess(collections: MutableMap<String, MutableSet<String>>) {
                    Logger.info("Push collections received: $collections")
                    // Update the underlying flow.
                    collections["registrations"]?.let {
                        topics.value = it
                    }
                }

                override fun onError() {
                    Logger.error("Cannot retrieve remote batch preferences")
                }
            }
        )
    }

    /**
     * Configuration runs on every call, but opt-in is repeated only when it was stored earlier.
     * The empty list re-adds no tile tags.
     */
    override fun initialize() {
        // Set Batch dynamic parameters from the given application context.
        Batch.setConfig(Config(application.getString(com.dralavo.dakar.R.string.batch_api_key)))

        // Configure default icon displayed in the notification drawer.
        Batch.Push.setSmallIconResourceId(com.dralavo.dakar.R.drawable.ic_stat_name)

        // Make sure device locale is properly reported.
        Batch.User.editor()
            .setLanguage(application.getString(com.dralavo.dakar.R.string.language))
            .save()

        // Register a lifecycle helper to report Batch's current status.
        application.registerActivityLifecycleCallbacks(BatchActivityLifecycleHelper())

        if (isEnabled()) {
            enableNotifications(emptyList())
        }
    }

    /**
     * The flag is persisted before the topic and tile updates because setTileEnabled writes
     * nothing while isEnabled is false. Topics and tiles are applied only when an activity is
     * tracked.
     */
    override fun enableNotifications(bibs: List<Int>) {
        Logger.info("Push notifications are enabled")

        // Allow the device to receive push notifications.
        Batch.optIn(application)

        // Persist preferences to storage.
        sharedPreferences.edit {
            putBoolean("NotificationsEnabled", true)
        }

        // Notify of the current activity state.
        activityRef?.get()?.let {
            Batch.onStart(it)

            // Update user topics to match given flags.
            listOf(
                PushTopic.ENABLE,
                PushTopic.AUTO,
                PushTopic.MOTO
            ).forEach { topic ->
                bindSection(topic, true)
            }
            bibs.forEach { bib ->
                setTileEnabled(bib, true)
            }
        }
    }

    override fun show() {
        Batch.User.trackEvent("visited_page")
    }

    /**
     * Tags are cleared on both sides first, and each topic is then unbound. The stored flag is set
     * to false last.
     */
    override fun hide() {
        Logger.info("Push notifications are disabled")

        // Update internal streams.
        Batch.User.editor().clearTags().save()
        topics.value = emptySet()
        PushTopic.values().forEach { topic -> bindSection(topic, false) }

        // Revoke the user consent.
        Batch.optOut(application)

        // Persist preferences to storage.
        sharedPreferences.edit {
            putBoolean("NotificationsEnabled", false)
        }
    }

    /**
     * Starts from a copy of the current set. Batch gets each tag as given, while the local set
     * keeps it lowercased with Locale.ROOT so the result does not depend on the device locale.
     */
    override fun bindSection(topic: PushTopic, notify: Boolean) {
        Logger.info("Updating topic '$topic' registration status ($notify)")

        val editor = Batch.User.editor()
        val subscriptions = mutableSetOf<String>().apply {
            addAll(topics.value)
        }

        when {
            notify -> {
                topic.tagValues().forEach {
                    editor.addTag("registrations", it)
                    subscriptions += it.lowercase(Locale.ROOT)
                }
            }
            !notify -> {
                topic.tagValues().forEach {
                    editor.removeTag("registrations", it)
                    subscriptions -= it.lowercase(Locale.ROOT)
                }
            }
        }

        // A new set is assigned, and StateFlow emits only when it differs from the previous value.
        topics.value = subscriptions

        editor.save()
    }

    /**
     * Does nothing while notifications are disabled. For example, tile 12 gives a tag ending in
     * "_favourite_12".
     */
    override fun setTileEnabled(tileId: Int, enabled: Boolean) {
        if (isEnabled()) {
            val editor = Batch.User.editor()
            val tag = tileId.subscriptionTag

            when {
                enabled -> editor.addTag("registrations", tag)
                !enabled -> editor.removeTag("registrations", tag)
            }

            editor.save()
        }
    }

    override fun isEnabled(): Boolean {
        return sharedPreferences.getBoolean("NotificationsEnabled", false)
    }

    /** Companion object holding the tag helpers of the push manager. **/
    companion object {

        /** Registration tag sent to Batch for this favourite. */
        private val Int.subscriptionTag get() = "dakar_favourite_$this"
    }
}
