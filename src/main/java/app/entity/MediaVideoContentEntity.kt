/*
 * Read-only video record exposed as a MediaVideoItem; season, stage and retrievedOrder are extra
 * fields outside that interface.
 */
package app.entity

import app.media.MediaVideoItem

data class MediaVideoContentEntity(
    override val id: Int,
    override val imageUrl: String?,
    override val title: String?,
    override val description: String?,
    override val videoUrl: String?,
    val season: Int,
    val stage: String,
    override val categories: List<String>?,
    val retrievedOrder: Int,
) : MediaVideoItem
