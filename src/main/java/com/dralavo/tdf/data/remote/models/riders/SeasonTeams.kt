/*
 * Pairs a year's teams with a starters flag; all three fields are required, having no defaults.
 */
package com.dralavo.tdf.data.remote.models.riders

import kotlinx.serialization.Serializable

@Serializable
data class SeasonTeams(
    val starters: Boolean,
    val year: Int,
    val teams: List<Team>
)
