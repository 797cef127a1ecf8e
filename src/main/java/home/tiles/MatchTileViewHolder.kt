/*
 * Binds a DakarLiveTile as the layout's raceTile variable; any other HomeTile leaves the earlier
 * binding in place.
 */
package home.tiles

import app.databinding.RaceLiveTileBinding
import app.home.tiles.DakarLiveTile
import app.home.tiles.HomeTile

class MatchTileViewHolder(
    override val binding: RaceLiveTileBinding
): BaseTileViewHolder(binding.root) {

    override fun bind(tile: HomeTile) {
        if (tile is DakarLiveTile) {
            binding.raceTile = tile
        }
    }
}
