package callback

import android.view.View

/**
 * Click listener a binding hands to its views: forwards the click with the source id the binding
 * gave it, so one binding can tell its clickable views apart.
 */
class ClickListener(private val listener: Listener, private val sourceId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        listener._internalCallbackOnClick(sourceId)
    }

    interface Listener {
        fun _internalCallbackOnClick(sourceId: Int)
    }
}
