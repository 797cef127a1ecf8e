/*
 * Binds a UiTeamsTile to the rider summary layout; any other HomeTile is ignored, and the earlier
 * binding stays as it was.
 */
package home.tiles

import app.databinding.RiderSummaryBinding
import app.home.tiles.HomeTile
import app.home.tiles.UiTeamsTile

class AdTileViewHolder(override val binding: RiderSummaryBinding) :
    BaseTileViewHolder(binding.root) {

    override fun bind(tile: HomeTile) {
        if (tile is UiTeamsTile) {
            binding.riderDetails = tile
        }
    }
}
