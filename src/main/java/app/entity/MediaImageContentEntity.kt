/*
 * Read-only image record exposed as a MediaImageItem; name, season and stage are extra fields
 * outside that interface.
 */
package app.entity

import app.media.MediaImageItem

data class MediaImageContentEntity(
    override val id: Int,
    override val imageUrl: String?,
    val name: String,
    val season: Int,
    val stage: String,
    override val categories: List<String>?,
    override val retrievedOrder: Int,
    override val legend: String?,
    override val copyright: String?
) : MediaImageItem
