/*
 * Caches riders and reads them grouped by their vehicle. The two helpers at the end only forward
 * to clearCache and observeAllRiders.
 */
package app.content.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.entity.RiderEntity
import app.entity.VehicleEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface StagesDao {
    /**
     * Deletes riders only; vehicle rows stay.
     */
    @Query("DELETE FROM riders")
    suspend fun clearCache()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRiderList(riders: ArrayList<RiderEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRiders(riders: List<RiderEntity>)



    /**
     * This is an inner join, so riders without a matching vehicle and vehicles without riders are
     * left out of the map.
     */
    @Query("SELECT * FROM riders JOIN vehicles ON riders.vehicle_id = vehicles.id")
    fun observeAllRiders(): Flow<Map<VehicleEntity, List<RiderEntity>>>

    fun observeVehicles() = observeAllRiders()
    suspend fun clearAll() = clearCache()


}
