/*
 * Maps one model type to another using Coil request options; null means no result.
 */
package app.data.mapper

import coil.request.Options as BaseTileViewHolder

interface ModelMapper<IN: Any, OUT: Any> {
    fun map(data: IN, viewHolder: BaseTileViewHolder) : OUT?
}
