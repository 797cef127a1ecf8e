/*
 * Binds a UiVideoTile to the simple image layout through imageData; any other tile type is skipped
 * without changes.
 */
package home.tiles

import app.databinding.ImageBinding
import app.home.tiles.HomeTile
import app.home.tiles.UiVideoTile

class SimpleTileViewHolder(override val binding: ImageBinding) :
    BaseTileViewHolder(binding.root) {

    override fun bind(tile: HomeTile) {
        if (tile is UiVideoTile){
            binding.imageData = tile
        }
    }


}
