/*
 * Writes news rows and reads them back per season and stage or by id, plus a one-shot lookup of
 * the active home stage.
 */
package app.content.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.entity.NewsEntity
import app.entity.StageDescriptionEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface StageDescriptionDao {
    /**
     * REPLACE overwrites a news row stored under the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun replaceDescriptions(descriptions: List<NewsEntity>)

    /**
     * Rows come in ascending publicationDate order, and stage is compared as text.
     */
    @Query("SELECT * FROM news WHERE season = :season AND stage = :stage ORDER BY publicationDate")
    fun observeDescriptions(
        season: Int,
        stage: String
    ): Flow<List<NewsEntity>>

    /**
     * Emits the news with this id, or null.
     */
    @Query("SELECT * FROM news WHERE id = :newsId LIMIT 1")
    fun observeStageDescription(newsId: Int): Flow<NewsEntity?>

    /**
     * The active stage, read through the stages DAO.
     */
    @Query("SELECT * FROM stagesHomeDescriptions WHERE isActive = 1 LIMIT 1")
    fun currentStage(): StageDescriptionEntity?
}
