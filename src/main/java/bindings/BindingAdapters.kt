package bindings

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.dralavo.tdf.presentation.common.bindingadapters.ImageTarget
import h3.g_2
import app.request.h_2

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

        val imageLoader: g_2 = h3.a_2.g(view.context)
        val target = ImageTarget(view, view)
        val builder = h_2.a_2(view.context)
        builder.c = safeUrl
        builder.d = target
        builder.H = null
        builder.I = null
        builder.O = 0
        // An Int fallback is a resource id and a Drawable fallback is used directly. Each branch
        // clears the other form, and any other type keeps the builder defaults.
        when (fallback) {
            is Int -> {
                builder.D = fallback
                builder.E = null
                builder.B = fallback
                builder.C = null
            }
            is Drawable -> {
                builder.E = fallback
                builder.D = 0
                builder.C = fallback
                builder.B = 0
            }
        }
        val imageRequest = builder.a()

        // With no URL, the request is rebuilt using imageRequest.a() as its data when that is
        // non-null. Otherwise nothing is loaded.
        val requestToLoad = if (safeUrl == null && imageRequest.a() != null) {
            val newBuilder = h_2.a_2(imageRequest, view.context)
            newBuilder.c = imageRequest.a()
            newBuilder.a()
        } else if (safeUrl == null) {
            null
        } else {
            imageRequest
        }

        // The view is cleared when nothing is enqueued, so it does not keep a previous image.
        if (requestToLoad == null || imageLoader.a(requestToLoad) == null) {
            view.setImageDrawable(null)
        }
    }

    @JvmStatic
    @BindingAdapter("visibleIf")
    fun setVisibleIf(view: View, visibleIf: Boolean) {
        view.isVisible = visibleIf
    }

}
