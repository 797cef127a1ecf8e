/*
 * Replaces the MaterialToolbar title with its own views: a title text or title image in the
 * centre, an optional start image and a tappable end image. The constructor builds and adds these
 * views first, then reads the TdfToolbar styleable attributes to fill them in and decide which are
 * shown. Later title updates go only to the custom text view, through either setTitle overload or
 * setToolbarTitle. The navigation icon comes from the navigationType attribute but is applied only
 * when updateNavigationIcon is called.
 */
package com.dralavo.tdf.presentation.common.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.presentation.NavigationClickListener
import app.ui.listeners.ToolbarNavClickListener
import app.ui.views.layoutInflater
import com.dralavo.dakar.R
import com.google.android.material.appbar.MaterialToolbar

class TdfToolbar : MaterialToolbar {
    val attrs: AttributeSet?

    private val titleImage: ImageView = ImageView(context)
    private val titleText: TextView = TextView(context)
    /**
     * Public so owners can change its image or state; taps are handled by a
     * ToolbarNavClickListener built with this toolbar.
     */
    val endImage = ForegroundImageView(context)

    /**
     * Set once from the navigationType attribute, which defaults to 0. Only 1 (up) and 2 (close)
     * produce an icon.
     */
    private val navigationType: Int

    var onEndItemClickListener: (() -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, R.attr.toolbarStyle) {
        this.attrs = attrs

        // Calls super directly because the setTitle overrides below only write to the custom text
        // view, which would leave the built-in title showing.
        super.setTitle("")

        titleText.apply {
            setSingleLine()
            ellipsize = TextUtils.TruncateAt.END
            visibility = GONE
            includeFontPadding = false
        }
        titleImage.apply {
            visibility = GONE
        }
        // Inflated without attaching, so addView below can give it Toolbar.LayoutParams with start
        // gravity and margins.
        val startImage = layoutInflater().inflate(R.layout.view_toolbar_start_imageview, this, false) as ImageView
        startImage.apply {
            visibility = GONE
            setOnClickListener(NavigationClickListener(1, this@TdfToolbar))
        }

        endImage.apply {
            setForegroundResource(R.drawable.ripple_rect_rounded_corners_white)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            val padding = resources.getDimensionPixelSize(R.dimen.margin_normal)
            setPadding(padding, padding, padding, padding)
            setOnClickListener(ToolbarNavClickListener(this@TdfToolbar))
        }


        // Each child gets Toolbar.LayoutParams; the title text's params are cast back later to
        // apply the configured gravity.
        addView(titleText, Toolbar.LayoutParams(Gravity.CENTER))
        addView(titleImage, Toolbar.LayoutParams(Gravity.CENTER))
        addView(endImage, Toolbar.LayoutParams(Gravity.END or Gravity.CENTER_VERTICAL))
        addView(startImage, Toolbar.LayoutParams(Gravity.START or Gravity.CENTER_VERTICAL).apply {
            marginStart = resources.getDimensionPixelSize(R.dimen.margin_normal)
            marginEnd = resources.getDimensionPixelSize(R.dimen.margin_normal)
        })

        // Falls back first to the theme's toolbarStyle and then to Widget_Aso_Toolbar for any
        // attribute not set in the layout.
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.TdfToolbar, R.attr.toolbarStyle, R.style.Widget_Aso_Toolbar)
        ViewCompat.saveAttributeDataForStyleable(this, context, R.styleable.TdfToolbar, attrs, styledAttributes, R.attr.toolbarStyle, 0)

