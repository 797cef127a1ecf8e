/*
 * Serializable crew record in which every field has a default, and vehicleDetails is read and
 * written under the key vehicle.
 */
package com.dralavo.tdf.data.local.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DbCrewDetails(
    val category: String = "",
    @SerialName("vehicle")
    val vehicleDetails: DbVehicleDetails = DbVehicleDetails(),
    val year: Int = 0
)
