/*
 * Reads and writes the media tables behind the videos screens: media stages, home sections with
 * their items, and news, images and videos per season and stage. Each method's SQL or annotation,
 * not its name, tells what it does; for example, saveVideo and updateVideo delete rows, and
 * deleteVideos inserts. Reads return Flows that Room re-emits whenever a queried table changes.
 */
package app.content.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.entity.MediaImageContentEntity
import app.entity.MediaVideoContentEntity
import app.entity.MediaStageEntity
import app.entity.VideosHomeSectionEntity
import app.entity.VideosHomeSectionItemEntity
import app.model.MediaType
import kotlinx.coroutines.flow.Flow

@Dao
interface VideosDao {
    /**
     * REPLACE overwrites a media stage already stored under the same key, as insertVideoList
     * does.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVideos(videos: ArrayList<MediaStageEntity>)

    /**
     * REPLACE overwrites a section item stored under the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVideoList(videoItems: ArrayList<VideosHomeSectionItemEntity>)

    /**
     * Deletes the news of the stage.
     */
    @Query("DELETE FROM news " +
            "WHERE season = :videoHomeSectionId AND " +
            "stage = :groupKind"
    )
    suspend fun saveVideo(videoHomeSectionId: Int, groupKind:String)

    /**
     * Inserts the videos; REPLACE overwrites rows stored under the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun deleteVideos(videos: List<MediaVideoContentEntity>)

    /**
     * Deletes the images of the stage.
     */
    @Query("DELETE FROM mediaImageContent " +
            "WHERE season = :videoHomeSectionId AND " +
            "stage = :groupKind"
    )
    suspend fun updateVideo(videoHomeSectionId: Int, groupKind:String)

    /**
     * Counts the images of the stage.
     */
    @Query("SELECT COUNT(*) FROM mediaImageContent " +
            "WHERE season = :videoHomeSectionId AND " +
            "stage = :groupKind")
    /**
     * COUNT(*) always yields one row, so a stage with no images emits 0, not null.
     */
    fun observeVideo(videoHomeSectionId: Int, groupKind:String): Flow<Int?>

    /**
     * IGNORE keeps an image already stored under the same key.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun updateVideoList(newVideos: List<MediaImageContentEntity>)

    /**
     * Here groupKind is a MediaType compared with the type column, not a stage.
     */
    @Query("SELECT * FROM mediaStage " +
            "WHERE season = :videoHomeSectionId AND " +
            "type = :groupKind"
    )
    fun observeVideos(videoHomeSectionId: Int, groupKind: MediaType): Flow<List<MediaStageEntity>>

    @Query("SELECT COUNT(*) FROM news " +
            "WHERE season = :videoHomeSectionId AND " +
            "stage = :groupKind"
    )
    /**
     * Counts the news of the stage.
     */
    fun observeNewsCount(videoHomeSectionId: Int, groupKind: String): Flow<Int?>

    /**
     * Deletes the videos of the stage.
     */
    @Query("DELETE FROM mediaVideoContent " +
            "WHERE season = :videoHomeSectionId AND " +
            "stage = :groupKind"
    )
    suspend fun deleteVideo(videoHomeSectionId: Int, groupKind: String)


    /**
     * Returns the row id Room reports for the inserted section. On a key clash, REPLACE deletes
     * the old row and inserts a new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertVideo(section: VideosHomeSectionEntity): Long

    /**
     * Each section of the season with its items of the category.
     */
    @Query("SELECT * FROM videosHomeSection JOIN videosHomeSectionItem " +
            "ON videosHomeSection.videos_home_id = videosHomeSectionItem.videos_home_id " +
            "WHERE videosHomeSection.season = :videoHomeSectionId AND videosHomeSectionItem.category IS :groupKind ORDER BY videosHomeSection.title ASC"
    )
    /**
     * IS also matches NULL, so a null groupKind selects items that have no category. The inner
     * join drops sections that have no matching items. Room groups the joined rows into one item
     * list per section, with sections ordered by title.
     */
    fun observeVideoTitle(videoHomeSectionId: Int, groupKind: String?): Flow<Map<VideosHomeSectionEntity, List<VideosHomeSectionItemEntity>>>

    @Query("SELECT COUNT(*) FROM mediaVideoContent " +
            "WHERE season = :videoHomeSectionId AND " +
            "stage = :groupKind"
    )
    /**
     * Counts the videos of the stage.
     */
    fun observeVideoId(videoHomeSectionId: Int, groupKind: String): Flow<Int?>

    /**
     * Images come in ascending retrievedOrder.
     */
    @Query("SELECT * FROM mediaImageContent " +
            "WHERE season = :videoHomeSectionId AND " +
            "stage = :groupKind ORDER BY retrievedOrder ASC"
    )
    fun observeVideoUrl(videoHomeSectionId: Int, groupKind: String): Flow<List<MediaImageContentEntity>>
}
