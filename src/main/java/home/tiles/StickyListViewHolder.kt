/*
 * Shows a section's tiles in a recycler whose layout manager keeps headers sticky. The adapter and
 * layout manager are set once, when the holder is built. Each bind of a DataHomeSection sets the
 * section as the view model, sets the title's click listener and replaces the adapter's tiles;
 * other section types change nothing.
 */
package home.tiles

import app.databinding.HomeSectionTilesBindingBase
import app.home.tiles.DataHomeSection
import app.home.tiles.HomeSection
import com.dralavo.tdf.presentation.common.extensions.recyclerviews.StickyHeaderAwareRecyclerView
import com.dralavo.tdf.presentation.common.extensions.recyclerviews.StickyHeadersLinearLayoutManager

class StickyListViewHolder(
        val binding: HomeSectionTilesBindingBase,
        itemClickListener: (url: String, isExternal: Boolean, title: String?) -> Unit,
        val titleClickListener: ((url: String) -> Unit)?
) : TileViewHolder(binding.root) {

    private val stickyRecyclerView: StickyHeaderAwareRecyclerView = binding.tilesRecycler
    private val sectionAdapter = TileAdapter(itemClickListener)

    init {
        stickyRecyclerView.adapter = sectionAdapter
        val context = binding.root.context

        // The layout manager is handed the recycler it manages.
        stickyRecyclerView.layoutManager = StickyHeadersLinearLayoutManager<TileAdapter>(context).apply {
            recyclerView = stickyRecyclerView
        }
    }

    override fun bind(section: HomeSection) {
        if (section is DataHomeSection) {
            binding.viewModel = section
            // A new listener is set on every bind so it holds the section now shown.
            binding.titleText.setOnClickListener(TitleClickListener(this, section))
            sectionAdapter.setItems(section.tiles)
        }
    }
}
