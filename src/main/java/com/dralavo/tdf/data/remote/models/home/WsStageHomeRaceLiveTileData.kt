/*
 * Holds a race live tile's payload, mapping the JSON keys "title" and "concurrents" onto
 * differently named properties.
 */
package com.dralavo.tdf.data.remote.models.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WsStageHomeRaceLiveTileData(
    @SerialName("type")
    val type: String,

    @SerialName("title")
    val content: String,

    @SerialName("concurrents")
    val competitorsNumber: Int = 0,

    val vehicles: List<WsStageHomeRaceLiveVehiclesData>

)
