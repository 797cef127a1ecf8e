/*
 * Sets the subtitle of an extra-text row to a championship label picked by the position of the
 * row's category in RankingCategory.
 */
package app.rankings

import app.category.RankingCategory
import app.databinding.TwoTextViewBinding
import com.dralavo.dakar.R
import rankings.CategoryEntry
import rankings.RankingButtonType
import rankings.RankingsItem

/**
 * A holder for an extra text rankings item.
 */
class ExtraTextViewHolder(
	private val binding: TwoTextViewBinding,
	currentRankingButton: RankingButtonType
) : BaseTileViewHolder(binding.title) {

	override fun bind(
		item: RankingsItem,
		itemClickListener: (String, Boolean, String) -> Unit,
		onFavoriteAction: (Int, Boolean) -> Unit
	) {
		val categoryKey = (item as? CategoryEntry)?.categoryKey

		// Categories are grouped by their position in RankingCategory
		when (RankingCategory.values().find { it.key == categoryKey }?.ordinal) {
			// The item's categoryKey is matched against RankingCategory keys, so ordinal 4 gives
			// rankings_extra_label_fia. No match, a non-CategoryEntry item or an ordinal above 9
			// leaves whatever text the subtitle already holds. Reordering RankingCategory changes
			// these labels.
			0, 1, 2 -> binding.subtitle.setText(R.string.rankings_extra_label_fim)
			3, 4, 5, 6, 7 -> binding.subtitle.setText(R.string.rankings_extra_label_fia)
			8 -> binding.subtitle.setText(R.string.rankings_extra_label_classic)
			9 -> binding.subtitle.setText(R.string.rankings_extra_label_mission1000)
			else -> {
				// NO-OP
			}
		}
	}

	override fun setFavorite(isFavorite: Boolean) {
		// NO-OP.
	}
}
