package app.content.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface StagesHomeDao2 {
    /**
     * Emits null while no stage has this id.
     */
    @Query("SELECT * FROM ${EntityContract.StagesHomeContract.TABLE_NAME} WHERE id = :id")
    fun observeStage(id: Int): Flow<WrcStageEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStages(stages: List<WrcStageEntity>)

    /**
     * An empty id list matches no rows.
     */
    @Query("SELECT * FROM ${EntityContract.StagesHomeContract.TABLE_NAME} WHERE id IN (:ids)")
    fun observeStages(ids: List<Int>): Flow<List<WrcStageEntity>>

    @Query("DELETE FROM ${EntityContract.StagesHomeContract.TABLE_NAME}")
    suspend fun deleteStages()

    /**
     * Only a stage already stored under the same primary key is changed.
     */
    @Update
    suspend fun updateStage(stage: WrcStageEntity)
}
