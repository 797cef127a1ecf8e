/*
 * Stores one item of a videos home section, linked to it by videosHomeId, and exposes it as a
 * VideoItem whose index, url and name read retrievedOrder, action and imageUrl.
 */
package app.entity

import app.presentation.videos.VideoItem

data class VideosHomeSectionItemEntity(
    @JvmField
    val id: Long,
    @JvmField
    val title: String?,
    @JvmField
    val action: String,
    @JvmField
    val imageUrl: String,
    @JvmField
    val videosHomeId: Long,
    @JvmField
    val retrievedOrder: Int,
    @JvmField
    val category: String?,
) : VideoItem {

    override val index: Int get() = retrievedOrder
    override val url: String get() = action
    override val name: String get() = imageUrl
}
