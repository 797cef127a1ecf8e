/*
 * Decodes a team's name and teamid, each an empty string when its key is missing.
 */
package com.dralavo.tdf.data.remote.models.riders

import kotlinx.serialization.Serializable

@Serializable
data class WsTeam(
    val name: String = "",
    val teamid: String = ""
)
