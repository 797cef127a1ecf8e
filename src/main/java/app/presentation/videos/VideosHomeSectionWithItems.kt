/*
 * Pairs one videos home section with the list of its items.
 */
package app.presentation.videos

data class VideosHomeSectionWithItems(
    val section: VideosHomeSection,
    val items: List<VideoItem>,
)
