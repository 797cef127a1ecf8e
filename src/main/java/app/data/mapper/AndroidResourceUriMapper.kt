package app.data.mapper

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options as BaseTileViewHolder

class AndroidResourceUriMapper : ModelMapper<Uri, Uri> {
    override fun map(data: Uri, viewHolder: BaseTileViewHolder): Uri? {
        return if (data.isAndroidResource())  {
            val authority = data.authority ?: ""
            val resId = resolveResourceId(data, authority, viewHolder)
            // getIdentifier returns 0 when no resource has that type and name, so an unknown name
            // throws IllegalStateException here.
            check(resId != 0) { "Invalid android.resource URI: $data" }
            Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$authority/$resId")
        } else {
            null
        }

    }

    // Path segments of an android.resource URI are type and name
    private fun resolveResourceId(data: Uri, authority: String, viewHolder: BaseTileViewHolder): Int {
        val resources = viewHolder.context.packageManager.getResourcesForApplication(
            authority
        )
        // isAndroidResource requires exactly two segments, so this destructuring always yields
        // type and name.
        val (type, name) = data.pathSegments.toList()
        return resources.getIdentifier(name, type, authority)
    }

    private fun Uri.isAndroidResource() = scheme == ContentResolver.SCHEME_ANDROID_RESOURCE &&
        !authority.isNullOrBlank() &&
        pathSegments.size == 2
}
