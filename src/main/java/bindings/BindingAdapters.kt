package bindings

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.dralavo.tdf.presentation.common.bindingadapters.ImageUrlTarget

/**
 * These methods are reached only through layout attributes, so nothing calls them from code.
 */
@Suppress("UNUSED")
object BindingAdapters {

    @JvmStatic
    @BindingAdapter("visibleIfNotNull")
    fun setVisibleIfNotNull(view: View, value: Any?) {
        view.isVisible = value != null
    }

    @JvmStatic
    @BindingAdapter("visibleIfNotEmpty")
    fun setVisibleIfNotEmpty(view: View, list: List<Any>?) {
        view.isVisible = !list.isNullOrEmpty()
    }

    @JvmStatic
    @BindingAdapter("src")
    fun bindImageResource(view: ImageView, drawableRes: Int) {
        view.setImageResource(drawableRes)
    }

    @JvmStatic
    @BindingAdapter(value = ["imageUrl", "fallback"], requireAll = true)
    fun setImageUrl(view: ImageView, imageUrl: String?, fallback: Any?) {

        // Clean if needed
        val safeUrl = imageUrl?.let { if (it.isBlank()) null else it }

        val imageLoader: ImageLoader = Coil.imageLoader(view.context)
        val target = ImageUrlTarget(view, view)
        val builder = ImageRequest.Builder(view.context)
            .data(safeUrl)
            .target(target)
        // An Int fallback is a resource id and a Drawable fallback is used directly, both as
        // placeholder and as error image. Any other type keeps the builder defaults.
        when (fallback) {
            is Int -> builder.placeholder(fallback).error(fallback)
            is Drawable -> builder.placeholder(fallback).error(fallback)
        }
        val imageRequest = builder.build()

        // With no URL, the request is rebuilt using its placeholder as its data when there is
        // one. Otherwise nothing is loaded.
        val requestToLoad = if (safeUrl == null && imageRequest.placeholder != null) {
            imageRequest.newBuilder(view.context)
                .data(imageRequest.placeholder)
                .build()
        } else if (safeUrl == null) {
            null
        } else {
            imageRequest
        }

        // The view is cleared when nothing is enqueued, so it does not keep a previous image.
        if (requestToLoad == null) {
            view.setImageDrawable(null)
        } else {
            imageLoader.enqueue(requestToLoad)
        }
    }

    @JvmStatic
    @BindingAdapter("textStyle")
    fun setTextStyle(view: TextView, @StyleRes style: Int?) {
        // No style keeps the view's text appearance.
        style?.let { TextViewCompat.setTextAppearance(view, it) }
    }

    @JvmStatic
    @BindingAdapter("visibleIf")
    fun setVisibleIf(view: View, visibleIf: Boolean) {
        view.isVisible = visibleIf
    }

}
