/*
 * Holds one vehicle's details as a kotlinx-serializable record, with its riders and crew team
 * nested inside.
 */
package com.dralavo.tdf.data.local.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding fills in any missing key; SerialName maps the JSON
 * keys class, riders, team and vehicle_id.
 */
@Serializable
data class DbVehicleDetails(
    val assistance: String? =null,
    val bib: Int =0,
    @SerialName("class")
    val classX: String ="",
    val group: String ="",
    val image: String? =null,
    val mark: String ="",
    val model: String ="",
    val rankings: String ="",
    @SerialName("riders")
    val riderDetails: List<DbRiderDetails> =emptyList(),
    val status: String = "",
    @SerialName("team")
    val crewTeam: DbCrewTeam =DbCrewTeam(),
    @SerialName("vehicle_id")
    val vehicleId: String = ""
)
