/*
 * Stores and observes rankings rows. Inserts replace rows with equal keys, and reads return Flows
 * that Room re-emits whenever the rankings table changes. The get and insert helpers at the bottom
 * only forward to the annotated queries.
 */
package app.content.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.entity.RankingsEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ResourcesDao {
    /**
     * REPLACE overwrites a row whose key is already stored.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertResources(images: List<RankingsEntity>)

    /**
     * All four filters must match exactly, so a row whose category differs is left out even when
     * its season, stage and type match.
     */
    @Query("SELECT * FROM rankings WHERE " +
            "season = :season AND " +
            "stage = :stage AND " +
            "category = :category AND "+
            "type = :type"
    )
    fun observeResource(season: Int, stage: Int, category: String, type: String): Flow<List<RankingsEntity>>

    @Query("SELECT * FROM rankings WHERE " +
            "season = :season AND " +
            "stage = :stage AND " +
            "type = :type"
    )
    /**
     * Unlike observeResource, this ignores the category.
     */
    fun observeResourceByName(season: Int, stage: Int, type: String): Flow<List<RankingsEntity>>

    /**
     * This is a default method, not a Room query, and it passes its arguments through unchanged.
     */
    fun getRankings(season: Int, stage: Int, category: String, type: String) = observeResource(season, stage, category, type)
    fun getRankingsWithoutPass(season: Int, stage: Int, type: String) = observeResourceByName(season, stage, type)
    suspend fun insertRankings(rankings: List<RankingsEntity>) = insertResources(rankings)
}
