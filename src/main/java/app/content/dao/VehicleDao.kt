/*
 * Room access to the vehicles table: a Flow of one vehicle by bib, a Flow mapping ids to bibs,
 * inserts that replace on conflict, and a full delete. The members with bodies at the end only
 * forward to these under other names.
 */
package app.content.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.entity.VehicleEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface VehicleDao {
    /**
     * Emits null while no vehicle has this bib.
     */
    @Query("SELECT * FROM vehicles WHERE vehicles.bib = :bib")
    fun observeVehicle(bib: Int): Flow<VehicleEntity?>

    /**
     * A row whose key already exists is replaced rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun replaceVehicles(vehicles: List<VehicleEntity>)

    /**
     * An empty id list matches no rows.
     */
    @Query("SELECT v.bib FROM vehicles v WHERE v.id IN (:ids)")
    fun observeBibs(ids: List<String>): Flow<List<Int>>

    @Query("DELETE FROM vehicles")
    suspend fun deleteAllVehicles()

    /**
     * A vehicle already stored under the same bib is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertVehicle(vehicle: VehicleEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVehicles(vehicles: List<VehicleEntity>)

    /**
     * getVehicle and observeRider return the same single-vehicle flow.
     */
    fun getVehicle(bib: Int) = observeVehicle(bib)
    fun observeRider(bib: Int) = observeVehicle(bib)
    suspend fun insertVehicle(vehicle: VehicleEntity) = upsertVehicle(vehicle)
    suspend fun deleteAll() = deleteAllVehicles()
    fun getFavouriteRiders(ids: List<String>) = observeBibs(ids)
}
