/*
 * An image view that draws an extra foreground drawable over its image, with the drawable, padding
 * and bounds flag kept in a ForegroundDelegate. The constructor fills the delegate from the
 * android:foreground and foregroundInsidePadding attributes and from any nine-patch background
 * padding. onSizeChanged only sets the flag, and dispatchDraw resets the bounds when the flag is
 * set and then draws the drawable. The state, hotspot, jump and verify overrides keep the drawable
 * in step with the view.
 */
package com.dralavo.tdf.presentation.common.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.dralavo.dakar.R
import viewhelpers.ForegroundDelegate

class ForegroundImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : AppCompatImageView(context, attrs) {

    /**
     * Creates and stores the delegate on first read, so all members share one instance.
     */
    private val viewWithForegroundDelegate
        get() = if (delegate == null) ForegroundDelegate(this).apply { delegate = this } else delegate!!

    private var delegate: ForegroundDelegate? = null

    init {
        val foregroundDelegate = viewWithForegroundDelegate
        val view = foregroundDelegate.view
        val attributes = view.context.obtainStyledAttributes(attrs, R.styleable.ForegroundImageView)

        var foregroundDrawable = attributes.getDrawable(R.styleable.ForegroundImageView_android_foreground)
        val foregroundInsidePadding = attributes.getBoolean(R.styleable.ForegroundImageView_foregroundInsidePadding, false)

        val localBackgroundDrawable = view.background
        if (!foregroundDelegate.hasForegroundPadding && localBackgroundDrawable is NinePatchDrawable) {
            // getPadding fills delegate.padding and returns true only for non-zero padding, which
            // then insets the foreground.
            if (localBackgroundDrawable.getPadding(foregroundDelegate.padding)) foregroundDelegate.hasForegroundPadding = true
        }

        // Here the background itself becomes the foreground, in place of the attribute's drawable.
        if (foregroundInsidePadding && localBackgroundDrawable != null) foregroundDrawable = localBackgroundDrawable
        foregroundDrawable?.let(::setForeground)
        attributes.recycle()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        with(viewWithForegroundDelegate) {
            foreground?.let { drawable ->
                if (boundsChangeListener) {
                    boundsChangeListener = false
                    val width = view.right - view.left
                    val height = view.bottom - view.top
                    if (hasForegroundPadding) {
                        drawable.setBounds(padding.left, padding.top, width - padding.right, height - padding.bottom)
                    } else {
                        drawable.setBounds(0, 0, width, height)
                    }
                }
                drawable.draw(canvas)
            }
        }
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        foreground?.run {
            if (isStateful) state = viewWithForegroundDelegate.view.drawableState
        }
    }

    override fun getForeground(): Drawable? = viewWithForegroundDelegate.foreground

    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        foreground?.jumpToCurrentState()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWithForegroundDelegate.boundsChangeListener = true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            // Setting the hotspot on down lets ripple foregrounds start from the touch point.
            viewWithForegroundDelegate.foreground?.setHotspot(event.x, event.y)
        }
        return super.onTouchEvent(event)
    }

    override fun setForeground(drawable: Drawable?) = viewWithForegroundDelegate.setForeground(drawable)

    fun setForegroundResource(resId: Int) {
        foreground = ContextCompat.getDrawable(context, resId)
    }

    /**
     * Counting the foreground as verified lets it invalidate and animate this view.
     */
    override fun verifyDrawable(who: Drawable) = (super.verifyDrawable(who) || who == viewWithForegroundDelegate.foreground)
}
