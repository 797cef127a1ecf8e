package app.ui.views

import android.view.ViewTreeObserver
import androidx.appcompat.widget.SearchView

class FocusAwaitingListener(private val view: SearchView) : ViewTreeObserver.OnWindowFocusChangeListener {
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            if (view.hasWindowFocus()) {
                // Posted so the focus is requested after the current focus change finishes.
                view.post { view.requestFocus() }
            }
            // Removes itself after the first focus gain, so this runs once.
            view.viewTreeObserver.removeOnWindowFocusChangeListener(this)
        }
    }
}
