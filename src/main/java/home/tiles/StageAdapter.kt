/*
 * Feeds stage items into a ListAdapter, which compares lists by stage id and by equality. Each
 * bound row sets its stage as the binding's view model and hands the stories to the holder's tile
 * adapter. It then rebuilds the header's story views inside a Flow helper and passes the sections
 * to the holder's story adapter.
 */
package home.tiles

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StageItemBindingBase
import app.databinding.AdapterTileStoryBinding
import app.home.tiles.UiStagePresentationData
import app.home.tiles.UiStoryTile
import app.ui.views.layoutInflater
import app.ui.views.toDimensionPixels
import com.dralavo.dakar.R

/**
 * Adapter of the stage items shown on the home screen.
 */
class StageAdapter(
        private val bottomPaddingPx: Int,
        private val titleBarUpdater: (url: String, isExternal: Boolean, title: String?) -> Unit,
) :
    ListAdapter<UiStagePresentationData, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Rows match by id, and a matched row counts as unchanged only when equals reports the two
     * items equal, so any changed field rebinds it.
     */
    class StageDiffCallback : DiffUtil.ItemCallback<UiStagePresentationData>() {
        override fun areItemsTheSame(oldItem: UiStagePresentationData,
                newItem: UiStagePresentationData) =
                oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: UiStagePresentationData,
                newItem: UiStagePresentationData) =
                oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.layoutInflater()
        // bottomPaddingPx becomes the holder's spanCount, which StageItemViewHolder adds to the
        // content anchor's top margin to get the shared top offset.
        return StageItemViewHolder(
            binding = StageItemBindingBase.inflate(inflater, parent, false),
            spanCount = bottomPaddingPx,
            itemClickListener = titleBarUpdater
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only StageItemViewHolder, whatever the
        // view type.
        val viewHolder = holder as StageItemViewHolder

        val data = getItem(position)
        val binding = viewHolder.binding
        binding.viewModel = data
        val stories = data.stories
        viewHolder.adapter.setItems(stories)

        // Remove the previously added story views, keeping the Flow helper
        binding.headerLayout.children.toList().filter { it !is Flow }.forEach {
            (it.parent as? ViewGroup)?.removeView(it)
        }

        // Add a view for each story tile and reference it in the Flow
        val inflater = binding.headerLayout.layoutInflater()
        val context = binding.root.context
        // Ids of the story views added in this bind; the Flow references only these, since views
        // from an earlier bind of this recycled holder were just removed.
        val activeStories = mutableListOf<Int>()
        stories.filterIsInstance<UiStoryTile>().forEach { uiStoryTile ->
            val storyBinding = AdapterTileStoryBinding.inflate(inflater, binding.headerLayout, false)
            // Flow refers to its members by id, so each story view gets a freshly generated one.
            val viewId = View.generateViewId()
            storyBinding.root.id = viewId
            storyBinding.root.setOnClickListener(
                StoryClickListener(uiStoryTile, titleBarUpdater)
            )
            activeStories.add(storyBinding.root.id)
            storyBinding.item = uiStoryTile
            binding.headerLayout.addView(
                storyBinding.root,
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                ).apply {
                    // The view fills the width the Flow gives it, up to the home story item width.
                    matchConstraintMaxWidth = toDimensionPixels(R.dimen.home_story_item_width, 0, 0, context)
                }
            )
        }

        // The size counts all stories, not only UiStoryTile ones. For example, four stories on a
        // phone spread across the row, while three stories, or four on a tablet, are packed
        // together.
        val isLandscapeStyle = stories.size == 4
                && context.resources.getBoolean(R.bool.is_tablet).not()
        binding.storiesFlow.setHorizontalStyle(
            when (isLandscapeStyle) {
                true -> Flow.CHAIN_SPREAD_INSIDE
                false -> Flow.CHAIN_PACKED
            }
        )
        binding.storiesFlow.setReferencedIds(activeStories.toIntArray())

        // Sections go to storyAdapter, the adapter attached to stagesRecycler.
        viewHolder.storyAdapter.setItems(data.sections)
    }

    /** Hands a later, fuller list to the pager once the first one is shown. */
    fun updateList(list: List<UiStagePresentationData>) = submitList(list)

    companion object {
        // A single callback instance is shared by every StageAdapter.
        private val diffCallback = StageDiffCallback()
    }
}
