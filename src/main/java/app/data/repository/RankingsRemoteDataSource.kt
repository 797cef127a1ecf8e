/*
 * Fetches rankings from the remote API and wraps the outcome in a Result.
 */
package app.data.repository

import app.remote.api.MediaApi
import com.dralavo.tdf.data.remote.models.rankings.WsRankingsResponseData
import state.Result
import state.Success

class RankingsRemoteDataSource(
    private val dakarService: MediaApi,
) {

    /**
     * The rankings of one category, type and waypoint.
     */
    suspend fun fetchRankings(
        season: Int,
        category: String,
        type: String,
        waypoint: String,
    ): Result<WsRankingsResponseData> {
        // Any exception, including HTTP errors and timeouts, becomes a failure Result through
        // toResult instead of propagating. Only the data part of the response is kept.
        return try {
            Success(dakarService.getRankings(season, category, type, waypoint).data)
        } catch (exception: Exception) {
            exception.toResult(RankingsRemoteDataSource::class.java)
        }
    }
}
