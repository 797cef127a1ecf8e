/*
 * Pairs a team name with its teamid for serialization; missing keys decode as empty strings.
 */
package com.dralavo.tdf.data.remote.models.rider

import kotlinx.serialization.Serializable

@Serializable
data class WsCrewTeam(
    val name: String = "",
    val teamid: String = ""
)
