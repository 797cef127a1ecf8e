/*
 * Rows of the rankings list are built from two holders: one binds a timed entry and one binds a
 * withdrawal entry. Each holder binds through data binding, gives its two nested lists fresh
 * adapters, and wires the star and the row tap. Each holder keeps a `favorite` field that mirrors
 * the star shown now, so `setFavorite` can refresh only the star and the next star tap still asks
 * for the opposite state.
 */
package app.rankings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.RankingsItemBinding
import app.databinding.RankingsItemBindingBase
import app.ui.adapters.ExperienceAdapter
import app.ui.adapters.NameWithNationalityAdapter
import rankings.RankingsItem
import rankings.UiRankingsEntry
import rankings.UiRankingsWithdrawEntry

/**
 * Inflates a row's data binding, as RankingsAdapter calls it (the last argument is the binding
 * component, none here).
 */
object RowBindingInflater {
    /**
     * `T` is taken from the type the caller expects; `DataBindingUtil` returns the generated
     * binding of the layout.
     */
    fun <T : androidx.databinding.ViewDataBinding> v(
        inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean, component: Any?
    ): T = DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent)
}

/**
 * A timed rankings row: the entry, its riders and badges; the star flips the favourite of the
 * rider's bib, a tap opens the row's action.
 */
class RankingsItemViewHolder(private val binding: RankingsItemBindingBase) : BaseTileViewHolder(binding.root) {
    /**
     * Read when the star is tapped, not when the row is bound, so a `setFavorite` call without a
     * rebind still flips the right way.
     */
    private var favorite = false
    override fun bind(
        item: RankingsItem,
        itemClickListener: (String, Boolean, String) -> Unit,
        onFavoriteAction: (Int, Boolean) -> Unit
    ) {
        // Items of another subtype return early and leave the row as it was bound before,
        // listeners included.
        val entry = item as? UiRankingsEntry ?: return
        favorite = entry.favorite
        binding.setViewModel(entry)
        binding.setHighlighted(entry.favorite)
        binding.pilotsRecycler.adapter = NameWithNationalityAdapter().apply { submitList(entry.results) }
        binding.positionRecycler.adapter = ExperienceAdapter(false).apply { submitList(entry.abbreviation) }
        // Sends the opposite of the current field. For example, if the entry bound as favourite
        // and `setFavorite(false)` came later, a tap sends true.
        binding.checkableIcon.setOnClickListener { onFavoriteAction(entry.id.toInt(), !favorite) }
        binding.root.setOnClickListener { itemClickListener(entry.action, false, entry.club) }
        // Applies the bound variables now rather than on a later pass, so a recycled row does not
        // first show its old item.
        binding.executePendingBindings()
    }

    /**
     * Leaves the nested lists and click listeners untouched, which is all an `UPDATE_FAVOURITE`
     * payload needs.
     */
    override fun setFavorite(isFavorite: Boolean) {
        favorite = isFavorite
        binding.setHighlighted(isFavorite)
    }
}

/**
 * A withdrawal rankings row, bound like [RankingsItemViewHolder].
 */
class RankingsWithdrawViewHolder(private val binding: RankingsItemBinding) : BaseTileViewHolder(binding.root) {
    private var favorite = false
    override fun bind(
        item: RankingsItem,
        itemClickListener: (String, Boolean, String) -> Unit,
        onFavoriteAction: (Int, Boolean) -> Unit
    ) {
        val entry = item as? UiRankingsWithdrawEntry ?: return
        favorite = entry.favorite
        binding.setRanking(entry)
        binding.setHighlighted(entry.favorite)
        binding.nameRecycler.adapter = NameWithNationalityAdapter().apply { submitList(entry.results) }
        binding.experienceRecycler.adapter = ExperienceAdapter(false).apply { submitList(entry.abbreviation) }
        binding.favoriteToggle.setOnClickListener { onFavoriteAction(entry.id.toInt(), !favorite) }
        // Passes `entry.name` as the third argument, where the timed row passes `entry.club`.
        binding.root.setOnClickListener { itemClickListener(entry.action, false, entry.name) }
        binding.executePendingBindings()
    }

    override fun setFavorite(isFavorite: Boolean) {
        favorite = isFavorite
        binding.setHighlighted(isFavorite)
    }
}
