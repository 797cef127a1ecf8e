/*
 * Serializable model for a live section tile. As a subtype of the sealed DbSectionTile, it is
 * written and read under the type name "live".
 */
package com.dralavo.tdf.data.local.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, missing action, isRestricted and xiti keys take their defaults, while image,
 * picto, title and isImportant must be present.
 */
@Serializable
@SerialName("live")
data class DbSectionLiveTile(
    @SerialName("action")
    val mainAction: String? = null,
    val isRestricted: Boolean = false,
    val xiti: String? = null,
    val image: String,
    val picto: String,
    val title: String,
    val isImportant: Boolean
) : DbSectionTile() {
    /**
     * Builds a tile without an isRestricted argument and always sets it to false.
     */
    constructor(
        mainAction: String?,
        xiti: String?,
        image: String,
        picto: String,
        title: String,
        isImportant: Boolean
    ) : this(
        mainAction = mainAction,
        isRestricted = false,
        xiti = xiti,
        image = image,
        picto = picto,
        title = title,
        isImportant = isImportant
    )
}
