/*
 * Models one vehicle record decoded from JSON with kotlinx.serialization, nesting its competitor,
 * manager, team, riders, annexes and priorities.
 */
package com.dralavo.tdf.data.remote.models.rider

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so an object missing any key still decodes, giving 0, empty
 * strings, empty lists or default nested objects; SerialName binds JSON keys such as class, which
 * is a Kotlin keyword.
 */
@Serializable
data class WsVehicle(
    val annexes: List<WsAnnex> = emptyList(),
    val bib: Int = 0,
    @SerialName("class")
    val classX: String = "",
    @SerialName("competitor")
    val wsCompetitor: WsCompetitor = WsCompetitor(),
    val group: String = "",
    val homologationNumber: String = "",
    @SerialName("manager")
    val wsManager: WsManager = WsManager(),
    val mark: String = "",
    val model: String = "",
    val number: String = "",
    val priorities: List<WsPriority> = emptyList(),
    @SerialName("riders")
    val wsRiders: List<WsRider> = listOf(),
    val status: String = "",
    @SerialName("team")
    val wsTeam: WsTeam = WsTeam(),
    @SerialName("vehicleid")
    val vehicleid: String = ""
)
