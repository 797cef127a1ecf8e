/*
 * Tests remote config, stages, riders and rankings against a per-test RaceFixture. Each repository
 * fetches from the local server, stores into the real database, and is read back through its
 * flows. The server's request log shows whether a second fetch went to the network at all.
 * Failures are checked by their mapped codes.
 */
package app.repository

import org.robolectric.annotation.Config
import android.app.Application
import app.data.repository.DatabaseHolder
import app.data.repository.HomeRemoteDataSource
import app.data.repository.RankingsRemoteDataSource
import app.data.repository.RidersRemoteDataSource
import app.data.repository.VideoLocalDataSource
import app.domain.models.MediaCategory.MediaCategoryType
import app.entity.VehicleEntity
import com.dralavo.tdf.data.local.models.AppRemoteConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import state.Failure
import state.Success

/** Remote config, stages, riders and rankings: fetched from the API stand-in, stored, observed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the database without the app, whose start-up migration clears it
class RaceRepositoriesTest {
    /**
     * New for each test instance, and closed in tearDown.
     */
    private val f = RaceFixture()

    @After
    fun tearDown() = f.close()

    @Test
    fun remoteConfigIsFetchedOnlyWhenOldOrForced() = runBlocking {
        val repo = f.globalInformation()
        // Nothing is stored yet, so the first unforced fetch goes to the network and succeeds.
        assertEquals(Success::class, repo.fetchStage(false, false)::class)
        assertEquals(listOf(2025, "January 3 - 17, 2025"), listOf(repo.getCount(), repo.getTitle()))
        // The ranking menu items come back as M and A, in that order.
        assertEquals(listOf("M", "A"), repo.getItemsByType(MediaCategoryType.RANKINGS).map { it.id })
        val calls = f.server.requests.size
        // The config was just stored, so an unforced fetch sends no request.
        repo.fetchStage(false, false)
        assertEquals(calls, f.server.requests.size)
        // A forced fetch sends exactly one request.
        repo.fetchStage(true, false)
        assertEquals(calls + 1, f.server.requests.size)
    }

    @Test
    fun newSeasonClearsTheDatabase() = runBlocking {
        val store = app.favourites.FavouritesStore(f.app)
        // Stores a config for season 2024 under "remoteConfig", so the next fetch finds a season
        // change.
        store.preferences.edit().putString("remoteConfig", store.json.encodeToString(
            AppRemoteConfiguration.serializer(), AppRemoteConfiguration(version = "1", season = 2024, menuItems = emptyList()))).commit()
        // Vehicle 7 stands for data from the old season.
        f.db.vehicleDao().insertVehicle(VehicleEntity(7, "v7", "7", "C", "team", "moto"))
        // The fetched config says 2025, so the database is cleared and vehicle 7 is gone.
        f.globalInformation().fetchStage(true, true)
        assertNull(f.db.vehicleDao().getVehicle(7).first())
        // A new repository reads season 2025, so the new config was persisted.
        assertEquals(2025, f.globalInformation().getCount())
    }

    @Test
    fun stagesAreFetchedStoredAndTheLiveStageRefreshed() = runBlocking {
        val repo = HomeDataRepositoryImpl(f.app, HomeRemoteDataSource(f.media, f.config), DatabaseHolder(f.db), f.prefs)
        assertEquals(Success::class, repo.fetchSchedule(2025, false)::class)
        assertEquals(listOf("S00", "S01", "S02"), repo.getTimeline(2025).first().map { it.id })
        // S02 is the checkpoint stage read back for 2025.
        assertEquals("S02", repo.getCheckpoint(2025).first()?.id)
        val calls = f.server.requests.size
        repo.fetchSchedule(2025, false)
        // Stages already stored for 2025 make the unforced second fetch send no request.
        assertEquals(calls, f.server.requests.size)
        // sendRequest returns a Success carrying 30000L.
        assertEquals(30_000L, (repo.sendRequest() as Success<*>).value)
    }

    @Test
    fun ridersAndDetailsAreFetchedAndStored() = runBlocking {
        val repo = RidersRepositoryImpl(f.app, f.prefs, DatabaseHolder(f.db), RidersRemoteDataSource(f.media))
        assertEquals(Success::class, repo.fetchForCategories(2025, listOf("auto"), true)::class)
        assertEquals(listOf(200, 201), repo.getVehicleWithRiders().first().map { it.vehicle.bib })
        // Details for bib 200 come from a single fetch and carry the crew's experience text.
        val vehicle = (repo.fetchForDetails(2025, true, "200").first() as Success).value
        assertEquals("12 starts", vehicle.crewDetails!!.vehicleDetails.riderDetails!!.first().experience)
        // An unknown category maps to a Failure with code -1.
        assertEquals(-1, (repo.fetchForCategories(2025, listOf("unknown"), true) as Failure).code)
    }

    @Test
    fun rankingsAreFetchedStoredAndFailuresMapped() = runBlocking {
        val repo = RankingsRepositoryImpl(RankingsRemoteDataSource(f.media), VideoLocalDataSource(f.db))
        assertEquals(Success::class, repo.fetchPage(2025, "M", "g", 1)::class)
        assertEquals(listOf(1, 2), repo.fetchResults(2025, 1, "M", "g").first().map { it.bib })
        // An unknown ranking type maps to the code 1404.
        assertEquals(1404, (repo.fetchPage(2025, "unknown", "g", 1) as Failure).code)
    }
}
