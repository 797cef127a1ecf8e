/*
 * Decodes a JSON object whose "newsList" array holds the news items.
 */
package com.dralavo.tdf.data.remote.models.editorialcontent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WsNewsDataContainer(
    @SerialName("newsList")
    val news: List<WsNewsData>
)
