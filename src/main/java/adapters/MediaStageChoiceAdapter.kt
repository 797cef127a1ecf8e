/*
 * Lists UiMediaStageChoice entries through a ListAdapter that diffs each submitted list by
 * reference and full equality. Each entry is bound into a menu-item layout through data binding,
 * and its click listener is set again on every bind.
 */
package adapters

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MenuItemBase
import app.editorial.content.UiMediaStageChoice
import app.ui.views.layoutInflater
import com.dralavo.dakar.R

/**
 * The stages to pick media from; a tap hands the tapped stage to [onItemClick].
 */
class MediaStageChoiceAdapter : ListAdapter<UiMediaStageChoice, MediaStageChoiceAdapter.StageChoiceViewHolder>(StageChoiceDiffCallback()) {

    /**
     * The default does nothing, so taps made before a handler is assigned are dropped.
     */
    var onItemClick: (UiMediaStageChoice) -> Unit = {}

    class StageChoiceViewHolder(val binding: MenuItemBase) : RecyclerView.ViewHolder(binding.root)

    class StageChoiceDiffCallback : DiffUtil.ItemCallback<UiMediaStageChoice>() {
        /**
         * Entries with the same reference count as one row, and equality then decides whether that
         * row is rebound.
         */
        override fun areItemsTheSame(oldItem: UiMediaStageChoice, newItem: UiMediaStageChoice) = oldItem.reference == newItem.reference
        override fun areContentsTheSame(oldItem: UiMediaStageChoice, newItem: UiMediaStageChoice) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StageChoiceViewHolder =
        StageChoiceViewHolder(DataBindingUtil.inflate(parent.layoutInflater(), R.layout.adapter_media_stage_choice_item, parent, false))

    override fun onBindViewHolder(holder: StageChoiceViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setMenuItem(item)
        holder.binding.executePendingBindings()
        // The listener holds the item bound here, so a click reports that item until the row is
        // bound again.
        holder.binding.root.setOnClickListener { onItemClick(item) }
    }
}
