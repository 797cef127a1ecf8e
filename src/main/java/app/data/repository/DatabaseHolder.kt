package app.data.repository

import app.entity.StageDescriptionEntity
import com.dralavo.tdf.data.local.DakarDatabase
import kotlinx.coroutines.flow.Flow

/**
 * Hands one DakarDatabase instance to whoever receives this holder.
 */
class DatabaseHolder(val database: DakarDatabase) {
    /**
     * The stored stages of the season, in sortIndex order.
     */
    fun getStageFlow(season: Int): Flow<List<StageDescriptionEntity>> = database.menuDao().observeStageById(season)

    /**
     * Replaces the stored stages of the season with [stages].
     */
    suspend fun insertStages(season: Int, stages: List<StageDescriptionEntity>) =
        database.menuDao().replaceStages(season, ArrayList(stages))

    /**
     * Stores the refreshed [stage] of the season, with its new refresh period.
     */
    suspend fun updateRefreshPeriod(season: Int, stage: StageDescriptionEntity) =
        database.menuDao().updateStage(season, stage)
}
