/*
 * Holds one video entry, all fields nullable, serialized as a WsMediaContent subtype.
 */
package com.dralavo.tdf.data.remote.models.editorialcontent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WsVideosMediaContent(
    val title: String?,
    val description: String?,
    @SerialName("link")
    val url: String?,
    val image: String?,
) : WsMediaContent()
