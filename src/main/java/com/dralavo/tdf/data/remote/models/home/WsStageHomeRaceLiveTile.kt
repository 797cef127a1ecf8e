/*
 * Models a home-section tile decoded when the polymorphic type tag reads "raceDirectInfo",
 * carrying race live data.
 */
package com.dralavo.tdf.data.remote.models.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("raceDirectInfo")
data class WsStageHomeRaceLiveTile(
    val data: WsStageHomeRaceLiveTileData
) : WsStageHomeSectionTile()
