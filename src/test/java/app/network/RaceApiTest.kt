/*
 * Checks the app's HTTP stack end to end against a RaceApiServer on loopback. Each test starts a
 * new server, points the base URL system property at it, and builds one OkHttp builder, one
 * TokenAuthenticator and both API interfaces through the app's own injection providers. The tests
 * call API methods directly and assert three things: the decoded fields, the exact request log the
 * server records, and the Failure codes that the data sources return. tearDown stops the server
 * and clears the property, so no test sees another's requests or token.
 */
package app.network

import app.data.repository.GlobalInformationRemoteDataSource
import app.data.repository.NewsRemoteDataSource
import app.injection.HomeSerializers
import app.injection.HttpClientProvider
import app.injection.PrimaryApiProvider
import app.injection.SecondaryApiProvider
import app.remote.api.ConfigTokenApi
import app.remote.api.MediaApi
import com.dralavo.tdf.data.remote.oauth.OAuthToken
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import raceapi.RaceApiServer
import state.Failure

/** The app's Retrofit/OkHttp setup (the API providers) against the race API stand-in on loopback. */
@RunWith(RobolectricTestRunner::class)
class RaceApiTest {

    /**
     * Set again in every setUp, so each test gets its own server, request log and authenticator
     * token.
     */
    private lateinit var server: RaceApiServer
    private lateinit var authenticator: TokenAuthenticator
    private lateinit var config: ConfigTokenApi
    private lateinit var media: MediaApi

    @Before
    fun setUp() {
        server = RaceApiServer().start()
        // Set before NetworkParametersProvider and the providers are built, so the clients made
        // after it address this server's URL.
        System.setProperty(NetworkParametersProvider.BASE_URL_PROPERTY, server.baseUrl)
        val params = NetworkParametersProvider()
        // An empty interceptor set, so the requests carry only what the provider's own builder and
        // the authenticator add.
        val builder = HttpClientProvider(HomeSerializers(), Provider { emptySet<Interceptor>() }).get()
        // The authenticator and both API providers share this one builder, so the token that a
        // test puts on the authenticator is the one every API call uses.
        authenticator = TokenAuthenticator(builder, params)
        // The providers take lambdas as their providers; the result of get() is cast to the
        // interface the tests call.
        config = PrimaryApiProvider(HomeSerializers(), { builder }, { authenticator }, { params }).get() as ConfigTokenApi
        media = SecondaryApiProvider(HomeSerializers(), { builder }, { authenticator }, { params }).get() as MediaApi
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(NetworkParametersProvider.BASE_URL_PROPERTY)
    }

    @Test
    fun configAndStageCalls() = runBlocking {
        val remoteConfig = config.getMobileConfig("en", null)
        assertEquals(2025, remoteConfig.season)
        assertEquals("January 3 - 17, 2025", remoteConfig.raceDates)
        // Season 2025 in French lists three stages, S00 to S02, in that order.
        assertEquals(listOf("S00", "S01", "S02"), media.getStages("fr", 2025).stages.map { it.reference })
        val live = config.getHomeStage("S02", "fr", 2025)
        // S02 must be current and have exactly one section; single() throws if the section count
        // differs, and that section must hold four tiles.
        assertEquals(listOf(true, 4), listOf(live.isCurrent, live.sections.single()!!.tiles!!.size))
        // The refresh token "club-refresh-ana" is one the server accepts; the failure test uses
        // "unknown" to get a refusal.
        val session = config.refreshClubToken("fr", "club-refresh-ana").data!!
        assertEquals("Ana", session.userData.userName)
    }

