/*
 * Adapts Application.ActivityLifecycleCallbacks to seven separate function values, one for each
 * lifecycle event. Once registered with an Application, every callback passes its arguments
 * unchanged to the matching lambda and does nothing else. Events a caller does not care about can
 * be given the no-op action objects.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleDispatcher(
    val onCreatedAction: (Activity, Bundle?) -> Unit,
    val onStartedAction: (Activity) -> Unit,
    val onResumedAction: (Activity) -> Unit,
    val onPausedAction: (Activity) -> Unit,
    val onStoppedAction: (Activity) -> Unit,
    val onSaveInstanceStateAction: (Activity, Bundle) -> Unit,
    val onDestroyedAction: (Activity) -> Unit,
) : Application.ActivityLifecycleCallbacks {
    /**
     * The bundle is null when the activity starts fresh and holds earlier saved state when it is
     * recreated.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        onCreatedAction(activity, bundle)
    }

    override fun onActivityStarted(activity: Activity) {
        onStartedAction(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        onResumedAction(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        onPausedAction(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        onStoppedAction(activity)
    }

    /**
     * The outState bundle is never null here, which is why onSaveInstanceStateAction takes a
     * non-null Bundle.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        onSaveInstanceStateAction(activity, outState)
    }

    override fun onActivityDestroyed(activity: Activity) {
        onDestroyedAction(activity)
    }
}
