/*
 * Parses any string into a Uri; Uri.parse does not validate it.
 */
package app.data.mapper

import android.net.Uri
import coil.request.Options as BaseTileViewHolder

internal class StringToUriMapper: ModelMapper<String, Uri> {
    override fun map(data: String, viewHolder: BaseTileViewHolder): Uri = Uri.parse(data)
}
