/*
 * Models a card tile that is read from serialized data, with optional action, xiti and text
 * fields. The image and isImportant properties have no default values, so the input must always
 * contain those keys.
 */
package com.dralavo.tdf.data.local.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When tiles are serialized polymorphically, the serial name "card" identifies this subtype.
 */
@SerialName(value = "card")
@Serializable
data class DbSectionCardTile(
    @SerialName(value = "action")
    val mainAction: String? = null,

    @SerialName(value = "isRestricted")
    val isRestricted: Boolean = false,

    @SerialName(value = "xiti")
    val xiti : String? = null,

    @SerialName(value = "title")
    val title: String? = null,

    @SerialName(value = "subTitle")
    val subtitle: String? = null,

    @SerialName("image")
    val backgroundImage: String?,

    @SerialName(value = "isImportant")
    val isImportant: Boolean
) : DbSectionTile()
