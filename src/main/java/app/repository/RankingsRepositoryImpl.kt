/*
 * Keeps rankings in a local database and refreshes them from a remote source. Readers collect DAO
 * flows, either filtered by pass or not. fetchPage and fetchRankingsForCategoriesData both go
 * through useRemoteRankings, which asks the remote source for one category and, on success,
 * inserts the rows so those flows can emit the new data.
 */
package app.repository

import app.entity.RankingsEntity
import app.live.domain.LiveResultsSource
import state.Failure
import state.Loading
import state.Result
import state.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class RankingsRepositoryImpl(
    private val rankingsRemoteDataSource: app.data.repository.RankingsRemoteDataSource,
    private val rankingsLocalDataSource: app.data.repository.VideoLocalDataSource,
) : LiveResultsSource {
    /**
     * distinctUntilChanged drops emissions equal to the previous list, so unrelated table writes
     * don't resend identical rankings.
     */
    override fun fetchResults(
        vehicleId: Int,
        season: Int,
        category: String,
        pass: String,
    ): Flow<List<app.rankings.RiderResult>> =
        (
            rankingsLocalDataSource.database.rankingsDao().getRankings(
                vehicleId, season, category, pass,
            )
        ).distinctUntilChanged()

    override fun fetchCached(
        vehicleId: Int,
        season: Int,
        category: String,
    ): Flow<List<app.rankings.RiderResult>> =
        (
            rankingsLocalDataSource.database.rankingsDao().getRankingsWithoutPass(vehicleId, season, category)
        ).distinctUntilChanged()

    override suspend fun fetchPage(
        seasonId: Int,
        category: String,
        type: String,
        stage: Int,
    ): Result<Unit> = useRemoteRankings(seasonId, category, type, stage)

    override suspend fun fetchRankingsForCategoriesData(
        seasonId: Int,
        categories: List<String>,
        type: String,
        stage: Int,
    ): Result<Unit> {
        // Categories are fetched one after another, and map keeps going after a failure, so every
        // category is attempted; an empty list yields Success.
        val list = categories.map {
            useRemoteRankings(
                seasonId = seasonId,
                category = it,
                type = type,
                stage = stage,
            )
        }
        // A single failed category makes the whole fetch fail with code -1
        return if (list.any { it is Failure }) Result.create(-1)
        else Success(Unit)
    }

    /**
     * The stage goes to the remote call as a formatted string but is stored in each entity as the
     * raw number.
     */
    private suspend fun useRemoteRankings(
        seasonId: Int,
        category: String,
        type: String,
        stage: Int,
    ): Result<Unit> = when (val res = rankingsRemoteDataSource.fetchRankings(
        seasonId, category, type,
        when (stage) {
            0 -> "0PASS"
            else -> "%02dASS".format(stage)
        },
    )) {
        is Failure -> Result.create(res.code)
        is Loading -> Loading()
        is Success -> {
            // Each row combines per-rider fields with the year and isPoints flag shared by the
            // whole ranking context.
            rankingsLocalDataSource.database.rankingsDao().insertRankings(
                res.value.rankingContext.rankings
                    .map { item ->
                        RankingsEntity(
                            item.bib,
                            item.vehicleid,
                            stage,
                            category,
                            type,
                            res.value.rankingContext.year,
                            item.position,
                            item.penalty,
                            item.absolute,
                            item.relative,
                            item.reason,
                            res.value.rankingContext.isPoints,
                        )
                    },
            )
            // Success is returned only after the insert has completed.
            Success(Unit)
        }
    }

    companion object
}
