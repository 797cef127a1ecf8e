/*
 * Serializable rider record: absent fields fall back to empty strings, flags to null (its entries
 * may also be null), and JSON key licence fills wsLicence.
 */
package com.dralavo.tdf.data.remote.models.riders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WsRider(
    val birthday: String = "",
    val flags: List<String?>? = null,
    val firstname: String = "",
    val function: String = "",
    val image: String = "",
    val lastname: String = "",
    @SerialName("licence") val wsLicence: WsLicence = WsLicence(),
    val nationality: String = "",
    val riderid: String = "",
    val sex: String = ""
)
