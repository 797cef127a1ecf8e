/*
 * Keeps a remotely fetched app configuration cached as JSON in shared preferences and answers
 * lookups from that cache. fetchStage uses the stored timestamp to decide whether to refetch.
 * useRemoteGlobalInformation then downloads the data and maps it into an AppRemoteConfiguration.
 * It reconciles the season with the cached copy, writes the result and stamps the time. The
 * getters read the cached configuration and fall back to null, an empty list or 2024 when nothing
 * is stored, and format adds webview query parameters to URLs on the API host.
 */
package app.repository

import android.content.Context
import android.net.Uri
import app.domain.models.MediaCategory
import com.dralavo.dakar.R
import com.dralavo.tdf.data.local.DakarDatabase
import com.dralavo.tdf.data.local.models.AppRemoteConfiguration
import com.dralavo.tdf.data.local.models.CategoryEntity
import com.dralavo.tdf.data.local.models.DbBannersConfiguration
import com.dralavo.tdf.data.local.models.MenuItemEntity
import com.dralavo.tdf.data.local.models.PageCategoryEntity
import com.dralavo.tdf.data.remote.models.menu.WsConfigData
import app.data.repository.GlobalInformationRemoteDataSource
import app.data.repository.RemoteConfigRepository
import app.live.domain.LiveCacheStore
import app.live.domain.LiveReadiness
import app.live.domain.LiveStageInfo
import app.live.domain.SessionStore
import app.network.NetworkParametersProvider
import app.network.TokenAuthenticator
import app.menu.MenuItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.ViewBindingUtils
import state.Failure
import state.Loading
import state.Result
import state.Success

