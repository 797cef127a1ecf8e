/*
 * Tests the editorial repository, the live page URL use case, favourites in preferences, the
 * stage-live flag, the user session and the posting of a consent receipt. JUnit creates a new
 * instance for each test, so every test gets its own RaceFixture, with its own server and
 * database, closed in tearDown. The editorial repository reads the fixture's MediaApi through its
 * remote sources and stores into the fixture's database through its local sources. The results are
 * then read back as the first value of each returned flow.
 */
package app.repository

import org.robolectric.annotation.Config
import android.app.Application
import android.provider.Settings
import app.data.repository.DatabaseHolder
import app.data.repository.HomeRemoteDataSource
import app.data.repository.MediaLocalDataSource
import app.data.repository.MediaRemoteDataSource
import app.data.repository.NewsLocalDataSource
import app.data.repository.NewsRemoteDataSource
import app.data.repository.UserInformationRemoteDataSource
import app.data.repository.UserSessionStore
import app.domain.usecases.GetLiveWebViewUrlUseCase
import app.domain.usecases.GlobalInformationUseCase
import app.domain.usecases.HomeDataUseCase
import app.entity.StageDescriptionEntity
import app.favourites.FavouritesStore
import app.model.MediaType
import app.network.NetworkParametersProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Editorial content, the live page URL, favourites, the stage-live flag, the user session and consent receipts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the database without the app, whose start-up migration clears it
class EditorialAndSessionTest {
    private val f = RaceFixture()
    /**
     * Local and remote sources share the fixture's one database and one MediaApi, so whatever the
     * repository fetches can be read back through it.
     */
    private val editorial = EditorialContentRepositoryImpl(
        f.app, NewsLocalDataSource(f.db), NewsRemoteDataSource(f.media), MediaLocalDataSource(f.db),
        MediaRemoteDataSource(f.media), f.prefs, f.params,
    )

    @After
    fun tearDown() = f.close()

    @Test
    fun mediaStagesPhotosNewsAndVideosHomeAreFetchedAndStored() = runBlocking {
        // Fetches the photo media stages for 2025 and stores them; the list then reads back S00
        // and S01 as subtitles.
        editorial.fetchRiders(2025, MediaType.PHOTO, false)
        assertEquals(listOf("S00", "S01"), editorial.getRiderList(2025, MediaType.PHOTO).first().map { it.subtitle })
        // The first page replaces what is stored; the next one starts after the stored photos.
        editorial.saveLiveData(2025, MediaType.PHOTO, "S01", 0, null, 0, 2, true, true, null, null)
        // The stored count is the offset for the second page. Two pages of up to two photos leave
        // the store with ids 302, 303 and 304.
        val stored = editorial.observeRiders(2025, MediaType.PHOTO, "S01").first() as Int
        editorial.saveLiveData(2025, MediaType.PHOTO, "S01", 0, null, stored, 2, true, false, null, null)
        assertEquals(listOf(302, 303, 304), editorial.getMediaImagesContent("S01", 2025, null).first().map { it.id })
        // The category "auto" keeps 303 and 304, while null on the line above keeps every stored
        // photo.
        assertEquals(listOf(303, 304), editorial.getMediaImagesContent("S01", 2025, "auto").first().map { it.id })
        editorial.updateFavourite(2025, "S01", 102, false)
        assertEquals("Anna Berg wins stage 1.", editorial.getStage(102).first().concatContent)
        editorial.toggleFavourite(2025, null, true)
        assertEquals(listOf("Stage 1", "Stage 2"), editorial.getRaceInfo(2025, null).first().map { it.section.title })
    }

