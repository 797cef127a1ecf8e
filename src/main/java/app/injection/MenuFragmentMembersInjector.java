/*
 * Fills a MenuFragment's dependencies. The constructor wraps the app component in a
 * ProviderNames.MenuNames and keeps the activity module. inject casts the instance and sets its
 * android injector, then builds a graph of use cases from the wrapper's repository providers. The
 * two helper methods at the end supply the GlobalInformationUseCase and
 * GetAllCategoriesForPageUseCase pieces that many of those use cases take. Every object made with
 * new here is rebuilt on each inject call; what a provider's get returns is up to the component.
 * The whole graph goes into one ViewModelFactoryProvider.provide call, whose result becomes the
 * fragment's view model factory.
 */
package app.injection;
import app.domain.usecases.TaggedDialogHolder;
import app.domain.usecases.RouteModule;
import rankingsurl.ClassicRankingsUrl;

import args.HomeFragmentArgs;
import app.presentation.BaseFragment;
import com.dralavo.tdf.TdfApplication;
import com.dralavo.tdf.presentation.menu.base.MenuFragment;
import app.domain.usecases.SendAnalyticsEventUseCase;
import app.domain.usecases.StagesUseCase;
import app.domain.usecases.AdsPreferencesUseCase;
import connectivity.ConnectivityChecker;
import database.Dao;
import errors.ErrorMapper;
import dagger.android.AndroidInjector;
import observer.InformationObserver;
import app.live.domain.LiveCacheStore;
import app.live.domain.LiveRequestSource;
import resources.ResourceProvider;
import screen.ScreenLifecycleDispatcher;
import app.live.domain.SessionStore;
import app.domain.usecases.AdapterRouter;
import usecase.AppAttentionGuard;
import usecase.BlockedContentCheckUseCase;
import app.domain.usecases.ClientModule;
import app.domain.usecases.ConfigModule;
import app.domain.usecases.DataSourceModule;
import app.domain.usecases.DatabaseModule;
import usecase.FetchLivePositionUseCase;
import usecase.FetchLiveRankingUseCase;
import app.domain.usecases.FetchMediaContentUseCase;
import app.domain.usecases.FetchNewsDetailUseCase;
import app.domain.usecases.FetchStageHomePresentationDataUseCase;
import app.domain.usecases.FetchVideoContentUseCase;
import app.domain.usecases.GetAllCategoriesForPageUseCase;
import app.domain.usecases.GetAndModifyPreferenceUseCase;
import app.domain.usecases.GetCategoriesForNewsAndPhotosVideosUseCase;
import usecase.GetFilteredHomeDataUseCase;
import app.domain.usecases.GetLiveWebViewUrlUseCase;
import app.domain.usecases.GlobalInformationHolder;
import app.domain.usecases.GlobalInformationUseCase;
import app.domain.usecases.HomeDataUseCase;
import app.domain.usecases.PreferencesUseCase;
import app.domain.usecases.PushManagerHolder;
import app.domain.usecases.RidersUseCaseHolder;
import app.domain.usecases.SetIsSomeStageLiveUseCase;
import app.domain.usecases.TaskAdapter;
import usecase.UpdateStatsUseCase;
import app.domain.usecases.VehicleWithRidersUseCase;
import viewmodel.ActivityModule;
import viewmodel.HomeFragmentArgsFactory;
import viewmodel.ViewModelFactoryProvider;

/**
 * Declared for Object, so the only type check is the cast in inject: passing anything other than a
 * MenuFragment throws ClassCastException there.
 */
public final class MenuFragmentMembersInjector implements AndroidInjector<Object> {
    /**
     * Lookup wrapper over the AppComponent; every provider, the application and the ads
     * configuration read in inject come through it.
     */
    public final ProviderNames.MenuNames component;
    /**
     * Stored at construction and passed unchanged as the first argument of
     * ViewModelFactoryProvider.provide.
     */
    public final ActivityModule module;