class GlobalInformationRepositoryImpl(
    private val context: Context,
    private val globalInformationLocalDataSource: RemoteConfigRepository,
    private val globalInformationRemoteDataSource: GlobalInformationRemoteDataSource,
    private val networkParametersProvider: NetworkParametersProvider,
    private val preferencesRepository: LiveCacheStore,
    private val userInformationRepository: LiveReadiness,
    private val dakarDatabase: DakarDatabase,
    tdfAuthenticator: TokenAuthenticator
) : LiveStageInfo {
    private val tdfAuthenticator: TokenAuthenticator = tdfAuthenticator

    override fun getStage() {
        // Stores with a version below 18 also have every database table wiped before the cache
        // store is cleared.
        if (preferencesRepository.getVersion() < 18) dakarDatabase.clearAllTables()
        preferencesRepository.clearAll()
    }

    /**
     * Goes to the network only when SessionStore reports the saved timestamp as expired or a
     * refresh is forced; otherwise it succeeds at once, and keepCache decides how a season change
     * is handled.
     */
    override suspend fun fetchStage(refresh: Boolean, keepCache: Boolean): Result<Unit> =
        if (SessionStore.isExpired(preferencesRepository.getTimestamp()) || refresh)
            useRemoteGlobalInformation(keepCache)
        else Success(Unit)

    override fun getName(): String? = globalInformationLocalDataSource.getRemoteConfiguration()?.conditionsUrl

    override fun getTitle(): String? = globalInformationLocalDataSource.getRemoteConfiguration()?.raceDates

    /**
     * Returns null for a URL whose host differs from the base URL's host, unless force is set. For
     * example, a URL on the API host gets isWebview=true, hasCookies=false and access_token
     * appended.
     */
    override fun format(url: String, force: Boolean): String? {
        val uri = Uri.parse(url)

        networkParametersProvider.prepare()
        return if (listOf(Uri.parse(networkParametersProvider.getBaseUrl()).host)
                .contains(uri.host) || force
        ) uri.buildUpon()
            .appendQueryParameter("isWebview", true.toString()).appendQueryParameter(
                "hasCookies", false.toString()
            ).appendQueryParameter(
                "access_token", tdfAuthenticator.token?.accessToken?.takeIf {
                    // The access token is sent only when a token exists and isReady is true;
                    // otherwise the parameter carries the text "false".
                    userInformationRepository.isReady()
                } ?: false.toString()
            ).build().toString() else null
    }

    override fun getSubtitle(): String? = globalInformationLocalDataSource.getRemoteConfiguration()?.toolbarAdsRedirectionUrl

    override fun getUrl(): String? = globalInformationLocalDataSource.getRemoteConfiguration()?.classicRankings

    override fun isLive(): Boolean? = globalInformationLocalDataSource.getRemoteConfiguration()?.isPastEvent

    override fun getItems(): ArrayList<MenuItem> {
        val items = arrayListOf<MenuItem>()
        globalInformationLocalDataSource.getRemoteConfiguration()?.menuItems?.map { MenuItem(it.title, it.action, it.backgroundImage) }
            ?.let { items.addAll(it) }

        return items
    }

    /**
     * 2024 is the fallback season when no configuration is cached.
     */
    override fun getCount(): Int = globalInformationLocalDataSource.getRemoteConfiguration()?.season ?: 2024

    override fun getItemsByType(type: MediaCategory.MediaCategoryType): List<MediaCategory> {
        // Keeps the pages whose page value equals type.value and flattens their categories.
        // Categories with a null key are dropped.
        return globalInformationLocalDataSource.getRemoteConfiguration()?.pageCategories?.filter { it.page == type.value }
            ?.flatMap { it.categories.mapNotNull { cat -> cat.key?.let { MediaCategory(it, cat.title) } } }
            ?: emptyList()
    }

    private suspend fun useRemoteGlobalInformation(ids: Boolean): Result<Unit> {
        val language = context.getString(
            R.string.language
        )
        networkParametersProvider.prepare()
        // Only a Success continues. A Failure becomes Result.create with its code, Loading is
        // passed through, and any other result becomes Result.create().
        val configData: WsConfigData =
            when (val result = globalInformationRemoteDataSource.fetchGlobalInformation(language, null)) {
                is Failure -> return Result.create(result.code)
                is Success -> result.value
                is Loading -> return Loading()
                else -> return Result.create()
            }
        // Menu item URLs and the toolbar ads URL go through wrapWebUrl, and the banner redirection
        // reuses the toolbar redirection URL. Missing lists become empty lists.
        val remoteConfiguration = AppRemoteConfiguration(
            configData.version,
            configData.season,
            configData.raceDates,
            configData.wsMenuContent?.menuItems?.map { MenuItemEntity(it.id, wrapWebUrl(it.url), it.images?.imageUrl) }
                ?: emptyList(),
            configData.conditionsUrl,
            toolbarAdsRedirectionUrl = wrapWebUrl(configData.adsConfig?.toolbarRedirectionUrl),
            interstitialsRedirectionsUrls = configData.interstitialsRedirectionsUrls,
            bannersConfiguration = DbBannersConfiguration(redirectionUrl = wrapWebUrl(configData.adsConfig?.toolbarRedirectionUrl),
                imageUrl = configData.adsConfig?.banner?.imageUrl),
            clubAuthenticationUrl = configData.clubAuthenticationUrl,
            classicRankings = configData.classicRankingsUrl,
            pageCategories = configData.pageCategories?.map { page -> PageCategoryEntity(page.page, page.categories?.map { cat -> CategoryEntity(cat.key, cat.title) } ?: emptyList()) } ?: emptyList(),
            isPastEvent = configData.isPastEvent
        )
        // Applies only when a configuration is already cached, whose season is the receiver's
        // season. With ids true and a changed season, the old season's stage ids are kept and the
        // tables cleared. With ids false, the old season is written into the new configuration:
        // cached 2024 and remote 2025 stores 2024.
        globalInformationLocalDataSource.getRemoteConfiguration()?.run {
            if (ids) {
                // A new season invalidates the locally stored data of the previous one
                if (remoteConfiguration.season != season)
                    withContext(Dispatchers.IO) {
                        val ids = dakarDatabase.menuDao().getStageIds(season)

                        // The ids must be saved before clearAllTables, because clearing deletes
                        // the rows they are read from.
                        preferencesRepository.saveIds(ids)
                        dakarDatabase.clearAllTables()
                    }
            } else remoteConfiguration.season = season
        }
        val storage = globalInformationLocalDataSource.storage
        val editor = storage.preferences.edit()
        if (remoteConfiguration == null) {
            editor.remove("remoteConfig")
        } else {
            editor.putString(
                "remoteConfig",
                storage.json.encodeToString(AppRemoteConfiguration.serializer(), remoteConfiguration)
            )
        }
        editor.apply()
        // The timestamp is set only after a successful fetch, so fetchStage measures expiry from
        // the last stored download.
        preferencesRepository.setTimestamp(System.currentTimeMillis())
        return Success(Unit)
    }

    companion object {
        // Web links are routed through the in-app webview
        private fun wrapWebUrl(url: String?): String? {
            // Null or blank input yields null rather than an empty link.
            if (url.isNullOrBlank()) return null
            // A parse or check failure counts as not web, so the URL is returned unchanged.
            val isWeb = try {
                 ViewBindingUtils.isWeb(Uri.parse(url))
            } catch (_: Exception) {
                false
            }
            return if (isWeb) "app://webview?url=${Uri.encode(url)}&inApp=1" else url
        }
    }
}
