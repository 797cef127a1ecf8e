/*
 * Serializable crew record; the defaults make every key optional, and the JSON key vehicle fills
 * wsVehicleDetails.
 */
package com.dralavo.tdf.data.remote.models.riders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WsCrewDetails(
    val category: String = "",
    @SerialName("vehicle")
    val wsVehicleDetails: WsVehicleDetails = WsVehicleDetails(null),
    val year: Int = 0
)
