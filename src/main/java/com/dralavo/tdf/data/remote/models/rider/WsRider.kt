/*
 * Decodes one rider record, reading the licence key into wsLicence; every field has a default, so
 * absent keys yield empty strings, null flags or WsLicence().
 */
package com.dralavo.tdf.data.remote.models.rider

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
    @SerialName("licence")
    val wsLicence: WsLicence = WsLicence(),
    val nationality: String = "",
    val riderid: String = "",
    val sex: String = ""
)
