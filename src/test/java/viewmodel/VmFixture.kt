/*
 * Builds one object graph over a RaceFixture for the view-model tests. The fixture's app,
 * database, preferences, configuration and media clients feed the repositories, which in turn feed
 * the use cases. Fields initialise top to bottom, so the global information is fetched before the
 * season use case and everything built on it. The await loop lets tests wait for asynchronous
 * view-model work by pumping the main looper, and close releases the fixture, one instance per
 * test.
 */
package viewmodel

import android.os.Looper
import app.domain.usecases.StoredMediaCountUseCase
import app.data.repository.DatabaseHolder
import app.data.repository.HomeRemoteDataSource
import app.data.repository.MediaLocalDataSource
import app.data.repository.MediaRemoteDataSource
import app.data.repository.NewsLocalDataSource
import app.data.repository.NewsRemoteDataSource
import app.data.repository.RankingsRemoteDataSource
import app.data.repository.RidersRemoteDataSource
import app.data.repository.UserInformationRemoteDataSource
import app.data.repository.UserSessionStore
import app.data.repository.VideoLocalDataSource
import app.domain.usecases.DataSourceModule
import app.domain.usecases.DatabaseModule
import app.domain.usecases.FetchMediaContentUseCase
import app.domain.usecases.GetAllCategoriesForPageUseCase
import app.domain.usecases.GlobalInformationHolder
import app.domain.usecases.GlobalInformationUseCase
import app.domain.usecases.HomeDataUseCase
import app.domain.usecases.PreferencesUseCase
import app.domain.usecases.RidersUseCaseHolder
import app.domain.usecases.VehicleWithRidersUseCase
import app.push.PushManagerImpl
import app.repository.DakarDatastoreImpl
import app.repository.EditorialContentRepositoryImpl
import app.repository.HomeDataRepositoryImpl
import app.repository.RaceFixture
import app.repository.RankingsRepositoryImpl
import app.repository.RidersRepositoryImpl
import app.repository.UserInformationRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/**
 * The repositories over the API stand-in and the real database, and the use cases built from them
 * the way the injectors hand them to the view-model factory.
 */
internal class VmFixture {
    val f = RaceFixture()
    val app = f.app
    /**
     * fetchStage blocks until it completes, so the stage information is already present when
     * season and categories are built.
     */
    val global = f.globalInformation().also { runBlocking { it.fetchStage(true, false) } }
    val season = GlobalInformationUseCase(global, 0)
    val riders = RidersRepositoryImpl(app, f.prefs, DatabaseHolder(f.db), RidersRemoteDataSource(f.media))
    val home = HomeDataRepositoryImpl(app, HomeRemoteDataSource(f.media, f.config), DatabaseHolder(f.db), f.prefs)
    val rankings = RankingsRepositoryImpl(RankingsRemoteDataSource(f.media), VideoLocalDataSource(f.db))
    val editorial = EditorialContentRepositoryImpl(
        app, NewsLocalDataSource(f.db), NewsRemoteDataSource(f.media), MediaLocalDataSource(f.db),
        MediaRemoteDataSource(f.media), f.prefs, f.params,
    )
    val user = UserInformationRepositoryImpl(app, UserInformationRemoteDataSource(f.config), UserSessionStore(app))
    val push = PushManagerImpl(app)
    val datastore = DakarDatastoreImpl(app)

    val categories = GetAllCategoriesForPageUseCase(season, GlobalInformationHolder(global))
    /**
     * The riders holder and favourites each get their own PreferencesUseCase over the same
     * f.prefs.
     */
    val ridersHolder = RidersUseCaseHolder(riders, PreferencesUseCase(f.prefs, 0))
    val favourites = PreferencesUseCase(f.prefs, 0)
    /**
     * Favourite updates get both the preferences and the push manager.
     */
    val favouriteUpdate = DataSourceModule(f.prefs, push)
    val stages = HomeDataUseCase(season, home)
    val loadRiders = VehicleWithRidersUseCase(DatabaseModule(season, riders), categories)
    val fetchMedia = FetchMediaContentUseCase(editorial, StoredMediaCountUseCase(editorial, season), season)

    /** Runs the main looper until [done] holds, for at most five seconds. */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        // done is checked before each pass, so a condition already true returns at once without
        // idling the looper.
        while (!done()) {
            // Past the deadline, check throws an IllegalStateException with "timed out" and fails
            // the test.
            check(System.currentTimeMillis() < end) { "timed out" }
            // Idling runs the work posted to the main looper; the 10 ms sleep then gives
            // background threads time to progress.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Closes the RaceFixture; the tests call it after each run.
     */
    fun close() = f.close()
}
