/*
 * Binds a UiVideoTile to the image-detail layout through imageItem; other tile types are ignored,
 * and the earlier binding stays in place.
 */
package home.tiles

import app.databinding.ImageDetailBinding
import app.home.tiles.HomeTile
import app.home.tiles.UiVideoTile

class CompactTileViewHolder(override val binding: ImageDetailBinding) :
    BaseTileViewHolder(binding.root) {

    override fun bind(tile: HomeTile) {
        if (tile is UiVideoTile){
            binding.imageItem = tile
        }
    }


}
