/*
 * Describes one vehicle entry of a race live tile by index, category and count.
 */
package com.dralavo.tdf.data.remote.models.home

import kotlinx.serialization.Serializable

@Serializable
data class WsStageHomeRaceLiveVehiclesData(
    val index: Int,
    val category: String,
    val count: Int,

)
