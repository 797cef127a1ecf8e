/*
 * Decodes a home section tile whose type discriminator is "video" and holds its payload in data.
 */
package com.dralavo.tdf.data.remote.models.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("video")
data class WsStageHomeVideoTile(
    val data: WsStageHomeVideoTileData,
) : WsStageHomeSectionTile()
