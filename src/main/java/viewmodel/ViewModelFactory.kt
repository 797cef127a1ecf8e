/*
 * Builds each screen's ViewModel on demand by matching the requested class exactly and passing it
 * a fixed subset of the dependencies injected once into the constructor. The factory keeps no
 * state beyond those references, so view models that name the same field receive the same
 * instance; tokenStore, for example, goes to eight of them. Several parameters share a type, so
 * which of two same-typed objects a view model gets is decided only by the field its branch names.
 * A class with no branch raises IllegalArgumentException.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dralavo.tdf.TdfApplication
import app.domain.usecases.SendAnalyticsEventUseCase
import app.domain.usecases.StagesUseCase
import app.domain.usecases.AdsPreferencesUseCase

import app.adscreen.AdScreenViewModel
import app.ads.AdsViewModel
import app.ads.DefaultAdsViewModel
import app.categories.CategoriesViewModel
import app.client.ClientViewModel
import app.domain.usecases.AdapterRouter
import app.domain.usecases.ClientModule
import app.domain.usecases.ConfigModule
import app.domain.usecases.DataSourceModule
import app.domain.usecases.DatabaseModule
import app.domain.usecases.FetchMediaContentUseCase
import app.domain.usecases.FetchMediaStageChoiceUseCase
import app.domain.usecases.FetchNewsDetailUseCase
import app.domain.usecases.FetchStageHomePresentationDataUseCase
import app.domain.usecases.FetchVideoContentUseCase
import app.domain.usecases.GetAllCategoriesForPageUseCase
import app.domain.usecases.GetAndModifyPreferenceUseCase
import app.domain.usecases.GetCategoriesForNewsAndPhotosVideosUseCase
import app.domain.usecases.GetLiveWebViewUrlUseCase
import app.domain.usecases.GlobalInformationGuard
import app.domain.usecases.GlobalInformationUseCase
import app.domain.usecases.HomeDataUseCase
import app.domain.usecases.PreferencesUseCase
import app.domain.usecases.PushManagerHolder
import app.domain.usecases.ResultHandler
import app.domain.usecases.RidersUseCaseHolder
import app.domain.usecases.RouteModule
import app.domain.usecases.SetIsSomeStageLiveUseCase
import app.domain.usecases.TaggedDialogHolder
import app.domain.usecases.TaggedHolder
import app.domain.usecases.TaskAdapter
import app.domain.usecases.VehicleWithRidersUseCase
import app.domain.usecases.VideosHomeDeps
import app.editorial.MediaImagesContentViewModel
import app.editorial.MediaStageChoiceViewModel
import app.editorial.MediaVideosContentViewModel
import app.editorial.NewsDetailViewModel
import app.editorial.NewsListViewModel
import app.events.EventsViewModel
import app.live.presentation.LiveViewModel
import app.permissions.PermissionsViewModel
import app.presentation.PageAnalyticsViewModel
import app.presentation.Selectable
import app.presentation.home.HomeViewModel
import app.presentation.preferences.PreferencesViewModel
import app.splash.SplashScreenViewModel
import app.storage.StorageViewModel
import presentation.main.state.DakarMainViewModel
import presentation.main.state.MainActivityViewModel
import presentation.rider.RidersViewModel
import presentation.videoshome.VideosHomeViewModel
import rankings.RankingsViewModel
import rankings.RankingsFilterViewModel

import resources.ResourceProvider
import errors.ErrorMapper
import database.Dao
import connectivity.ConnectivityChecker
import permissions.PermissionChecker
import storage.LocalStore
import timing.AppClock

/**
 * Parameter order matters for wiring: same-typed pairs such as userRepository and themeProvider
 * (PreferencesUseCase), dispatcher and mainDispatcher (DataSourceModule), or contentResolver and
 * fileResolver (FetchNewsDetailUseCase) compile in either position, so a swapped argument at the
 * construction site is not caught by the compiler.
 */
