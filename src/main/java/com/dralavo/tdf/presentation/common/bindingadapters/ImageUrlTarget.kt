/*
 * A Coil ImageViewTarget that writes loaded and error drawables into hideView through the base
 * class, while scaleView is held as a separate image view. The base class sets the drawable before
 * any handling added below.
 */
package com.dralavo.tdf.presentation.common.bindingadapters

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import coil.target.ImageViewTarget

internal class ImageUrlTarget(
        private val hideView: ImageView,
        private val scaleView: ImageView
    ) : ImageViewTarget(hideView) {

        private val hideOnError = false
        private val fitCenterOnSquare = false

        override fun onSuccess(result: Drawable) {
            super.onSuccess(result)
            if (fitCenterOnSquare && result.intrinsicWidth == result.intrinsicHeight) {
                scaleView.scaleType = ImageView.ScaleType.FIT_CENTER
            }
        }

        override fun onError(error: Drawable?) {
            super.onError(error)
            if (hideOnError) {
                hideView.visibility = View.GONE
            }
        }
    }
