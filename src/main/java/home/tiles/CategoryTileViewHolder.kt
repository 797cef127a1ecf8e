/*
 * Fills a RaceLiveTile's container with one inflated text view per category entry, laid out by a
 * ConstraintLayout Flow. Each bind first removes the children added before, keeping only the Flow,
 * so reused holders don't pile up views. It then registers the new view ids with the Flow. Other
 * tile types are ignored.
 */
package home.tiles

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.helper.widget.Flow
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import app.databinding.FlowTileBaseBinding
import app.databinding.TextItemBase
import app.home.tiles.HomeTile
import app.home.tiles.RaceLiveTile
import com.dralavo.dakar.R
import app.ui.views.layoutInflater

class CategoryTileViewHolder(override val binding: FlowTileBaseBinding) :
    BaseTileViewHolder(binding.root) {

    override fun bind(tile: HomeTile) {
        if (tile is RaceLiveTile) {
            binding.item = tile

            val container = binding.container
            // Copying to a list before removing keeps the children from changing while they are
            // iterated.
            val toRemove = container.children.toList().filter { it !is Flow }
            toRemove.forEach { binding -> (binding.parent as? ViewGroup)?.removeView(binding) }
            val inflater = binding.root.layoutInflater()
            val ids = mutableListOf<Int>()
            tile.categoryWithParticipants.forEach { data ->

                val itemBinding: TextItemBase = DataBindingUtil.inflate(
                    inflater,
                    R.layout.view_category_with_participants,
                    container,
                    false
                )
                // Flow references its members by id, so each inflated view gets a unique one.
                itemBinding.root.id = View.generateViewId()
                itemBinding.text = data
                ids.add(itemBinding.root.id)
                container.addView(itemBinding.root)
            }
            // Replacing the array drops the ids of the views removed above; an empty category list
            // leaves the Flow with none.
            binding.flow.referencedIds = ids.toIntArray()
        }
    }
}
