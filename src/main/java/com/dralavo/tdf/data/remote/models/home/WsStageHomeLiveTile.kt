/*
 * Models a home-section tile that kotlinx.serialization decodes when the polymorphic type tag is
 * "direct".
 */
package com.dralavo.tdf.data.remote.models.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("direct")
data class WsStageHomeLiveTile(
    val data: WsStageHomeSectionLiveTileData
) : WsStageHomeSectionTile()
