/*
 * Reads and rewrites the home stage descriptions kept per year: which stage is active, the ordered
 * stage numbers, and a per-year Flow of all stages.
 */
package app.content.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.entity.StageDescriptionEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface StagesHomeDescriptionsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun replaceStages(year: Int, stages: ArrayList<StageDescriptionEntity>)

    /**
     * Returns only the first active row, or null when no row has isActive set.
     */
    @Query("SELECT * FROM stagesHomeDescriptions WHERE isActive = 1 LIMIT 1")
   fun getStages(): StageDescriptionEntity?

    @Query("SELECT number FROM stagesHomeDescriptions WHERE year = :year AND type NOT NULL AND type != 'REP' ORDER BY sortIndex ASC")
    suspend fun getStageIds(year: Int): List<Int>

    /**
     * Emits every stage of the year, in sortIndex order.
     */
    @Query(
        "SELECT * FROM stagesHomeDescriptions " +
            "WHERE year = (:id) " +
            "ORDER BY sortIndex ASC"
    )
    /**
     * The parameter is a year, matched against the year column.
     */
    fun observeStageById(id:Int):Flow<List<StageDescriptionEntity>>

    /**
     * Deletes every stage row of the given year.
     */
    @Query("DELETE FROM stagesHomeDescriptions WHERE year = (:year)")
    suspend fun setStage(year: Int)

    /**
     * Both steps run in one transaction, so a failure in either rolls back the delete as well.
     */
    @Transaction
    suspend fun updateStagesDescriptions(
        year: Int,
        stages: List<StageDescriptionEntity>,
    ) {
        setStage(year)
        updateStages(stages)
    }

    @Update
    suspend fun updateStages(stages: List<StageDescriptionEntity>)

    @Update
    suspend fun updateStage(id: Int, stage: StageDescriptionEntity)

}
