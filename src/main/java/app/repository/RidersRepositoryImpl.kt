/*
 * Serves rider and vehicle data from the local database and refreshes it from the remote source on
 * demand. Remote responses are converted into VehicleEntity and RiderEntity rows and written
 * through the database DAOs. The successful results the flows emit are read back from those stored
 * rows, not taken from the network response. A timestamp kept per rider id in the cache store,
 * together with the force flag, decides whether a details request goes to the network first.
 */
package app.repository

import android.app.Application
import app.data.repository.DatabaseHolder
import app.data.repository.RidersRemoteDataSource
import app.entity.RiderEntity
import app.entity.VehicleEntity
import app.live.domain.SessionStore
import app.live.domain.LiveCacheStore
import app.live.domain.LiveRequestSource
import app.request.CrewMapper.Companion.toCrewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import rally.Vehicle
import state.Result

internal class RidersRepositoryImpl(
    internal val application: Application,
    private val preferencesRepository: LiveCacheStore,
    internal val ridersLocalDataSource: DatabaseHolder,
    internal val ridersRemoteDataSource: RidersRemoteDataSource,
) : LiveRequestSource {

    /**
     * distinctUntilChanged drops a map equal to the previous one. VehicleWithRidersFlow then turns
     * each map into a list sorted by bib.
     */
    override fun getVehicleWithRiders() = VehicleWithRidersFlow(
        (
            ridersLocalDataSource.database.dakarDao().observeVehicles()
        ).distinctUntilChanged()
    )

    override fun fetchForDetails(
        category: Int,
        force: Boolean,
        id: String
    ): Flow<Result<Vehicle>> {
        // This is the timestamp stored under this rider id. isExpired judges it against the
        // session rules.
        val lastUpdated = preferencesRepository.getLong(id)
        return when {
            // The remote fetch runs when isExpired reports true or force is set. Otherwise only the
            // stored rider is observed, with no network call.
            SessionStore.isExpired(lastUpdated) || force -> flow {
                // Only the first emission of the remote fetch is used. On success the flow keeps
                // observing the stored row, so it stays open and emits again whenever that rider
                // changes. filterNotNull holds back emissions until the row exists. id must be a
                // numeric string, or toInt throws.
                when (val result = useRemoteRiderDetails(category, id).first()) {
                    is Result.Failure -> emit(Result.create(result.code))

                    is Result.Success -> emitAll(
                        ridersLocalDataSource.database.ridersDao()
                            .observeRider(id.toInt()).filterNotNull()
                            .map { entity ->
                                Result.Success(entity.toCrewModel())
                            }
                    )

                    is Result.Loading -> emit(Result.Loading())
                }
            }

            else -> ridersLocalDataSource
                .database
                .ridersDao()
                .observeRider(id.toInt()).filterNotNull()
                .transform { entity ->
                    emit(Result.Success(entity.toCrewModel()))
                }
        }
    }

    /**
     * With force false, nothing is cleared or fetched, and the call returns Success. With force
     * true, ids are fetched one after another. For ["a", "b"], if "b" fails the result is a
     * failure, but the rows stored for "a" stay. An empty list gives Success.
     */
    override suspend fun fetchForCategories(
        category: Int,
        list: List<String>,
        force: Boolean
    ): Result<Unit> {
        if (force) {
            // Both DAOs are emptied before any fetch. A refresh that fails partway therefore
            // leaves only the ids fetched before the failure.
            ridersLocalDataSource.database.dakarDao().clearAll()
            ridersLocalDataSource.database.ridersDao().deleteAll()
        }
        val result = list.map {
            if (force) useRemoteRiders(category, it) else Result.Success(Unit)
        }
        // A single failed fetch fails the whole refresh
        return if (result.toList().any { it is Result.Failure }) {
            // Each id's own failure code is dropped, and the caller only sees -1.
            Result.create(code = -1)
        } else Result.Success(Unit)
    }

    private suspend fun useRemoteRiders(
        category: Int,
        id: String
    ): Result<Unit> {
        // Every wsVehicle becomes one VehicleEntity. Its category comes from the response, not
        // from the category argument.
        return when (val result = ridersRemoteDataSource.fetchRiders(category, id)) {
            is Result.Failure -> Result.create(result.code)

            is Result.Success -> {
                val data = result.value
                val vehicles = data.wsVehicles.map {
                    VehicleEntity(
                        bib = it.bib,
                        vehicleId = it.vehicleid,
                        number = it.number,
                        status = it.status,
                        teamName = it.wsTeam.name,
                        category = data.category
                    )
                }
                // Riders from all vehicles are flattened into one list. Each rider is tagged with
                // its own vehicle's vehicleid, so it can be joined back to that vehicle.
                val riders = data.wsVehicles.flatMap { vehicle ->
                    vehicle.wsRiders.map { rider ->
                        RiderEntity(
                            id = rider.riderid,
                            firstName = rider.firstname,
                            lastName = rider.lastname,
                            nationality = rider.nationality,
                            function = rider.function,
                            experience = rider.flags.orEmpty().mapNotNull {
                                // Null flags are skipped, and flags for which fromFlag returns
                                // null are dropped by mapNotNull.
                                it?.let { flag -> rally.Experience.fromFlag(flag) }
                            },
                            imageUrl = rider.image,
                            category = data.category,
                            vehicleId = vehicle.vehicleid
                        )
                    }
                }
                // Riders are inserted through dakarDao and vehicles through ridersDao, in that
                // order.
                ridersLocalDataSource.database.dakarDao().insertRiders(riders)
                ridersLocalDataSource.database.ridersDao().insertVehicles(vehicles)
                Result.Success(Unit)
            }

            is Result.Loading -> Result.Loading()
        }
    }
}
