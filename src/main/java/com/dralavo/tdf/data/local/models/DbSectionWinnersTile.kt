/*
 * Holds a winners tile's data as a serializable subtype of DbSectionTile.
 */
package com.dralavo.tdf.data.local.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding picks this class for the "winners" discriminator; action fills mainAction, while
 * category, image and pilots have no defaults.
 */
@Serializable
@SerialName("winners")
data class DbSectionWinnersTile(
    @SerialName("action")
    val mainAction: String? = null,
    val isRestricted: Boolean = false,
    val xiti: String? = null,
    val category: String,
    val image: String,
    val pilots: List<String>,
) : DbSectionTile()
