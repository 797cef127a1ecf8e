/*
 * Binds one vehicle row: sets the entry on the layout, fills two nested lists with its competitors
 * and badges, and attaches star and row click listeners.
 */
package app.ui.adapters

import app.databinding.PilotsListBinding as AdapterRiderItemBinding
import app.ui.listeners.ItemClickListener
import app.ui.models.UiItem
import app.ui.models.VehicleEntry

class RiderViewHolder(private val binding: AdapterRiderItemBinding) : BaseRiderViewHolder(binding.root) {
    override fun bind(item: UiItem, onClickListener: (id: String, showFavorite: Boolean, imageUrl: String) -> Unit, onFavoriteAction: (Int, Boolean) -> Unit) {
        // Items that are not a VehicleEntry leave the row as it was last bound.
        val item = item as? VehicleEntry ?: return

        binding.recyclerModel = item

        // Fresh nested adapters on each bind keep a recycled row from showing a previous rider's
        // lists.
        val competitorsAdapter = NameWithNationalityAdapter()
        competitorsAdapter.submitList(item.competitors)

        binding.nameRecycler.setAdapter(competitorsAdapter)

        // false leaves every badge unselected.
        val experienceBadgesAdapter = ExperienceAdapter(false)
        experienceBadgesAdapter.submitList(item.experienceBadges)

        binding.experienceRecycler.setAdapter(experienceBadgesAdapter)

        binding.starView.setOnClickListener(FavoriteClickListener(onFavoriteAction, item))
        binding.root.setOnClickListener(ItemClickListener(onClickListener, 2, item))
    }

    companion object {
        const val viewType = 0
    }
}
