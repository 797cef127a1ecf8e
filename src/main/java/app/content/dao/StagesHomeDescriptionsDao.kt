package app.content.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface StagesHomeDescriptionsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun replaceStages(year: Int, stages: ArrayList<StagesHomeEntity>)

    @Query("SELECT * FROM ${EntityContract.StagesHomeContract.TABLE_NAME}")
   fun getStages(): StagesHomeEntity?

    @Query("SELECT id_stage FROM ${EntityContract.StagesHomeContract.TABLE_NAME} WHERE year = :year")
    suspend fun getStageIds(year: Int): List<Int>

    /**
     * Emits null when no stage has this id.
     */
    @Query(
        "SELECT * FROM ${EntityContract.StagesHomeContract.TABLE_NAME} " +
            "WHERE ${EntityContract.StagesHomeContract.COLUMN_ID_STAGE} = :id " +
            "ORDER BY ${EntityContract.StagesHomeContract.COLUMN_ID_STAGE} DESC " +
            "LIMIT 1"
    )
    fun observeStageById(id:Int):Flow<StagesHomeEntity?>

    /**
     * Removes only the given year's stages.
     */
    @Query("DELETE FROM ${EntityContract.StagesHomeContract.TABLE_NAME} WHERE year = :year")
    suspend fun deleteStagesForYear(year: Int)

    /**
     * Delete and update share one transaction, so readers never see the year half cleared.
     */
    @Transaction
    suspend fun updateStagesDescriptions(
        year: Int,
        stages: List<StagesHomeEntity>,
    ) {
        deleteStagesForYear(year)
        updateStages(stages)
    }

    @Update
    suspend fun updateStages(stages: List<StagesHomeEntity>)

    @Update
    suspend fun updateStage(id: Int, stage: StagesHomeEntity)

}
