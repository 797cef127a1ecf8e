/*
 * A MaterialButton that keeps its own checked flag, reads its first value from android:checked,
 * and flips it through a click listener set here. A later setOnClickListener call replaces that
 * listener. The flag is exposed as state_checked in the drawable state, so state-list resources
 * can restyle the button.
 */
package com.dralavo.tdf.presentation.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dralavo.dakar.R
import com.google.android.material.button.MaterialButton

class CheckableButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = R.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr) {

    companion object {
        private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    }

    /** The current state of the Checkable. */
    private var checked = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CheckableButton)
        // A missing value means unchecked.
        isChecked = a.getBoolean(R.styleable.CheckableButton_android_checked, false)
        a.recycle()
        setOnClickListener { toggle() }
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is requested so mergeDrawableStates has room to append state_checked.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) View.mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        return drawableState
    }

    override fun setChecked(checked: Boolean) {
        // Refreshing only on a real change avoids re-resolving drawables for repeated sets.
        if (this.checked != checked) {
            this.checked = checked
            refreshDrawableState()
        }
    }

    override fun toggle() {
        isChecked = !checked
    }
}
