// Stand-in for the Batch push SDK (com.batch.android), not the SDK's code: written from the app's
// calls only. Nothing is sent to a server; opt-in, the user's language, tag collections and
// tracked events are kept in memory for the process, so the app's push code works on real state.
package com.batch.android

import android.app.Activity
import android.content.Context

object Batch {

    /** The configuration last given to [setConfig]. */
    @Volatile
    var config: Config? = null
        private set

    /** Whether the user allowed push notifications. */
    @Volatile
    var isOptedIn: Boolean = false
        private set

    @JvmStatic
    fun setConfig(config: Config) {
        this.config = config
    }

    @JvmStatic
    fun optIn(context: Context) {
        isOptedIn = true
    }

    @JvmStatic
    fun optOut(context: Context) {
        isOptedIn = false
    }

    /** Reports a started activity; with no server there is nothing to report to. */
    @JvmStatic
    fun onStart(activity: Activity) {}

    object Push {
        /** Small icon of the notifications; 0 until set. */
        @Volatile
        var smallIcon: Int = 0
            private set

        @JvmStatic
        fun setSmallIconResourceId(resourceId: Int) {
            smallIcon = resourceId
        }
    }

    object User {
        private val collections = mutableMapOf<String, MutableSet<String>>()
        private val trackedEvents = mutableListOf<String>()

        /** Language of the user, null until set through an editor. */
        @Volatile
        var language: String? = null
            internal set

        /** A copy of the saved tag collections (collection name → tags). */
        val tagCollections: Map<String, Set<String>>
            get() = synchronized(this) { collections.mapValues { it.value.toSet() } }

        /** Names of the events tracked so far, oldest first. */
        val events: List<String>
            get() = synchronized(this) { trackedEvents.toList() }

        @JvmStatic
        fun editor(): BatchUserDataEditor = BatchUserDataEditor()

        @JvmStatic
        fun trackEvent(event: String) {
            synchronized(this) { trackedEvents += event }
        }

        /** Hands the listener a copy of the saved collections. */
        @JvmStatic
        fun fetchTagCollections(context: Context, listener: BatchTagCollectionsFetchListener) {
            val copy = synchronized(this) {
                collections.mapValuesTo(mutableMapOf()) { it.value.toMutableSet() }
            }
            listener.onSuccess(copy)
        }

        internal fun edit(changes: List<(MutableMap<String, MutableSet<String>>) -> Unit>) {
            synchronized(this) { changes.forEach { it(collections) } }
        }
    }
}
