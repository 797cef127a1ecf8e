/*
 * Shows a list of rankings items, drawing each with a tile holder chosen by the item's class.
 * getItemViewType turns the class into a number from 0 to 3, and onCreateViewHolder turns that
 * number back into a layout and holder, so the two mappings must change together. When only the
 * favorite flag changes, the diff callback sends an UPDATE_FAVOURITE payload, and onBindViewHolder
 * applies it by calling setFavorite alone. The selected button is copied into empty and extra-text
 * holders when they are created.
 */
package app.rankings

import android.view.ViewGroup
import android.widget.TextView
import app.rankings.RowBindingInflater as ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RankingsItemBindingBase as AdapterRankingsItemBinding
import app.databinding.RankingsItemBinding as AdapterRankingsWithdrawalItemBinding
import app.databinding.TextPairHolder
import app.databinding.TwoTextViewBinding
import app.ui.views.layoutInflater
import com.dralavo.dakar.R
import rankings.CategoryEntry
import rankings.EmptyRankingsEntry
import rankings.RankingButtonType
import rankings.RankingsItem
import rankings.UiRankingsEntry
import rankings.UiRankingsWithdrawEntry

/**
 * An adapter used for display of rankings.
 *
 * @property itemClickListener A listener used for handling clicks on items
 */
class RankingsAdapter(
	private val itemClickListener: (String, Boolean, String) -> Unit,
	private val favoriteListener: (Int, Boolean) -> Unit,
	private var selectedRankingButton: RankingButtonType
) : ListAdapter<RankingsItem, RecyclerView.ViewHolder>(
	diffCallback
) {

	override fun getItemViewType(position: Int): Int {
		return when {
			// Checks run in order and the first match wins. A negative position gives -1, which
			// onCreateViewHolder rejects with IllegalStateException, and an item of any other
			// class gets 0.
			position < 0 -> -1
			getItem(position) is EmptyRankingsEntry -> 1
			getItem(position) is UiRankingsWithdrawEntry -> 2
			getItem(position) is CategoryEntry -> 3
			else -> 0
		}
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		(holder as BaseTileViewHolder).bind(getItem(position), itemClickListener, favoriteListener)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
		val viewHolder = holder as BaseTileViewHolder
		// With no payloads the row is fully rebound. Otherwise each Payload in the list is applied
		// in turn and other payload objects are ignored, so two NONE payloads rebind the row
		// twice.
		if (payloads.isEmpty()) {
			onBindViewHolder(viewHolder, position)
		} else {
			payloads.filterIsInstance<Payload>().forEach { payload ->
				when (payload) {
					Payload.NONE -> onBindViewHolder(viewHolder, position)
					Payload.UPDATE_FAVOURITE -> {
						(getItem(position) as? UiRankingsEntry)?.let { entry ->
							viewHolder.setFavorite(entry.favorite)
						}

						(getItem(position) as? UiRankingsWithdrawEntry)?.let { entry ->
							viewHolder.setFavorite(entry.favorite)
						}
					}
				}
			}

		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return when (viewType) {
			0 -> ViewDataBinding
				.v<AdapterRankingsItemBinding>(
					parent.layoutInflater(), R.layout.adapter_rankings_item, parent, false, null
				)
				.let(::RankingsItemViewHolder)

			1 -> parent
				.layoutInflater()
				.inflate(
					R.layout.adapter_rankings_empty,
					parent,
					false
				)
				.let {
					if (it == null) throw NullPointerException("rootView")
					// The inflated root must be a TextView, used as both views of the pair; any
					// other root fails the cast with ClassCastException.
					EmptyRankingViewHolder(
						binding = TextPairHolder(it as TextView, it),
						currentRankingButton = selectedRankingButton
					)
				}

			2 -> ViewDataBinding
				.v<AdapterRankingsWithdrawalItemBinding>(
					parent.layoutInflater(), R.layout.adapter_rankings_withdrawal_item, parent, false, null
				)
				.let(::RankingsWithdrawViewHolder)

			3 -> {
				parent
					.layoutInflater()
					.inflate(R.layout.adapter_rankings_extra_text, parent, false)
					.let {
						if (it == null) throw NullPointerException("rootView")
						ExtraTextViewHolder(
							binding = TwoTextViewBinding(it as TextView, it),
							selectedRankingButton
						)
					}
			}

			else -> throw IllegalStateException()
		}
	}

	/** The filter button of the list; rows made from now on follow it. */
	fun setSelectedButtonType(type: RankingButtonType) {
		selectedRankingButton = type
	}

	companion object {
		private val diffCallback = object : DiffUtil.ItemCallback<RankingsItem>() {

			override fun areContentsTheSame(oldItem: RankingsItem, newItem: RankingsItem): Boolean {
				val oldFav = oldItem.favorite
				val newFav = newItem.favorite
				return if (oldItem is UiRankingsEntry && newItem is UiRankingsEntry) {
					oldItem.isSameContentAs(newItem) && oldFav == newFav
				} else if (oldItem is UiRankingsWithdrawEntry && newItem is UiRankingsWithdrawEntry
				) {
					oldItem.isSameContentAs(newItem) && oldFav == newFav
				} else {
					false
				}
			}

			// Only two entries of the same class for which isSameContentAs holds count as one
			// item. Empty and category entries never match, so DiffUtil removes and reinserts them
			// on every new list.
			override fun areItemsTheSame(oldItem: RankingsItem, newItem: RankingsItem): Boolean {
				return if (oldItem::class == newItem::class) {
					if (oldItem is UiRankingsEntry && newItem is UiRankingsEntry) {
						oldItem.isSameContentAs(newItem)
					} else if (oldItem is UiRankingsWithdrawEntry && newItem is UiRankingsWithdrawEntry) {
						oldItem.isSameContentAs(newItem)
					} else {
						false
					}
				} else {
					false
				}
			}

			// DiffUtil asks for a payload only for items that are the same but whose contents
			// differ. Because sameness already needs isSameContentAs, that difference is the
			// favorite flag. For example, an entry going from favorite false to true with equal
			// content yields UPDATE_FAVOURITE, and the row only calls setFavorite(true).
			override fun getChangePayload(oldItem: RankingsItem, newItem: RankingsItem): Payload {
				val oldFav = oldItem.favorite
				val newFav = newItem.favorite

				return if (oldItem is UiRankingsEntry && newItem is UiRankingsEntry) {
					if (oldItem.isSameContentAs(newItem) && oldFav != newFav) {
						Payload.UPDATE_FAVOURITE
					} else {
						Payload.NONE
					}
				} else if (oldItem is UiRankingsWithdrawEntry && newItem is UiRankingsWithdrawEntry) {
					if (oldItem.isSameContentAs(newItem) && oldFav != newFav) {
						Payload.UPDATE_FAVOURITE
					} else {
						Payload.NONE
					}
				} else {
					Payload.NONE
				}
			}
		}
	}
}
