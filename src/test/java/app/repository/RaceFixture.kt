/*
 * Gathers what the repository tests share: a running RaceApiServer, the app's API clients built
 * through its own providers, and the app's database from DatabaseFactory. Kotlin runs property
 * initializers and the init block in declaration order, so the server is started before init sets
 * the base URL property. params and the clients are built only after that property is set. close()
 * releases everything in reverse, and a test must call it to stop the server and clear the
 * property.
 */
package app.repository

import android.app.Application
import app.data.repository.GlobalInformationRemoteDataSource
import app.data.repository.RemoteConfigRepository
import app.data.repository.UserInformationRemoteDataSource
import app.data.repository.UserSessionStore
import app.favourites.FavouritesStore
import app.injection.DatabaseModule
import app.injection.HomeSerializers
import app.injection.HttpClientProvider
import app.injection.PrimaryApiProvider
import app.injection.SecondaryApiProvider
import app.network.NetworkParametersProvider
import app.network.TokenAuthenticator
import app.remote.api.ConfigTokenApi
import app.remote.api.MediaApi
import com.dralavo.tdf.data.local.DakarDatabase
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import providers.DatabaseFactory
import raceapi.RaceApiServer

/** The API stand-in on loopback, the app's API clients built through its providers, and the real database. */
class RaceFixture {
    val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Started as soon as the fixture is constructed.
     */
    val server: RaceApiServer = RaceApiServer().start()
    /**
     * Declared without an initializer so that init can build it after setting the base URL
     * property.
     */
    val params: NetworkParametersProvider
    val builder: OkHttpClient.Builder
    val authenticator: TokenAuthenticator
    val config: ConfigTokenApi
    val media: MediaApi
    val db: DakarDatabase = DatabaseFactory(DatabaseModule(), Provider { app }).get()
    val prefs = PreferencesRepository(FavouritesStore(app), db)

    init {
        System.setProperty(NetworkParametersProvider.BASE_URL_PROPERTY, server.baseUrl)
        params = NetworkParametersProvider()
        builder = HttpClientProvider(HomeSerializers(), Provider { emptySet<Interceptor>() }).get()
        authenticator = TokenAuthenticator(builder, params)
        config = PrimaryApiProvider(HomeSerializers(), { builder }, { authenticator }, { params }).get() as ConfigTokenApi
        media = SecondaryApiProvider(HomeSerializers(), { builder }, { authenticator }, { params }).get() as MediaApi
    }

    /**
     * Builds a new repository on each call, over the same database, config API and authenticator,
     * so two calls see the same stored state.
     */
    fun globalInformation() = GlobalInformationRepositoryImpl(
        app, RemoteConfigRepository(FavouritesStore(app), db), GlobalInformationRemoteDataSource(config), params, prefs,
        UserInformationRepositoryImpl(app, UserInformationRemoteDataSource(config), UserSessionStore(app)), db, authenticator,
    )

    /**
     * Closes the database before stopping the server, then clears the property.
     */
    fun close() {
        db.close()
        server.stop()
        System.clearProperty(NetworkParametersProvider.BASE_URL_PROPERTY)
    }
}
