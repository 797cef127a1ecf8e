/*
 * Decodes a rankings payload with kotlinx.serialization into one RankingContext, which holds the
 * year, category, type and waypoint plus one Ranking row per bib.
 */
package com.dralavo.tdf.data.remote.models.rankings

import kotlinx.serialization.Serializable

@Serializable
data class WsRankingsResponseData(
    val rankingContext: RankingContext
) {
    @Serializable
    data class RankingContext(
        val category: String,
        val rankings: List<Ranking>,
        val type: String,
        val waypoint: String,
        val year: Int,
        val isPoints : Boolean = false,
    ) {
        @Serializable
        data class Ranking(
            val absolute: Long = 0UL.toLong(),
            val bib: Int,
            val penalty: Long?,
            val position: Int,
            val reason: String?,
            val relative: Long?,
            val vehicleid: String
        )
    }
}
