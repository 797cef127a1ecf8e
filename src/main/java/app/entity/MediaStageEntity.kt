package app.entity

import app.model.Item
import app.model.MediaType

/**
 * Fills Item from stage data: title returns imageUrl, iconRes returns index, so Item readers get
 * these values.
 */
data class MediaStageEntity(
    val index: Int,
    val reference: String,
    val imageUrl: String?,
    val season: Int,
    val type: MediaType,
    val label: String?
) : Item {
    override val title: String? get() = imageUrl
    override val subtitle: String get() = reference
    override val iconRes: Int get() = index
    override val description: String? get() = label
}
