/*
 * Deserializes a home-section tile registered under the polymorphic name "instagram", carrying its
 * Instagram data payload.
 */
package com.dralavo.tdf.data.remote.models.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("instagram")
data class WsStageHomeInstagramTile(
    val data: WsStageHomeInstagramTileData,

    ) : WsStageHomeSectionTile()