    public MenuFragmentMembersInjector(AppComponent component, ActivityModule module) {
        // The wrapper is built once per injector, so repeated inject calls go through the same
        // MenuNames object.
        this.component = new ProviderNames.MenuNames(component);
        this.module = module;
    }

    @Override
    public final void inject(Object instance) {
        // The cast comes first, so a wrong instance type fails here before any field of the
        // fragment is written.
        MenuFragment fragment = (MenuFragment) instance;
        // This is assigned before the graph is built, so the fragment keeps this injector even if
        // a later constructor or provide throws.
        fragment.androidInjector = this.component.androidInjector();
        ActivityModule module = this.module;
        TdfApplication application = this.component.application;
        // Each get call here and below is made separately; whether all these use cases see one
        // repository object depends on the provider's scope, not on this code.
        ScreenLifecycleDispatcher dispatcher = new ScreenLifecycleDispatcher(this.component.globalInformationRepositoryProvider.get());
        // The trailing 0 here and the 1 on guard2 make two separately configured AppAttentionGuard
        // objects that fill different slots of provide.
        AppAttentionGuard guard = new AppAttentionGuard(this.component.globalInformationRepositoryProvider.get(), 0);
        LiveRequestSource semaphore = this.component.semaphoreLogCueProvider.get();
        LiveCacheStore throttler = this.component.requestThrottlerProvider.get();
        // The semaphore and throttler locals fetched just above feed only riderHolder; later lines
        // call the same providers again instead of reusing them.
        RidersUseCaseHolder riderHolder = new RidersUseCaseHolder(semaphore, new PreferencesUseCase(throttler, 0));
        // createApiProvider is called anew for each consumer, so every use case gets its own
        // GlobalInformationUseCase rather than a shared one.
        TaskAdapter taskAdapter = new TaskAdapter(createApiProvider(), this.component.stageRepositoryProvider.get());
        // Same class as the PreferencesUseCase inside riderHolder, but with a trailing 1;
        // preferencesUseCase2 below is another, separate instance with 0.
        PreferencesUseCase preferencesUseCase = new PreferencesUseCase(this.component.requestThrottlerProvider.get(), 1);
        DatabaseModule databaseModule = new DatabaseModule(this.component.requestThrottlerProvider.get(), this.component.localStorageProvider.get());
        AdapterRouter adapterRouter = new AdapterRouter(this.component.globalInformationRepositoryProvider.get());
        AdsPreferencesUseCase xjChecker = new AdsPreferencesUseCase(this.component.requestThrottlerProvider.get());
        StagesUseCase oeHelper = new StagesUseCase(createApiProvider(), this.component.stageRepositoryProvider.get());
        ClassicRankingsUrl sessionStore = new ClassicRankingsUrl(this.component.globalInformationRepositoryProvider.get());
        GetAndModifyPreferenceUseCase modifyPreference = new GetAndModifyPreferenceUseCase(this.component.requestThrottlerProvider.get());
        GlobalInformationUseCase globalInfo = new GlobalInformationUseCase(this.component.globalInformationRepositoryProvider.get(), 1);
        FetchStageHomePresentationDataUseCase fetchStageUseCase = new FetchStageHomePresentationDataUseCase(this.component.stageRepositoryProvider.get());
        SendAnalyticsEventUseCase daExecutor = new SendAnalyticsEventUseCase(this.component.adsRepositoryProvider.get());
        ResourceProvider resourceProvider = new ResourceProvider(this.component.resourceRepositoryProvider.get());
        AdapterRouter adapterRouter2 = new AdapterRouter(this.component.resourceRepositoryProvider.get());
        // Built from the component's ads configuration field rather than from a provider, so the
        // value is read as it stands at inject time.
        HomeFragmentArgs factory = HomeFragmentArgsFactory.provide(this.component.adsConfig);
        ClientModule clientModule = new ClientModule(this.component.globalInformationRepositoryProvider.get());
        HomeDataUseCase homeDataUseCase = new HomeDataUseCase(createApiProvider(), this.component.stageRepositoryProvider.get());
        // Three independent GetAllCategoriesForPageUseCase objects are made: this one, one wrapped
        // by categoriesUseCase and one inside vehicleWithRiders.
        GetAllCategoriesForPageUseCase getAllCategoriesForPageUseCase = createSecondaryProvider();
        GetCategoriesForNewsAndPhotosVideosUseCase categoriesUseCase = new GetCategoriesForNewsAndPhotosVideosUseCase(createSecondaryProvider());
        // Pairs an api use case with the semaphore provider, unlike databaseModule above, which
        // pairs the throttler with local storage; this one is only used inside vehicleWithRiders.
        DatabaseModule databaseModule2 = new DatabaseModule(createApiProvider(), this.component.semaphoreLogCueProvider.get());
        VehicleWithRidersUseCase vehicleWithRiders = new VehicleWithRidersUseCase(databaseModule2, createSecondaryProvider());
        DataSourceModule dataSourceModule = new DataSourceModule(this.component.requestThrottlerProvider.get(), this.component.apiClientProvider.get());
        // newsDetail and newsDetail2 differ only in the last constructor argument, 1 versus 0, and
        // go to different slots.
        FetchNewsDetailUseCase newsDetail = new FetchNewsDetailUseCase(createApiProvider(), this.component.liveServiceProvider.get(), 1);
        ErrorMapper errorMapper = new ErrorMapper(this.component.liveServiceProvider.get());
        FetchNewsDetailUseCase newsDetail2 = new FetchNewsDetailUseCase(createApiProvider(), this.component.liveServiceProvider.get(), 0);
        DataSourceModule dataSourceModule2 = new DataSourceModule(createApiProvider(), this.component.semaphoreLogCueProvider.get());
        GlobalInformationUseCase configApiProvider = createApiProvider();
        ConfigModule configModule = new ConfigModule(this.component.configRepositoryProvider.get(), configApiProvider);
        ConnectivityChecker connectivityChecker = new ConnectivityChecker(this.component.configRepositoryProvider.get(), createApiProvider());
        PreferencesUseCase preferencesUseCase2 = new PreferencesUseCase(this.component.requestThrottlerProvider.get(), 0);
        // The nested StagesUseCase is its own object, separate from oeHelper, although it is built
        // from the same two sources.
        GetLiveWebViewUrlUseCase mediaContent = new GetLiveWebViewUrlUseCase(this.component.liveServiceProvider.get(),
                new StagesUseCase(createApiProvider(), this.component.stageRepositoryProvider.get()));
        FetchStageHomePresentationDataUseCase configUseCase = new FetchStageHomePresentationDataUseCase(this.component.apiClientProvider.get());
        RouteModule liveWebViewUrl = new RouteModule(this.component.apiClientProvider.get(), this.component.localStorageProvider.get());
        Dao daoAccess = new Dao(this.component.apiClientProvider.get());
        PushManagerHolder pushManagerHolder = new PushManagerHolder(this.component.apiClientProvider.get());
        app.domain.usecases.DisableNotificationsUseCase lifecycleHolder = new app.domain.usecases.DisableNotificationsUseCase(this.component.apiClientProvider.get());
        GlobalInformationUseCase videoApiProvider = createApiProvider();
        TaggedDialogHolder videoContent = new TaggedDialogHolder(this.component.configRepositoryProvider.get(), videoApiProvider);
        BlockedContentCheckUseCase checkUseCase = new BlockedContentCheckUseCase(this.component.configRepositoryProvider.get(), createApiProvider());
        UpdateStatsUseCase updateStatsUseCase = new UpdateStatsUseCase(this.component.liveServiceProvider.get(), createApiProvider());
        ConfigModule liveConfigModule = new ConfigModule(this.component.liveServiceProvider.get(), createApiProvider());
        // livePosition and liveRanking are built the same way, yet each gets its own
        // StoredMediaCountUseCase and two distinct GlobalInformationUseCase objects.
        FetchLivePositionUseCase livePosition = new FetchLivePositionUseCase(this.component.liveServiceProvider.get(),
                new app.domain.usecases.StoredMediaCountUseCase(this.component.liveServiceProvider.get(), createApiProvider()),
                createApiProvider());
        TaggedDialogHolder liveVideoContent = new TaggedDialogHolder(this.component.liveServiceProvider.get(), createApiProvider());
        InformationObserver informationObserver = new InformationObserver(this.component.globalInformationRepositoryProvider.get());
        ScreenLifecycleDispatcher liveDispatcher = new ScreenLifecycleDispatcher(this.component.liveServiceProvider.get());
        // The ScreenLifecycleDispatcher built inline is distinct from liveDispatcher, though both
        // wrap the live service.
        GetFilteredHomeDataUseCase filteredHomeData = new GetFilteredHomeDataUseCase(createApiProvider(),
                new ScreenLifecycleDispatcher(this.component.liveServiceProvider.get()),
                this.component.liveServiceProvider.get());
        FetchLiveRankingUseCase liveRanking = new FetchLiveRankingUseCase(this.component.liveServiceProvider.get(),
                new app.domain.usecases.StoredMediaCountUseCase(this.component.liveServiceProvider.get(), createApiProvider()),
                createApiProvider());
        AppAttentionGuard guard2 = new AppAttentionGuard(this.component.globalInformationRepositoryProvider.get(), 1);
        ResourceProvider stageLiveResources = new ResourceProvider(this.component.stageLiveRepositoryProvider.get());
        // The view model factory field is written through the BaseFragment type; it is the same
        // object as fragment.
        BaseFragment baseFragment = fragment;
        // provide takes its 51 arguments by position, and several of them share a type
        // (AdapterRouter, PreferencesUseCase, FetchNewsDetailUseCase, DataSourceModule,
        // AppAttentionGuard and more). Two of these could be swapped and the code would still
        // compile while wiring the wrong object, so any change must keep this order. The last
        // argument is built inline, and no local keeps it.
        baseFragment.viewModelFactory = ViewModelFactoryProvider.provide(module, application, dispatcher, guard, riderHolder, taskAdapter,
                preferencesUseCase, databaseModule, adapterRouter, xjChecker, oeHelper, sessionStore, modifyPreference, globalInfo,
                fetchStageUseCase, daExecutor, resourceProvider, adapterRouter2, factory, clientModule, homeDataUseCase,
                getAllCategoriesForPageUseCase, categoriesUseCase, vehicleWithRiders, dataSourceModule, newsDetail, errorMapper,
                newsDetail2, dataSourceModule2, configModule, connectivityChecker, preferencesUseCase2, mediaContent, configUseCase,
                liveWebViewUrl, daoAccess, pushManagerHolder, lifecycleHolder, videoContent, checkUseCase, updateStatsUseCase,
                liveConfigModule, livePosition, liveVideoContent, informationObserver, liveDispatcher, filteredHomeData, liveRanking,
                guard2, stageLiveResources, new SetIsSomeStageLiveUseCase(this.component.stageLiveRepositoryProvider.get()));
    }

    /**
     * Returns a new object on every call, pairing a fresh createApiProvider result with a new
     * GlobalInformationHolder over the global information repository.
     */
    public final GetAllCategoriesForPageUseCase createSecondaryProvider() {
        return new GetAllCategoriesForPageUseCase(
                createApiProvider(),
                new GlobalInformationHolder(this.component.globalInformationRepositoryProvider.get())
        );
    }

    /**
     * Makes a new GlobalInformationUseCase with 0 on each call and caches nothing; globalInfo in
     * inject is the only one built directly with 1.
     */
    public final GlobalInformationUseCase createApiProvider() {
        return new GlobalInformationUseCase(this.component.globalInformationRepositoryProvider.get(), 0);
    }
}
