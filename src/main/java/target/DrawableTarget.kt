/*
 * Callbacks for load start, failure and readiness, each receiving a nullable Drawable.
 */
package target

import android.graphics.drawable.Drawable

interface DrawableTarget {
    fun onLoadStarted(placeholder: Drawable?)
    fun onLoadFailed(errorDrawable: Drawable?)
    fun onResourceReady(resource: Drawable?)
}
