/*
 * Maps a scheme-less or file: URI with an absolute path to a File, built from the URI string with
 * the scheme removed. Asset URIs and anything else map to null.
 */
package app.data.mapper

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options as BaseTileViewHolder
import java.io.File

class FileUriMapper : ModelMapper<Uri, File> {
    override fun map(data: Uri, viewHolder: BaseTileViewHolder): File? {
        return if (data.isLocalFile()) {
            File(data.makePathWithoutScheme().toString())
        } else {
            null
        }
    }

    private fun Uri.makePathWithoutScheme(): Uri {
        return if (scheme != null) {
            buildUpon()
                .scheme(null)
                .build()

        } else {
            this
        }
    }

    /**
     * Rejects, for example, content: URIs, relative paths, and the bare path /, which has no
     * segments.
     */
    private fun Uri.isLocalFile(): Boolean {
        // file:///android_asset/... URIs are assets, not plain files
        return !(scheme == ContentResolver.SCHEME_FILE && pathSegments.firstOrNull() == "android_asset") &&
            (scheme == null || scheme == ContentResolver.SCHEME_FILE) &&
            path.orEmpty().startsWith('/') &&
            pathSegments.firstOrNull() != null

    }
}
