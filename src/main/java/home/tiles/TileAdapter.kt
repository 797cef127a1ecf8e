/*
 * Shows the tiles of a home section in a RecyclerView. getItemViewType maps each tile class to a
 * layout resource id, and onCreateViewHolder inflates that id and chooses the holder by the class
 * of the generated binding. onBindViewHolder then binds the tile and attaches its click listener.
 * The layout id is the only link between those two steps, so a tile class with no layout, or a
 * layout whose binding class is not listed, throws IllegalStateException. setItems replaces the
 * whole list.
 */
package home.tiles

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FlowTileBaseBinding
import app.databinding.ImageBinding
import app.databinding.ImageDetailBinding
import app.databinding.InstagramCellBase
import app.databinding.ItemBase
import app.databinding.LiveCellBaseBinding
import app.databinding.RaceLiveTileBinding
import app.databinding.RiderSummaryBinding
import app.databinding.WebViewBinding
import app.home.tiles.CardTile
import app.home.tiles.ChronoTile
import app.home.tiles.DakarLiveTile
import app.home.tiles.HomeTile
import app.home.tiles.InstagramTile
import app.home.tiles.LiveWithPictoTile
import app.home.tiles.RaceLiveTile
import app.home.tiles.UiTeamsTile
import app.home.tiles.UiVideoTile
import app.ui.views.layoutInflater
import com.dralavo.dakar.R

/**
 * Tiles of a home section. Each tile type has its layout (the view type) and its holder; a click
 * on a tile opens its main action through itemClickListener.
 */
class TileAdapter(
    private val itemClickListener: (url: String, isExternal: Boolean, title: String?) -> Unit
) : RecyclerView.Adapter<BaseTileViewHolder>() {

    /**
     * Only setItems writes to this list, and it copies the caller's elements into it, so later
     * changes to the caller's list do not reach the adapter.
     */
    private val items = ArrayList<HomeTile>()

    override fun getItemCount(): Int = items.size

    /**
     * The returned layout id doubles as the view type, which lets onCreateViewHolder inflate it
     * directly; a video tile gets one of two layouts depending on isImportant.
     */
    override fun getItemViewType(position: Int): Int = when (val tile = items[position]) {
        is CardTile -> R.layout.adapter_tile_generic
        // Important videos get the large tile.
        is UiVideoTile -> if (tile.isImportant) R.layout.adapter_tile_video else R.layout.adapter_tile_video_secondary
        is LiveWithPictoTile -> R.layout.adapter_tile_live
        is DakarLiveTile -> R.layout.adapter_tile_dakar_live
        is RaceLiveTile -> R.layout.adapter_tile_race_live
        is InstagramTile -> R.layout.adapter_tile_instagram
        is ChronoTile -> R.layout.adapter_countdown
        is UiTeamsTile -> R.layout.adapter_tile_team
        else -> throw IllegalStateException("No tile layout for $tile")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseTileViewHolder {
        // Inflates the layout that arrived as viewType; the class of the resulting binding then
        // tells which holder to build.
        val binding: ViewDataBinding = DataBindingUtil.inflate(parent.layoutInflater(), viewType, parent, false)
        return when (binding) {
            is ItemBase -> CardTileViewHolder(binding)
            is ImageDetailBinding -> CompactTileViewHolder(binding)
            is ImageBinding -> SimpleTileViewHolder(binding)
            is LiveCellBaseBinding -> HighlightTileViewHolder(binding)
            is RaceLiveTileBinding -> MatchTileViewHolder(binding)
            is FlowTileBaseBinding -> CategoryTileViewHolder(binding)
            is InstagramCellBase -> StoryTileViewHolder(binding)
            is WebViewBinding -> WebTileViewHolder(binding)
            is RiderSummaryBinding -> AdTileViewHolder(binding)
            else -> throw IllegalStateException("No tile holder for $binding")
        }
    }

    override fun onBindViewHolder(holder: BaseTileViewHolder, position: Int) {
        val tile = items[position]
        holder.bind(tile)
        // A new listener is set on every bind because holders are recycled across positions; each
        // listener captures the tile at this position.
        holder.itemView.setOnClickListener(StoryClickListener(tile, itemClickListener))
    }

    /**
     * A null list empties the adapter. Every change redraws the whole list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<HomeTile>?) {
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }
}
