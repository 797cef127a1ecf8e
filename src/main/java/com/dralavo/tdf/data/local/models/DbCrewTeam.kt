/*
 * Serializable team name and teamid, both defaulting to empty strings.
 */
package com.dralavo.tdf.data.local.models

import kotlinx.serialization.Serializable

@Serializable
data class DbCrewTeam(
    val name: String = "",
    val teamid: String = ""
)
