package app.data.mapper

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import coil.request.Options as BaseTileViewHolder

class ResourceIdToUriMapper : ModelMapper<Int, Uri> {
    override fun map(data: Int, viewHolder: BaseTileViewHolder): Uri? {
        val context = viewHolder.context
        // Only ids that resolve to an existing resource entry are mapped
        val resId = data.takeIf { resourceId ->
            try {
                // An unknown id, including 0, throws NotFoundException. That exception becomes
                // false here, so the mapper returns null.
                context.resources.getResourceEntryName(resourceId) != null
            } catch (e: Resources.NotFoundException) {
                false
            }
        } ?: return null

        return Uri.parse(
            StringBuilder()
                .append("${ContentResolver.SCHEME_ANDROID_RESOURCE}://")
                .append(context.packageName)
                .append('/')
                .append(resId)
                .toString()
        )
    }
}
