/*
 * Card tile, decoded as a WsStageHomeSectionTile subtype when its class discriminator is "card".
 */
package com.dralavo.tdf.data.remote.models.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("card")
data class WsStageHomeCardTile(
    val data: WsStageHomeCardTileData,
) : WsStageHomeSectionTile()
