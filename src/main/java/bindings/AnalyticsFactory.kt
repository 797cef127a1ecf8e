package bindings

import analytics.AbstractTracker
import android.app.Application
import app.home.sections.SectionCallbacks
import app.repository.CompositeTracker
import dagger.internal.Factory
import javax.inject.Provider
import tracking.TrackingModule

/**
 * Two factories under one name: with the tracking module and the application it provides the push
 * manager; with the page tracker and the push manager, the tracker that logs to both.
 */
class AnalyticsFactory<T> private constructor(private val create: () -> Any) : Factory<T> {

    constructor(module: TrackingModule, application: Provider<out Application>) :
        this({ module.providePushManager(application.get()) })

    constructor(tracker: Provider<out AbstractTracker>, pushManager: Provider<out SectionCallbacks>) :
        this({ CompositeTracker(tracker.get(), pushManager.get()) })

    @Suppress("UNCHECKED_CAST")
    override fun get(): T = create() as T
}
