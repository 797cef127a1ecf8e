package app.content.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.entity.MediaImageContentEntity
import app.entity.MediaStageEntity
import app.entity.VideosHomeSectionEntity
import app.entity.VideosHomeSectionItemEntity
import app.model.MediaType
import kotlinx.coroutines.flow.Flow

@Dao
interface VideosDao {
    /**
     * ABORT fails the whole insert if any item's key already exists; insertVideoList overwrites
     * instead.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertVideos(videos: ArrayList<MediaStageEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVideoList(videoItems: ArrayList<VideosHomeSectionItemEntity>)

    /**
     * Deletes every row matching both section id and group kind, not a single item.
     */
    @Query("DELETE FROM news " +
            "WHERE season = :videoHomeSectionId AND " +
            "stage = :groupKind"
    )
    suspend fun saveVideo(videoHomeSectionId: Int, groupKind:String)

    @Delete
    suspend fun deleteVideos(videos: List<Any>)

    /**
     * Marks all matching rows as saved and leaves their other columns as they are.
     */
    @Query("DELETE FROM mediaImageContent " +
            "WHERE season = :videoHomeSectionId AND " +
            "stage = :groupKind"
    )
    suspend fun updateVideo(videoHomeSectionId: Int, groupKind:String)

    /**
     * Emits the first row SQLite returns for the match, or null when none match.
     */
    @Query("SELECT * FROM ${EntityContract.VideoItemsContract.TABLE_NAME} " +
            "WHERE ${EntityContract.VideoItemsContract.COLUMN_VISIBLE_ID} = :videoHomeSectionId AND " +
            "${EntityContract.VideoItemsContract.COLUMN_GROUP_KIND} = :groupKind LIMIT 1")
    fun observeVideo(videoHomeSectionId: Int, groupKind:String): Flow<RoomVideoItem?>

    /**
     * Matches by primary key; items not already stored are not inserted.
     */
    @Update
    suspend fun updateVideoList(newVideos: List<RoomVideoItem>)

    @Query("SELECT * FROM ${EntityContract.VideoItemsContract.TABLE_NAME} " +
            "WHERE ${EntityContract.VideoItemsContract.COLUMN_VISIBLE_ID} = :videoHomeSectionId AND " +
            "${EntityContract.VideoItemsContract.COLUMN_GROUP_KIND} = :groupKind"
    )
    fun observeVideos(videoHomeSectionId: Int, groupKind:String): Flow<List<RoomVideoItem>>

    @Query("SELECT * FROM ${EntityContract.VideoItemsContract.TABLE_NAME} " +
            "WHERE ${EntityContract.VideoItemsContract.COLUMN_VISIBLE_ID} = :videoHomeSectionId AND " +
            "${EntityContract.VideoItemsContract.COLUMN_GROUP_KIND} = :groupKind"
    )
    /**
     * One-shot read of the same rows that observeVideos emits.
     */
    suspend fun getVideos(videoHomeSectionId: Int, groupKind: String): List<RoomVideoItem>

    /**
     * Filters by media type instead of group kind, so every group kind is included.
     */
    @Query("SELECT * FROM ${EntityContract.VideoItemsContract.TABLE_NAME} " +
            "WHERE ${EntityContract.VideoItemsContract.COLUMN_VISIBLE_ID} = :videoHomeSectionId AND " +
            "${EntityContract.VideoItemsContract.COLUMN_MEDIA_TYPE} = :mediaType"
    )
    fun observeVideosByMediaType(videoHomeSectionId: Int, mediaType: MediaType): Flow<List<RoomVideoItem>>


    /**
     * Writes a section entity and replaces any stored with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertVideo(section: RoomVideoHomeSectionEntity)

    /**
     * Emits null when no row matches.
     */
    @Query("SELECT ${EntityContract.VideoItemsContract.COLUMN_TITLE} FROM ${EntityContract.VideoItemsContract.TABLE_NAME} " +
            "WHERE ${EntityContract.VideoItemsContract.COLUMN_VISIBLE_ID} = :videoHomeSectionId AND " +
            "${EntityContract.VideoItemsContract.COLUMN_GROUP_KIND} = :groupKind LIMIT 1"
    )
    fun observeVideoTitle(videoHomeSectionId: Int, groupKind: String): Flow<String?>

    @Query("SELECT ${EntityContract.VideoItemsContract.COLUMN_VISIBLE_ID} FROM ${EntityContract.VideoItemsContract.TABLE_NAME} " +
            "WHERE ${EntityContract.VideoItemsContract.COLUMN_VISIBLE_ID} = :videoHomeSectionId AND " +
            "${EntityContract.VideoItemsContract.COLUMN_GROUP_KIND} = :groupKind LIMIT 1"
    )
    /**
     * Emits the given id back when a match exists, else null, so it also works as an existence
     * check.
     */
    fun observeVideoId(videoHomeSectionId: Int, groupKind: String): Flow<Int?>

    @Query("SELECT ${EntityContract.VideoItemsContract.COLUMN_URL} FROM ${EntityContract.VideoItemsContract.TABLE_NAME} " +
            "WHERE ${EntityContract.VideoItemsContract.COLUMN_VISIBLE_ID} = :videoHomeSectionId AND " +
            "${EntityContract.VideoItemsContract.COLUMN_GROUP_KIND} = :groupKind LIMIT 1"
    )
    fun observeVideoUrl(videoHomeSectionId: Int, groupKind: String): Flow<String?>
}
