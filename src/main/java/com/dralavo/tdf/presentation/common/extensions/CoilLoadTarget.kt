/*
 * A Coil ImageViewTarget whose success and error handlers only defer to the base class, which sets
 * the drawable on the wrapped view.
 */
package com.dralavo.tdf.presentation.common.extensions

import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.target.ImageViewTarget

class CoilLoadTarget protected constructor(view: ImageView) : ImageViewTarget(view) {
    override fun onSuccess(result: Drawable) {
        super.onSuccess(result)
    }

    override fun onError(error: Drawable?) {
        super.onError(error)
    }

}
