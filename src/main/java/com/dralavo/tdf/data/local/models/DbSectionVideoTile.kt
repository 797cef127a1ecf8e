/*
 * Holds a video tile's data as a serializable subtype of DbSectionTile.
 */
package com.dralavo.tdf.data.local.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding picks this class for the "video" discriminator; the action, linkTitle and image keys
 * fill mainAction, link and backgroundImage, and backgroundImage and isImportant have no defaults.
 */
@Serializable
@SerialName("video")
data class DbSectionVideoTile(
    @SerialName("action")
    val mainAction: String? = null,
    val isRestricted: Boolean = false,
    val xiti: String? = null,
    val title: String? = null,
    @SerialName("linkTitle")
    val link: String? = null,
    @SerialName("image")
    val backgroundImage: String?,
    val isImportant: Boolean,
) : DbSectionTile()
