/*
 * Decodes live tile data; all three string keys must be present.
 */
package com.dralavo.tdf.data.remote.models.home

import kotlinx.serialization.Serializable

@Serializable
data class WsStageHomeSectionLiveTileData(
    val picto: String,
    val title: String,
    val image: String
)
