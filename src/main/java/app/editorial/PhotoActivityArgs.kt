/*
 * Carries the photo viewer's launch arguments and reads them from a Bundle. Every field is
 * optional: missing url, legend and imagesList become null, index defaults to 0 and fromRoadPage
 * to false.
 */
package app.editorial

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dralavo.tdf.presentation.editorialcontent.models.UiMediaImageContent

data class PhotoActivityArgs(
    val url: String? = null,
    val legend: String? = null,
    val imagesList: Array<UiMediaImageContent>? = null,
    val index: Int = 0,
    val fromRoadPage: Boolean = false
) : NavArgs {
    companion object {
        @Suppress("unused")
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhotoActivityArgs {
            bundle.classLoader = PhotoActivityArgs::class.java.classLoader
            return PhotoActivityArgs(
                url = if (bundle.containsKey("url")) bundle.getString("url") else null,
                legend = if (bundle.containsKey("legend")) bundle.getString("legend") else null,
                imagesList = if (bundle.containsKey("imagesList")) bundle.getParcelableArray("imagesList")?.map{
                    // Each parcelable is cast to UiMediaImageContent, so an element of another
                    // type throws ClassCastException; a null array stays null.
                    it as UiMediaImageContent
                }?.toTypedArray() else null,
                index = if (bundle.containsKey("index")) bundle.getInt("index") else 0,
                fromRoadPage = if (bundle.containsKey("fromRoadPage")) bundle.getBoolean("fromRoadPage") else false
            )
        }
    }
}
