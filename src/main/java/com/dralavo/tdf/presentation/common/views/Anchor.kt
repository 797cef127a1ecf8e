/*
 * A placeholder view that starts INVISIBLE, so it still takes part in layout as a position
 * reference, and whose onDraw paints nothing.
 */
package com.dralavo.tdf.presentation.common.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

class Anchor(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    init {
        visibility = INVISIBLE
    }

    override fun onDraw(canvas: Canvas) {
        // Do nothing
    }
}
