/*
 * Read-only stage record whose @JvmField fields Java reads directly, and which can also be used as
 * an Item.
 */
package app.entity

import app.model.Item
import app.model.MediaType

data class MediaStageEntity(
    @JvmField
    val index: Int,
    @JvmField
    val reference: String,
    @JvmField
    val imageUrl: String?,
    @JvmField
    val season: Int,
    @JvmField
    val type: MediaType,
    @JvmField
    val label: String?
) : Item {
    /**
     * The Item properties read the stored fields on each call: title yields imageUrl and iconRes
     * yields index.
     */
    override val title: String? get() = imageUrl
    override val subtitle: String get() = reference
    override val iconRes: Int get() = index
    override val description: String? get() = label
}
