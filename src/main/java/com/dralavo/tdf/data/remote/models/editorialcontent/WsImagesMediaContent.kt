/*
 * Describes one image as a WsMediaContent subtype; legend is read from the JSON key legends.
 */
package com.dralavo.tdf.data.remote.models.editorialcontent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WsImagesMediaContent(
    val name: String,
    val url: String?,
    @SerialName("legends") val legend: String?,
    val copyright: String?
) : WsMediaContent()
