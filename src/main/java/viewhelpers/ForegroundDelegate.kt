package viewhelpers

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

/**
 * Keeps the foreground drawable of a view that draws it itself, with the padding that insets it.
 */
class ForegroundDelegate(val view: View) {
    var hasForegroundPadding = false
    val padding = Rect()

    /** Set when the foreground's bounds must be computed again before the next draw. */
    var boundsChangeListener = false

    private var drawable: Drawable? = null
    val foreground: Drawable? get() = drawable

    fun setForeground(drawable: Drawable?) {
        if (this.drawable === drawable) return
        this.drawable?.let {
            it.callback = null
            view.unscheduleDrawable(it)
        }
        this.drawable = drawable
        if (drawable != null) {
            // The view receives the drawable's invalidations and follows its states.
            drawable.callback = view
            if (drawable.isStateful) drawable.state = view.drawableState
        }
        boundsChangeListener = true
        view.requestLayout()
        view.invalidate()
    }
}
