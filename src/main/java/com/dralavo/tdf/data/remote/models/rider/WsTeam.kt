/*
 * Serializable team name and teamid, each defaulting to an empty string when absent.
 */
package com.dralavo.tdf.data.remote.models.rider

import kotlinx.serialization.Serializable

@Serializable
data class WsTeam(
    val name : String = "",
    val teamid : String = ""
)