    @Test
    fun ridersAndRankingsCalls() = runBlocking {
        val context = media.getRiders(2025, "auto").data.wsRidersContext
        // Both vehicles, bibs 200 and 201, carry two riders each.
        assertEquals(listOf(200 to 2, 201 to 2), context.wsVehicles.map { it.bib to it.wsRiders.size })
        val crew = media.getPilot("en", 2025, "200").wsVehicleDetails
        assertEquals("12 starts", crew.wsRiderDetails.first().experience)
        assertEquals(listOf(102), crew.wsRiderDetails.first().wsRiderNews.map { it.id })
        val general = media.getRankings(2025, "M", "g", "01ASS").data.rankingContext.rankings
        assertEquals(listOf(1, 2), general.map { it.bib })
        // The leader has relative 0 and no penalty; the second entry has 134000 and a penalty of
        // 60000.
        assertEquals(listOf(0L, 134_000L), general.map { it.relative })
        assertEquals(listOf(null, 60_000L), general.map { it.penalty })
    }

    @Test
    fun editorialCalls() = runBlocking {
        // The order 103 then 102 is the order the server returns, and the assertion pins it.
        assertEquals(listOf(103, 102), media.getNewsByStage(2025, "S01", "en").data.news.map { it.id })
        assertEquals(listOf(104), media.getNewsByCategory(2025, "ahc", "en").data.news.map { it.id })
        assertEquals("Marin back in front", media.getNewsByCategoryAndStage(2025, "S01", "moto", "en").data.news.single().title)
        assertEquals("Anna Berg wins stage 1.", media.getSingleNews(102).data.news.concatContent)
        assertEquals(listOf("S00", "S01"), media.getMediaStages(2025, "fr", "photos").wsStagesList.map { it.reference })
        assertEquals(listOf(303, 304), media.getImages("en", 2025, "S01", 2, 1).images.map { it.id })
        assertEquals(listOf(304), media.getImagesByCategory("en", 2025, "S01", 5, 1, "auto").images.map { it.id })
        assertEquals(listOf(402, 403), media.getVideos("fr", 2025, "S02", 10, 0, "", "").videos.map { it.id })
        assertEquals(listOf(403), media.getVideosByCategory("fr", 2025, "S02", 10, 0, "moto", "", "").videos.map { it.id })
        assertEquals(listOf("Stage 2", "Stage 1"), media.getHomeVideos(2025, "en").sections.map { it.title })
        assertEquals(listOf(1, 1), media.getHomeVideosByCategory(2025, "en", "moto").sections.map { it.items.size })
    }

    @Test
    fun tokenIsSentAndRefreshedOnceOn401() = runBlocking {
        // An access token the server rejects, so the first call gets a 401 and the authenticator
        // must refresh with "app-refresh-1".
        authenticator.token = OAuthToken(accessToken = "expired", refreshToken = "app-refresh-1")
        media.getRiders(2025, "moto")
        val refreshed = authenticator.token!!
        assertNotEquals("expired", refreshed.accessToken)
        media.getRiders(2025, "auto")
        // Exactly one POST sits between the rejected GET and its retry. The second call goes out
        // without another refresh, so the refreshed token was kept and reused.
        assertEquals(
            listOf("GET /api/riders/2025/moto", "POST /admin/oauth/mobile/token", "GET /api/riders/2025/moto", "GET /api/riders/2025/auto"),
            server.requests
        )
        assertEquals(refreshed, authenticator.token)
    }

    @Test
    fun failedCallsBecomeFailureWithTheAppsCode() = runBlocking {
        // A refused refresh drops the token and the 401 reaches the data source.
        authenticator.token = OAuthToken(accessToken = "expired", refreshToken = "unknown")
        // The refresh is refused, so the retry never happens. The data source turns the 401 into a
        // Failure with code 1401, and the authenticator drops its token.
        assertEquals(1401, (GlobalInformationRemoteDataSource(config).fetchGlobalInformation("en", null) as Failure).code)
        assertNull(authenticator.token)
        // News id 999 is expected to come back as a Failure with code 1404.
        assertEquals(1404, (NewsRemoteDataSource(media).fetchSingleNews(999) as Failure).code)
    }
}
