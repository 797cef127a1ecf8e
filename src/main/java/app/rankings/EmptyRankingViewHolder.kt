/*
 * Shows the empty-state message of a rankings list in the second view of the binding. For the
 * general button the text is fixed; for any other button it comes from the item's key. The button
 * is fixed for each holder when it is built, so a later button change reaches only holders created
 * afterwards.
 */
package app.rankings

import app.stage.AccountType
import app.databinding.TextPairHolder
import com.dralavo.dakar.R
import rankings.EmptyRankingsEntry
import rankings.RankingButtonType
import rankings.RankingsItem

/**
 * A holder for an empty rankings item.
 */
class EmptyRankingViewHolder(
    private val binding: TextPairHolder,
    private val currentRankingButton: RankingButtonType
    ) : BaseTileViewHolder(binding.firstView) {

    override fun bind(
        item: RankingsItem,
	    itemClickListener: (String, Boolean, String) -> Unit,
	    onFavoriteAction: (Int, Boolean) -> Unit
    ) {
	    when (currentRankingButton) {
		    RankingButtonType.GENERAL_BUTTON -> {
			    binding.secondView.setText(R.string.rankings_empty_withdrawals_label)
		    }

		    else -> {
			    val entry = item as? EmptyRankingsEntry
			    if (currentRankingButton == RankingButtonType.GENERAL_BUTTON && entry?.source == AccountType.PRO) {
				    binding.secondView.setText(R.string.rankings_empty_label_general_prologue)
				    return
			    }
			    // Null when the item is not an EmptyRankingsEntry, which leads to the generic
			    // label below.
			    val key = entry?.key

			    if (!key.isNullOrEmpty()) {
				    binding.secondView.text = binding.secondView.context.getString(
					    R.string.rankings_empty_label_not_published_yet
				    ).let { String.format(it, key) }
			    } else {
				    binding.secondView.setText(R.string.rankings_empty_label)
			    }
		    }
	    }
    }

	override fun setFavorite(isFavorite: Boolean) {
		// NO-OP.
	}
}
