/*
 * Deserializes a home-section tile registered under the polymorphic name "leader", carrying its
 * leaders data payload.
 */
package com.dralavo.tdf.data.remote.models.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("leader")
data class WsStageHomeLeadersTile(
    val data: WsStageHomeLeadersTileData,

    ) : WsStageHomeSectionTile()