class ViewModelFactory(
    private val dataStore: LocalStore,
    private val sessionManager: Selectable,
    private val userRepository: PreferencesUseCase,
    private val localSource: DatabaseModule,
    private val authService: AdapterRouter,
    private val adLoader: AdsPreferencesUseCase,
    private val preferences: FetchStageHomePresentationDataUseCase,
    private val downloadManager: GlobalInformationGuard,
    private val networkClient: TaskAdapter,
    private val syncScheduler: GlobalInformationUseCase,
    private val notifier: GetAndModifyPreferenceUseCase,
    private val billingClient: ResourceProvider,
    private val subscriptionClient: ResourceProvider,
    private val logger: SetIsSomeStageLiveUseCase,
    private val configStore: VehicleWithRidersUseCase,
    private val application: TdfApplication,
    private val eventBus: StagesUseCase,
    private val navigator: HomeDataUseCase,
    private val tokenStore: GetAllCategoriesForPageUseCase,
    private val clock: AppClock,
    private val httpCache: GlobalInformationGuard,
    private val cookieJar: ConfigModule,
    private val database: TaggedDialogHolder,
    private val imageLoader: ConnectivityChecker,
    private val fileStore: ResultHandler,
    private val mediaPlayer: RidersUseCaseHolder,
    private val themeProvider: PreferencesUseCase,
    private val dispatcher: DataSourceModule,
    private val adManager: SendAnalyticsEventUseCase,
    private val analyticsTracker: AdapterRouter,
    private val remoteConfig: GetLiveWebViewUrlUseCase,
    private val mainDispatcher: DataSourceModule,
    private val locationProvider: FetchMediaContentUseCase,
    private val contentResolver: FetchNewsDetailUseCase,
    private val exporter: GetCategoriesForNewsAndPhotosVideosUseCase,
    private val fileResolver: FetchNewsDetailUseCase,
    private val mapper: ErrorMapper,
    private val reportBuilder: FetchMediaStageChoiceUseCase,
    private val ioExecutor: ConfigModule,
    private val networkCache: TaggedDialogHolder,
    private val stringsProvider: FetchVideoContentUseCase,
    private val permissionChecker: PermissionChecker,
    private val sharedPrefs: ClientModule,
    private val fetchStageHomePresentationDataUseCase: FetchStageHomePresentationDataUseCase,
    private val uiState: RouteModule,
    private val wakeLock: Dao,
    private val biller: PushManagerHolder,
    private val lifecycleRegistry: app.domain.usecases.DisableNotificationsUseCase,
    private val timeProvider: VideosHomeDeps,
) : ViewModelProvider.Factory {

    // The branches build concrete view models whose common type is not T, so the result is cast;
    // since T is erased, the cast does not check the built object against modelClass, and each
    // branch must itself build a type assignable to its key.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matching uses class equality, not isAssignableFrom, so a subclass or superclass of a
        // listed view model falls through to the exception; requesting ViewModel::class.java, for
        // example, throws.
        return when {
            // SplashScreenViewModel and StorageViewModel both get dataStore, and
            // SplashScreenViewModel and AdScreenViewModel both get sessionManager, so each pair
            // works on one shared object.
            modelClass == SplashScreenViewModel::class.java -> SplashScreenViewModel(dataStore, sessionManager)
            modelClass == AdScreenViewModel::class.java -> AdScreenViewModel(userRepository, sessionManager)
            // authService is the AdapterRouter passed here; PageAnalyticsViewModel gets the other
            // one, analyticsTracker.
            modelClass == StorageViewModel::class.java -> StorageViewModel(dataStore, localSource, authService)
            modelClass == AdsViewModel::class.java -> AdsViewModel(adLoader)
            // The only branch that uses none of the injected fields.
            modelClass == DefaultAdsViewModel::class.java -> DefaultAdsViewModel()
            // The key is MainActivityViewModel but the object built is a DakarMainViewModel, so
            // callers asking for the former receive this one; billingClient and subscriptionClient
            // are both ResourceProvider and only their position here tells them apart.
            modelClass == MainActivityViewModel::class.java -> DakarMainViewModel(
                preferences,
                downloadManager,
                networkClient,
                syncScheduler,
                notifier,
                billingClient,
                subscriptionClient,
                logger,
                configStore
            )

            // logger also goes to DakarMainViewModel and eventBus also to EventsViewModel, so each
            // of those pairs shares one instance.
            modelClass == HomeViewModel::class.java -> HomeViewModel(application, eventBus, logger)
            // RankingsFilterViewModel receives httpCache, while PermissionsViewModel and
            // DakarMainViewModel receive downloadManager; both are GlobalInformationGuard and may
            // be different objects.
            modelClass == RankingsFilterViewModel::class.java -> RankingsFilterViewModel(
                application,
                navigator,
                tokenStore,
                clock,
                httpCache
            )

            // cookieJar is the ConfigModule here while MediaStageChoiceViewModel gets ioExecutor,
            // and database is the TaggedDialogHolder here while MediaImagesContentViewModel gets
            // networkCache; in each pair the two fields may hold different objects.
            modelClass == RankingsViewModel::class.java -> RankingsViewModel(
                application,
                cookieJar,
                database,
                imageLoader,
                navigator,
                fileStore,
                mediaPlayer,
                themeProvider,
                dispatcher
            )

            modelClass == PageAnalyticsViewModel::class.java -> PageAnalyticsViewModel(adManager, analyticsTracker)
            // themeProvider is the PreferencesUseCase given to LiveViewModel, RankingsViewModel
            // and PreferencesViewModel; userRepository, of the same type, goes only to
            // AdScreenViewModel.
            modelClass == LiveViewModel::class.java -> LiveViewModel(
                tokenStore,
                remoteConfig,
                dispatcher,
                themeProvider
            )

            // Shares mediaPlayer with RankingsViewModel, configStore with DakarMainViewModel, and
            // dispatcher with RankingsViewModel and LiveViewModel.
            modelClass == RidersViewModel::class.java -> RidersViewModel(
                application,
                mediaPlayer,
                tokenStore,
                dispatcher,
                configStore
            )

            // The only branch that uses mainDispatcher; passing dispatcher instead would still
            // compile, since both are DataSourceModule.
            modelClass == CategoriesViewModel::class.java -> CategoriesViewModel(mainDispatcher, tokenStore)
            // locationProvider is shared with MediaImagesContentViewModel; contentResolver is the
            // FetchNewsDetailUseCase used here, and fileResolver the one used by
            // NewsDetailViewModel.
            modelClass == NewsListViewModel::class.java -> NewsListViewModel(
                application,
                locationProvider,
                contentResolver,
                exporter
            )

            modelClass == NewsDetailViewModel::class.java -> NewsDetailViewModel(fileResolver, mapper)
            modelClass == MediaStageChoiceViewModel::class.java -> MediaStageChoiceViewModel(
                application,
                reportBuilder,
                ioExecutor
            )

            modelClass == MediaImagesContentViewModel::class.java -> MediaImagesContentViewModel(
                locationProvider,
                networkCache,
                tokenStore
            )

            modelClass == MediaVideosContentViewModel::class.java -> MediaVideosContentViewModel(
                stringsProvider,
                tokenStore
            )

            modelClass == PermissionsViewModel::class.java -> PermissionsViewModel(permissionChecker, downloadManager)
            modelClass == ClientViewModel::class.java -> ClientViewModel(sharedPrefs)
            // Receives fetchStageHomePresentationDataUseCase, while DakarMainViewModel receives
            // preferences of the same type, so the two view models may work with different
            // objects.
            modelClass == PreferencesViewModel::class.java -> PreferencesViewModel(
                tokenStore,
                fetchStageHomePresentationDataUseCase,
                uiState,
                wakeLock,
                biller,
                lifecycleRegistry,
                themeProvider
            )

            modelClass == EventsViewModel::class.java -> EventsViewModel(eventBus)
            // A new view model needs its own branch before the else, otherwise create throws for
            // it even if the class is otherwise set up.
            modelClass == VideosHomeViewModel::class.java -> VideosHomeViewModel(tokenStore, timeProvider)
            else -> throw IllegalArgumentException("modelClass $modelClass not handled")
        } as T
    }
}
