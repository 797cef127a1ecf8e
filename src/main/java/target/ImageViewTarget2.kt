package target

import android.view.View
import android.widget.ImageView

/**
 * Extension of [DrawableTarget] specifically for ImageView targets.
 */
interface ImageViewTarget2<T : View> : DrawableTarget {
    /**
     * Returns a plain ImageView regardless of the type parameter T.
     */
    fun getImageView(): ImageView
}
