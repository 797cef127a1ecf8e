package tracking

import android.app.Application
import app.home.sections.SectionCallbacks
import app.push.PushManagerImpl

/**
 * Provides the push manager of the application.
 */
class TrackingModule {
    fun providePushManager(application: Application): SectionCallbacks = PushManagerImpl(application)
}
