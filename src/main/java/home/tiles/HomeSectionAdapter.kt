/*
 * Shows a list of home sections and picks a layout by section type. Data sections get a
 * StickyListViewHolder wired to the tile and more-click callbacks, and ad sections get an
 * AdsSectionViewHolder. The view type numbers link getItemViewType to onCreateViewHolder, so the
 * two must agree. setItems replaces the whole list and redraws every row.
 */
package home.tiles

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ConstraintBinding
import app.home.tiles.AdHomeSection
import app.home.tiles.DataHomeSection
import app.home.tiles.HomeSection
import app.ui.views.layoutInflater
import com.dralavo.dakar.R

class HomeSectionAdapter(
    private val onTileClicked: (url: String, isExternal: Boolean, title: String?) -> Unit,
    private val onMoreClicked: ((String) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<HomeSection>()
    override fun getItemCount(): Int = items.size

    /**
     * The when has no else branch, which compiles only because HomeSection is limited to these two
     * subtypes; 0 and 1 must match the cases in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is DataHomeSection -> 0
        is AdHomeSection -> 1
    }

    /**
     * The cast assumes both holders created below extend TileViewHolder; a holder of any other
     * type would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TileViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> {
                StickyListViewHolder(
                    DataBindingUtil.inflate(
                        parent.layoutInflater(),
                        R.layout.adapter_data_home_section,
                        parent,
                        false
                    ),
                    onTileClicked,
                    onMoreClicked
                )
            }

            1 -> {
                val binding: ConstraintBinding = DataBindingUtil.inflate(
                    parent.layoutInflater(),
                    R.layout.adapter_ad_home_section,
                    parent,
                    false
                )
                AdsSectionViewHolder(binding)
            }

            else -> throw IllegalStateException()
        }

    /**
     * A null list just clears the adapter. A full refresh is used because no per-item change is
     * computed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<HomeSection>?) {
        items.clear()
        list?.let {
            items.addAll(it)
        }
        notifyDataSetChanged()

    }
}
