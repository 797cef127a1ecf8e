package app.callbacks

import android.widget.CompoundButton

/** Checked-change listener a binding hands to a compound button; forwards the new state. */
class CheckedChangeCallback(private val listener: Listener) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        listener._internalCallbackOnCheckedChanged(isChecked)
    }

    interface Listener {
        fun _internalCallbackOnCheckedChanged(isChecked: Boolean)
    }
}