    @Test
    fun liveWebViewUrlUsesTheFirstRunningStage() = runBlocking {
        // Builds a stage for 2024 where only the id, index and running flag vary; every other
        // field is fixed.
        fun stage(id: String, index: Int, running: Boolean) = StageDescriptionEntity(
            id, index, 60L, false, false, running, 2024, index, id, null, "", null, "sta",
            emptyList(), 0, emptyList(), null, null, false,
        )
        val home = HomeDataRepositoryImpl(f.app, HomeRemoteDataSource(f.media, f.config), DatabaseHolder(f.db), f.prefs)
        // S01 and S02 are both running; S00 is not.
        DatabaseHolder(f.db).insertStages(2024, listOf(stage("S00", 0, false), stage("S01", 1, true), stage("S02", 2, true)))
        val useCase = GetLiveWebViewUrlUseCase(editorial, HomeDataUseCase(GlobalInformationUseCase(f.globalInformation()), home))
        // With -1 the use case takes the first running stage, index 1, rather than S02. An
        // explicit 2 is used as given, and the URL is the base URL plus live, the first language,
        // the index and the second language.
        assertEquals("${f.server.baseUrl}live/en/1/fr", useCase.fetchUrl(-1, "en", "fr"))
        assertEquals("${f.server.baseUrl}live/en/2/fr", useCase.fetchUrl(2, "en", "fr"))
    }

    @Test
    fun favouritesAreToggledAndReadBack() {
        f.prefs.saveFlag(7, true)
        f.prefs.saveFlag(9, true)
        f.prefs.saveFlag(7, false)
        // Turning 7 on and then off leaves only 9. A second PreferencesRepository over the same
        // store and database reads the same list, so the favourites are persisted and not held in
        // one instance.
        assertEquals(listOf(9), f.prefs.getFavouriteRiderIds().value)
        assertEquals(listOf(9), PreferencesRepository(FavouritesStore(f.app), f.db).getFavouriteRiderIds().value)
    }

    @Test
    fun stageLiveFlagIsStored() = runBlocking {
        val datastore = DakarDatastoreImpl(f.app)
        datastore.setIsSomeStageLive(true)
        assertTrue(datastore.getApi().first())
    }

    @Test
    fun userSessionIsRefreshedOrCleared() = runBlocking {
        fun session(refreshToken: String): UserInformationRepositoryImpl {
            // commit writes the refresh token synchronously, before the repository that reads it
            // is built.
            f.app.getSharedPreferences("userData", 0).edit().putString("refreshToken", refreshToken).commit()
            return UserInformationRepositoryImpl(f.app, UserInformationRemoteDataSource(f.config), UserSessionStore(f.app))
        }
        val ana = session("club-refresh-ana")
        ana.refreshUserAuthenticationToken()
        assertTrue(ana.isReady())
        // An accepted refresh marks the session ready and stores the user name from the server's
        // answer.
        assertEquals("Ana", f.app.getSharedPreferences("userData", 0).getString("userName", null))
        val unknown = session("unknown")
        unknown.refreshUserAuthenticationToken()
        assertFalse(unknown.isReady())
        // A refused refresh leaves the session not ready and removes the stored user name.
        assertFalse(f.app.getSharedPreferences("userData", 0).contains("userName"))
    }

    @Test
    fun consentReceiptIsPosted() {
        // Gives the device a fixed ANDROID_ID for the receipt.
        Settings.Secure.putString(f.app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // The consent URL points at the local server only inside this try; finally clears it so
        // that later tests do not inherit it.
        System.setProperty(NetworkParametersProvider.CONSENT_URL_PROPERTY, "${f.server.baseUrl}request/")
        try {
            RemoteSourceImpl(f.app, f.builder).onResult(ConsentPurpose.FAVOURITES, false)
            // The receipt is posted off the test thread, so the test polls every 50 ms for up to
            // five seconds before asserting.
            val deadline = System.currentTimeMillis() + 5_000
            while (f.server.consentReceipts.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
            // Exactly one receipt arrives, and a false result for FAVOURITES is sent as a
            // WITHDRAWN transaction.
            assertEquals("""[{"Id":"favourites","TransactionType":"WITHDRAWN"}]""", f.server.consentReceipts.single()["purposes"].toString())
        } finally {
            System.clearProperty(NetworkParametersProvider.CONSENT_URL_PROPERTY)
        }
    }
}
