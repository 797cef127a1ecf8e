/*
 * Turns each submitted list of stage selections into data-bound rows: ListAdapter diffs the new
 * list against the old one through DiffCallback, onBindViewHolder hands each row its item, and a
 * tap on the row reports that item's id.
 */
package roadpage

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileBindingBase
import app.presentation.SelectionPresentationData
import app.ui.views.layoutInflater
import com.dralavo.dakar.R

/**
 * The road page's stages, one selection row each; a tap hands the stage's id to [onStageClick].
 */
class StageSelectionListAdapter(
    private val onStageClick: (String) -> Unit,
) : ListAdapter<SelectionPresentationData, StageSelectionListAdapter.ViewHolder>(DiffCallback) {

    class ViewHolder(val binding: ProfileBindingBase) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        DataBindingUtil.inflate(parent.layoutInflater(), R.layout.adapter_stage_selection_item, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.viewModel = item
        /**
         * Applies the model now instead of on the next frame, so a recycled row never draws the
         * previous item.
         */
        holder.binding.executePendingBindings()
        /**
         * Set again on every bind so the lambda captures this position's item.
         */
        holder.binding.root.setOnClickListener { onStageClick(item.id) }
    }

    private object DiffCallback : DiffUtil.ItemCallback<SelectionPresentationData>() {
        /**
         * Same id means the same row, so it is moved or updated rather than removed and re-added.
         */
        override fun areItemsTheSame(oldItem: SelectionPresentationData, newItem: SelectionPresentationData) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: SelectionPresentationData, newItem: SelectionPresentationData) =
            oldItem == newItem
    }
}
