/*
 * Holds one decoded vehicle entry with its riders and crew team; missing JSON keys take the
 * defaults, and only assistance and image may be null.
 */
package com.dralavo.tdf.data.remote.models.rider

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps the JSON keys class, riders and team onto renamed properties, since class is a
 * Kotlin keyword.
 */
@Serializable
data class WsVehicleDetails(
    val assistance: String? = null,
    val bib: Int = 0,
    @SerialName("class")
    val classX: String = "",
    val group: String = "",
    val image: String? = null,
    val mark: String = "",
    val model: String = "",
    val rankings: String = "",
    @SerialName("riders")
    val wsRiderDetails: List<WsRiderDetails> = listOf(),
    val status: String = "",
    @SerialName("team")
    val wsCrewTeam: WsCrewTeam = WsCrewTeam(),
    @SerialName("vehicleid")
    val vehicleid: String = ""
)