        navigationType = styledAttributes.getInt(R.styleable.TdfToolbar_navigationType, 0)
        // A blank title counts as no title, so the title image can be used in its place.
        val titleString = styledAttributes.getString(R.styleable.TdfToolbar_titleText).let {
            if (it.isNullOrBlank()) null else it
        }
        val titleImageRes = styledAttributes.getResourceId(R.styleable.TdfToolbar_titleImage, 0)
        val titleGravity = styledAttributes.getInt(R.styleable.TdfToolbar_titleTextGravity, Gravity.CENTER)
        val titleTextAppearance = styledAttributes.getResourceId(R.styleable.TdfToolbar_titleTextAppearance, 0)
        val titleTextColor = styledAttributes.getColorStateList(R.styleable.TdfToolbar_titleTextColor)
        val startImageRes = styledAttributes.getResourceId(R.styleable.TdfToolbar_startImage, 0)
        val startImageVisible = styledAttributes.getBoolean(R.styleable.TdfToolbar_startImageVisible, false)
        val endImageRes = styledAttributes.getResourceId(R.styleable.TdfToolbar_endImage, 0)
        // When the attribute is absent, the end image is visible exactly when a drawable was
        // given; endImage set with no endImageVisible shows it.
        val endImageVisible = styledAttributes.getBoolean(R.styleable.TdfToolbar_endImageVisible, endImageRes != 0)
        val endImageEnabled = styledAttributes.getBoolean(R.styleable.TdfToolbar_endImageEnabled, true)

        // Whatever the drawable, the next steps set the final enabled state and visibility from
        // startImageVisible alone.
        if (startImageRes == 0) {
            startImage.visibility = GONE
        } else {
            startImage.setImageDrawable(ContextCompat.getDrawable(startImage.context, startImageRes))
        }
        startImage.isEnabled = startImageVisible
        startImage.visibility = if (startImageVisible) VISIBLE else GONE

        // Removes the toolbar's content insets so the added children can lie against both edges.
        setContentInsetsAbsolute(0, 0)

        titleText.setTextAppearance(titleTextAppearance)
        titleText.setTextColor(titleTextColor)
        (titleText.layoutParams as Toolbar.LayoutParams).gravity = titleGravity
        // A text title takes precedence over a title image
        if (titleString != null) {
            titleText.visibility = VISIBLE
            titleText.text = titleString
        } else if (titleImageRes != 0) {
            titleImage.visibility = VISIBLE
            titleImage.setImageResource(titleImageRes)
        }

        if (endImageRes != 0) {
            setEndImage(endImageRes)
        }
        // Visibility and enabled state are applied even when no end image resource was given.
        endImage.visibility = if (endImageVisible) VISIBLE else GONE
        endImage.isEnabled = endImageEnabled

        styledAttributes.recycle()
    }

    /**
     * A resource id of 0 clears the drawable instead of loading a resource.
     */
    private fun setEndImage(resId: Int) {
        if (resId == 0) {
            endImage.setImageDrawable(null)
        } else {
            endImage.setImageResource(resId)
        }
    }

    /**
     * Changes only the text and leaves visibility alone, so a toolbar that showed a title image
     * keeps the text hidden.
     */
    override fun setTitle(titleId: Int) {
        titleText.text = rootView.resources.getString(titleId)
    }

    /**
     * Unlike setTitle, it shows the text and hides the title image. A null title is ignored, so
     * the previous title stays.
     */
    fun setToolbarTitle(title: CharSequence?) {
        title?.let {
            titleText.text = it
            titleText.visibility = VISIBLE
            titleImage.visibility = GONE
        }
    }

    override fun setTitle(title: CharSequence?) {
        titleText.text = title
    }


    /**
     * The constructor does not call this, so owners must call it to apply the configured icon. Any
     * type other than 1 or 2 clears the icon.
     */
    fun updateNavigationIcon() {
        when (navigationType) {
            NAVIGATION_UP -> setNavigationIcon(R.drawable.ic_toolbar_up_button)
            NAVIGATION_CLOSE -> setNavigationIcon(R.drawable.ic_toolbar_close_button)
            else -> navigationIcon = null
        }
    }

    companion object {
        private const val NAVIGATION_UP = 1
        private const val NAVIGATION_CLOSE = 2
    }
}
