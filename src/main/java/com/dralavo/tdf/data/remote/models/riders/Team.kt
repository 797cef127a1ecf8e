/*
 * Holds one team's position, identity, staff, images and rider list, decoded from JSON with
 * kotlinx.serialization.
 */
package com.dralavo.tdf.data.remote.models.riders

import com.dralavo.tdf.data.remote.models.rider.WsRider
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under default Json settings, shortName, director and deputy may be missing from the input, but
 * logo and jersey must be present, even if null.
 */
@Serializable
data class Team(
    val position: Int,
    val code: String,
    val name: String,
    @SerialName("nameshort")
    val shortName: String? = null,
    val nationality: String,
    val director: String? = null,
    val deputy: String? = null,
    val logo: String?,
    val jersey: String?,
    val competitors: List<WsRider>
)
