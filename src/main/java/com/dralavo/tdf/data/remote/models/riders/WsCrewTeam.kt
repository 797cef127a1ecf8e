/*
 * Serializable team name and teamid pair; the defaults make both optional in input.
 */
package com.dralavo.tdf.data.remote.models.riders

import kotlinx.serialization.Serializable

@Serializable
data class WsCrewTeam(
    val name: String = "",
    val teamid: String = ""
)
