/*
 * Receives home sections and sorts a copy using a comparator built from that same list. It then
 * publishes the sorted copy as the view model's state.
 */
package presentation.videoshome

import app.presentation.videos.VideosHomeSectionWithItems
import kotlinx.coroutines.flow.FlowCollector

class VideosHomeCollector(private val viewModel: VideosHomeViewModel) : FlowCollector<List<VideosHomeSectionWithItems>> {
    override suspend fun emit(value: List<VideosHomeSectionWithItems>) {
        val sorter = VideoSectionComparator(value)
        viewModel.videosHome.value = value.sortedWith(sorter)
    }
}
