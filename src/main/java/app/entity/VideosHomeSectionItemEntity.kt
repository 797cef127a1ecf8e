package app.entity

import app.presentation.videos.VideoItem

data class VideosHomeSectionItemEntity(
    val id: Long,
    val title: String?,
    val action: String,
    val imageUrl: String,
    val videosHomeId: Long,
    val retrievedOrder: Int,
    val category: String?,
) : VideoItem {

    /**
     * Position in the list comes from the order in which items were retrieved.
     */
    override val index: Int get() = retrievedOrder
    override val url: String get() = action
    override val name: String get() = imageUrl
}
