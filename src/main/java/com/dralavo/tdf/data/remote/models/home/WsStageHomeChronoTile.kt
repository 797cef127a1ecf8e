/*
 * Section tile chosen when the polymorphic discriminator reads "chrono"; its chrono payload is
 * nested under data.
 */
package com.dralavo.tdf.data.remote.models.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("chrono")
data class WsStageHomeChronoTile(
    val data: WsStageHomeChronoTileData
) : WsStageHomeSectionTile()
