/*
 * Serializable rider context; the input key "vehicles" fills wsVehicles, and all three fields have
 * defaults, so missing keys still decode.
 */
package com.dralavo.tdf.data.remote.models.rider

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WsRidersContext(
     val category : String = "",
     @SerialName("vehicles")
     val wsVehicles : List<WsVehicle> = emptyList(),
     val year : Int = 0
)
