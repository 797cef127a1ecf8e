/*
 * Serializable section with a live flag, a title and an optional tile list.
 */
package com.dralavo.tdf.data.local.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The tiles list is serialized under the key sections, not tiles, and may be null.
 */
@Serializable
data class DbSection(
    val isLive: Boolean,
    val title: String,
    @SerialName("sections")val tiles: List<DbSectionTile>?
) {
    /**
     * Builds a section with isLive fixed to false.
     */
    constructor(title: String, tiles: ArrayList<DbSectionTile>?) : this(false, title, tiles)
}
