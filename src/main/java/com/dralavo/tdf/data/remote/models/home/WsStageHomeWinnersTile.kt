/*
 * Decodes a home section tile whose type discriminator is "winner" into this subclass.
 */
package com.dralavo.tdf.data.remote.models.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("winner")
data class WsStageHomeWinnersTile(
    val data: WsStageHomeWinnersTileData,
) : WsStageHomeSectionTile()
