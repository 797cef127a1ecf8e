/*
 * Context helpers: a dimension lookup with a converted fallback, and opening a URI in another app.
 */
package app.ui.views

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.util.TypedValue

fun toDimensionPixels(resId: Int, defaultValue: Int, dimensionUnit: Int, context: Context): Int {
    var res = defaultValue
    try {
        // If the resource is found, its pixel size is used and the unit is ignored. Otherwise
        // defaultValue is converted: 8 with unit 0 at density 2 gives 16 px.
        res = context.resources.getDimensionPixelSize(resId)
    } catch (nfe: Resources.NotFoundException) {
        // Fallback value unit: 0 converts from dp, 2 from sp, anything else is used as is
        when (dimensionUnit) {
            0 -> res = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, res.toFloat(), context.resources.displayMetrics).toInt()
            2 -> res = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, res.toFloat(), context.resources.displayMetrics).toInt()
        }
    }
    return res
}

fun <T : Context> T.openUri(uri: Uri?) {
    val uri = uri ?: return
    // A null URI does nothing. A failed start, such as when no app handles the URI, is logged
    // instead of thrown.
    try {
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    } catch (e: Exception) {
        util.Logger.error(e, "Cannot open URI '$uri' in an external application")
    }
}
