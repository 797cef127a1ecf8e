/*
 * Holds the category, year and vehicles for riders; each field has a default, so missing keys
 * decode as empty or zero.
 */
package com.dralavo.tdf.data.remote.models.riders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WsRidersContext(
    val category: String = "",
    @SerialName("vehicles")
    val wsVehicles: List<WsVehicle> = emptyList(),
    val year: Int = 0
)
