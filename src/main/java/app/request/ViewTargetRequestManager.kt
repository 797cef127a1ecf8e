/*
 * Keeps the current request delegate of a view in step with window attachment. Attaching
 * re-enqueues the delegate's initial request. Detaching cancels the job and removes the target and
 * delegate from the lifecycle.
 */
package app.request

import android.view.View
import androidx.lifecycle.LifecycleObserver
import coil.request.ViewTargetRequestDelegate
import kf.s1_2

/**
 * Manages the current [ViewTargetRequestDelegate] for a [View].
 */
internal class ViewTargetRequestManager(private val view: View) : View.OnAttachStateChangeListener {

    private var job: s1_2? = null
    var delegate: ViewTargetRequestDelegate? = null
    private var requestHolder: ViewRequestHolder? = null

    /** Set when the view gets attached while a request delegate is present. */
    private var isAttached = false
    /**
     * Without a delegate, attaching does nothing; otherwise the initial request is enqueued again.
     */
    override fun onViewAttachedToWindow(view: View) {
        val delegate = delegate ?: return
        isAttached = true
        delegate.imageLoader.enqueue(delegate.initialRequest)
    }

    /**
     * The delegate stays set after detaching, so a later attach can restart it.
     */
    override fun onViewDetachedFromWindow(view: View) {
        val delegate = delegate
        if (delegate != null) {
            delegate.job.cancel(null)
            val target = delegate.target
            if (target is LifecycleObserver) {
                delegate.lifecycle.c(target)
            }
            delegate.lifecycle.c(delegate)
        }
    }
}
