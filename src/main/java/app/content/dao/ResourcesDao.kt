package app.content.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ResourcesDao {
    /**
     * ABORT makes the whole insert fail on any key conflict in the list.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertResources(images: ArrayList<RoomResource>)

    @Query("SELECT * FROM ${EntityContract.ResourcesContract.TABLE_NAME} WHERE " +
            "${EntityContract.ResourcesContract.COLUMN_VISIBLE_ID} = :visibleId AND " +
            "${EntityContract.ResourcesContract.COLUMN_PRESENTATION_TYPE} = :type AND " +
            "${EntityContract.ResourcesContract.COLUMN_GROUP_KIND} = :groupKind AND "+
            "${EntityContract.ResourcesContract.COLUMN_IS_FEATURED} = 1"
    )
    /**
     * Only featured rows match; emits null when none do.
     */
    fun resource(visibleId: Int, type: Int, groupKind: String): Flow<RoomResource?>

    @Query("SELECT * FROM ${EntityContract.ResourcesContract.TABLE_NAME} WHERE " +
            "${EntityContract.ResourcesContract.COLUMN_VISIBLE_ID} = :visibleId AND " +
            "${EntityContract.ResourcesContract.COLUMN_PRESENTATION_TYPE} = :type AND " +
            "${EntityContract.ResourcesContract.COLUMN_GROUP_KIND} = :groupKind AND " +
            "${EntityContract.ResourcesContract.COLUMN_FILENAME} = :filename"
    )
    /**
     * Unlike resource, this ignores the featured flag and matches on filename.
     */
    fun resourceByFilename(visibleId: Int, type: Int, groupKind: String, filename: String): Flow<RoomResource?>
}
