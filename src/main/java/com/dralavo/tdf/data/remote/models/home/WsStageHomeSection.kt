/*
 * Decodes one stage home section from JSON; the defaults let absent keys decode.
 */
package com.dralavo.tdf.data.remote.models.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WsStageHomeSection(
    val isLive: Boolean? = false,
    val type: String? = null,
    val title: String? = null,
    @SerialName("items")
    val tiles: List<WsStageHomeSectionTile?>? = listOf()
)
