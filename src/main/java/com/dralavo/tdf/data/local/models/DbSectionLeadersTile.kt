/*
 * Describes a leaders tile, listing pilots under one category with an image, serialized as a
 * DbSectionTile subtype.
 */
package com.dralavo.tdf.data.local.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Tagged "leaders" for polymorphic decoding; the JSON key action fills mainAction.
 */
@Serializable
@SerialName("leaders")
data class DbSectionLeadersTile(
    @SerialName("action") val mainAction: String? = null,
    @SerialName("isRestricted") val isRestricted: Boolean = false,
    val xiti: String? = null,
    val category: String,
    val image: String,
    val pilots: List<String>,
) : DbSectionTile()
