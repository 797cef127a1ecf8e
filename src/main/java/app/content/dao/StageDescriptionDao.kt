package app.content.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.entity.StageDescriptionEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface StageDescriptionDao {
    /**
     * REPLACE overwrites rows whose primary key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun replaceDescriptions(descriptions: List<StageDescriptionEntity>)

    @Query("SELECT * FROM stages_descriptions WHERE stage_id = :stageId AND language = :language")
    fun observeDescriptions(
        stageId: Int,
        language: String
    ): Flow<List<StageDescriptionEntity>>

    /**
     * Emits descriptions in every language for the stage.
     */
    @Query("SELECT * FROM stages_descriptions WHERE stage_id = :stageId")
    fun observeStageDescription(stageId: Int): Flow<List<StageDescriptionEntity>>
}
