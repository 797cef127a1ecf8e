package app.content.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface StagesDao {
    /**
     * Clears the whole table, not one stage or year.
     */
    @Query("DELETE FROM ${EntityContract.StagesHomeContract.TABLE_NAME}")
    suspend fun deleteStages()

    /**
     * Rows with an existing key are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStages(stages: ArrayList<StagesHomeEntity>)



    @Query("SELECT * FROM ${EntityContract.StagesHomeContract.TABLE_NAME}")
    fun getStages(): Flow<List<StagesHomeEntity>>


}
