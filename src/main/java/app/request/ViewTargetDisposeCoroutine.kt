package app.request

import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.CoroutineScope

/** Builds the block that detaches the current request delegate of [manager] and clears it. */
internal fun disposeDelegate(manager: ViewTargetRequestManager): suspend CoroutineScope.() -> Unit = {
    val delegate = manager.delegate
    if (delegate != null) {
        // Same teardown as a detach, but this also clears the delegate, so a later attach finds
        // nothing to re-enqueue.
        delegate.job.cancel(null)
        val target = delegate.target
        if (target is LifecycleObserver) {
            delegate.lifecycle.c(target)
        }
        delegate.lifecycle.c(delegate)
    }
    manager.delegate = null
}
