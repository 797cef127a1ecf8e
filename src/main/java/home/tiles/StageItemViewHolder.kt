/*
 * Holds a stage row's binding and two adapters, and attaches the story adapter to the stages
 * recycler. Before the row's first draw, it records a shared top offset once, in
 * StageContentOffset, and relays out the content. The item click callback is passed into both
 * adapters.
 */
package home.tiles

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StageItemBindingBase
import offsets.StageContentOffset

/**
 * View holder of a stage item.
 */
class StageItemViewHolder(
    val binding: StageItemBindingBase,
    val spanCount: Int,
    itemClickListener: (url: String, isExternal: Boolean, title: String?) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Runs the runnable once, just before the root's first draw, when the anchor's layout params
     * are set.
     */
    init {
        OneShotPreDrawListener.add(
            binding.root,
            AnchorLayoutRunnable(
                view = binding.root,
                holder = this
            )
        )
    }

    class AnchorLayoutRunnable(
        private val view: View,
        private val holder: StageItemViewHolder
    ) : Runnable {

        override fun run() {

            // The shared top offset of the stage content is computed only once
            if (StageContentOffset.topOffset == 0) {
                // For example, a spanCount of 48 and an anchor top margin of 120 give 168. A
                // missing margin counts as 0, and a total of 0 leaves the check open for the next
                // holder.
                StageContentOffset.topOffset =
                    holder.spanCount + (holder.binding.contentAnchor.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin.let { value: Int? ->
                        value ?: 0
                    }
            }


            // The content is laid out again so it picks up the offset.
            holder.binding.contentLayout.requestLayout()
        }
    }

    val adapter = TileAdapter(itemClickListener)
    val storyAdapter = HomeSectionAdapter(itemClickListener, null)

    /**
     * This block must stay below storyAdapter, because Kotlin runs initializers in declaration
     * order and the adapter would otherwise still be null.
     */
    init {
        binding.stagesRecycler.apply {
            adapter = storyAdapter
        }
    }
}
