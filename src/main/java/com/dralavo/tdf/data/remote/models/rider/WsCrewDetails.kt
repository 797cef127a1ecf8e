/*
 * Holds a crew's category, vehicle details and year; each field falls back to its default when its
 * key is absent.
 */
package com.dralavo.tdf.data.remote.models.rider

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The vehicle details are read from the JSON key "vehicle", and a missing year decodes as 0.
 */
@Serializable
data class WsCrewDetails(
    val category: String = "",
    @SerialName("vehicle")
    val wsVehicleDetails: WsVehicleDetails = WsVehicleDetails(null),
    val year: Int = 0
)
