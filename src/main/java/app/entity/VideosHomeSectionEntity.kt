/*
 * Stores a season's videos home section and exposes it as a VideosHomeSection, where isLive
 * reports hasMore and index reports retrievedOrder.
 */
package app.entity

import app.presentation.videos.VideosHomeSection

data class VideosHomeSectionEntity(
    override val id: Long,
    val season: Int,
    override val title: String,
    override val hasMore: Boolean,
    override val deeplink: String,
    val retrievedOrder: Int,
) : VideosHomeSection {

    override val isLive: Boolean
        get() = hasMore

    val index: Int
        get() = retrievedOrder
}
