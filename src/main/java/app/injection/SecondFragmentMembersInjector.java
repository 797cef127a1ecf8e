/*
 * Supplies a SecondFragment's dependencies through the MembersInjector contract. injectMembers
 * casts the instance and stores an injector factory from the component on it. It then builds the
 * use case graph from the AppComponent's providers and hands it by position to
 * ViewModelFactoryProvider.provide, whose result becomes the fragment's view model factory. The
 * helpers createApiProvider and createSecondaryProvider return new objects on each call and are
 * called many times, so few built pieces are shared between use cases. The constructor only stores
 * its two arguments; all else is rebuilt on every injectMembers call.
 */
package app.injection;

import args.HomeFragmentArgs;
import app.presentation.BaseFragment;
import com.dralavo.tdf.TdfApplication;
import app.domain.usecases.SendAnalyticsEventUseCase;
import app.domain.usecases.StagesUseCase;
import app.domain.usecases.AdsPreferencesUseCase;
import connectivity.ConnectivityChecker;
import database.Dao;
import errors.ErrorMapper;
import injector.MembersInjector;
import observer.InformationObserver;
import repository.RequestThrottler;
import repository.SemaphoreLogCue;
import resources.ResourceProvider;
import screen.ScreenLifecycleDispatcher;
import screens.SecondFragment;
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
 * Reads providers straight from AppComponent with no wrapper, and assumes the instance it is given
 * is a SecondFragment.
 */
public final class SecondFragmentMembersInjector implements MembersInjector {
    /**
     * Source of every provider, the application and the ads configuration used in injectMembers.
     */
    public final AppComponent component;
    /**
     * Passed through untouched as provide's first argument.
     */
    public final ActivityModule module;

    public SecondFragmentMembersInjector(AppComponent component, ActivityModule module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final void injectMembers(Object instance) {
        // Any instance that is not a SecondFragment throws ClassCastException here, before any
        // field is set.
        SecondFragment fragment = (SecondFragment) instance;
        // The result is not cached by this injector; each injection asks the component for it
        // again.
        fragment.injectorFactory = this.component.buildInjectorFactory();
        ActivityModule module = this.module;
        TdfApplication application = this.component.application;
        ScreenLifecycleDispatcher dispatcher = new ScreenLifecycleDispatcher(this.component.globalInformationRepositoryProvider.get());
        AppAttentionGuard guard = new AppAttentionGuard(this.component.globalInformationRepositoryProvider.get(), 0);
        // Typed here as SemaphoreLogCue and RequestThrottler; both values serve only riderHolder,
        // and later lines call the same providers again.
        SemaphoreLogCue semaphore = this.component.semaphoreLogCueProvider.get();
        RequestThrottler throttler = this.component.requestThrottlerProvider.get();
        RidersUseCaseHolder riderHolder = new RidersUseCaseHolder(semaphore, new PreferencesUseCase(throttler, 0));
        TaskAdapter taskAdapter = new TaskAdapter(createApiProvider(), this.component.stageRepositoryProvider.get());
        // This one uses 1, while riderHolder's inner PreferencesUseCase and preferencesUseCase2
        // use 0; the three are separate objects in separate places.
        PreferencesUseCase preferencesUseCase = new PreferencesUseCase(this.component.requestThrottlerProvider.get(), 1);
        DatabaseModule databaseModule = new DatabaseModule(this.component.requestThrottlerProvider.get(), this.component.localStorageProvider.get());
        AdapterRouter adapterRouter = new AdapterRouter(this.component.globalInformationRepositoryProvider.get());
        AdsPreferencesUseCase xjChecker = new AdsPreferencesUseCase(this.component.requestThrottlerProvider.get());
        StagesUseCase oeHelper = new StagesUseCase(createApiProvider(), this.component.stageRepositoryProvider.get());
        // Built from the global information repository, the same source as dispatcher, guard and
        // adapterRouter above.
        SessionStore sessionStore = new SessionStore(this.component.globalInformationRepositoryProvider.get());
        GetAndModifyPreferenceUseCase modifyPreference = new GetAndModifyPreferenceUseCase(this.component.requestThrottlerProvider.get());
        GlobalInformationUseCase globalInfo = new GlobalInformationUseCase(this.component.globalInformationRepositoryProvider.get(), 1);
        FetchStageHomePresentationDataUseCase fetchStageUseCase = new FetchStageHomePresentationDataUseCase(this.component.stageRepositoryProvider.get());
        SendAnalyticsEventUseCase daExecutor = new SendAnalyticsEventUseCase(this.component.adsRepositoryProvider.get());
        ResourceProvider resourceProvider = new ResourceProvider(this.component.resourceRepositoryProvider.get());
        AdapterRouter adapterRouter2 = new AdapterRouter(this.component.resourceRepositoryProvider.get());
        HomeFragmentArgs factory = HomeFragmentArgsFactory.provide(this.component.adsConfig);
        ClientModule clientModule = new ClientModule(this.component.globalInformationRepositoryProvider.get());
        HomeDataUseCase homeDataUseCase = new HomeDataUseCase(createApiProvider(), this.component.stageRepositoryProvider.get());
        // Each createSecondaryProvider call gives an independent instance: one goes straight to
        // provide, one into categoriesUseCase and one into vehicleWithRiders.
        GetAllCategoriesForPageUseCase getAllCategoriesForPageUseCase = createSecondaryProvider();
        GetCategoriesForNewsAndPhotosVideosUseCase categoriesUseCase = new GetCategoriesForNewsAndPhotosVideosUseCase(createSecondaryProvider());
        // Pairs an api use case with the semaphore provider, unlike databaseModule, which pairs
        // the throttler with local storage; it reaches provide only through vehicleWithRiders.
        DatabaseModule databaseModule2 = new DatabaseModule(createApiProvider(), this.component.semaphoreLogCueProvider.get());
        VehicleWithRidersUseCase vehicleWithRiders = new VehicleWithRidersUseCase(databaseModule2, createSecondaryProvider());
        DataSourceModule dataSourceModule = new DataSourceModule(this.component.requestThrottlerProvider.get(), this.component.apiClientProvider.get());
        // Only the trailing 1 or 0 tells newsDetail apart from newsDetail2.
        FetchNewsDetailUseCase newsDetail = new FetchNewsDetailUseCase(createApiProvider(), this.component.liveServiceProvider.get(), 1);
        ErrorMapper errorMapper = new ErrorMapper(this.component.liveServiceProvider.get());
        FetchNewsDetailUseCase newsDetail2 = new FetchNewsDetailUseCase(createApiProvider(), this.component.liveServiceProvider.get(), 0);
        DataSourceModule dataSourceModule2 = new DataSourceModule(createApiProvider(), this.component.semaphoreLogCueProvider.get());
        // A fresh instance like every other createApiProvider result; the named local feeds only
        // configModule.
        GlobalInformationUseCase configApiProvider = createApiProvider();
        ConfigModule configModule = new ConfigModule(this.component.configRepositoryProvider.get(), configApiProvider);
        ConnectivityChecker connectivityChecker = new ConnectivityChecker(this.component.configRepositoryProvider.get(), createApiProvider());
        PreferencesUseCase preferencesUseCase2 = new PreferencesUseCase(this.component.requestThrottlerProvider.get(), 0);
        // The StagesUseCase nested here is its own object, separate from oeHelper, though both use
        // the same two sources.
        FetchMediaContentUseCase mediaContent = new FetchMediaContentUseCase(this.component.liveServiceProvider.get(),
                new StagesUseCase(createApiProvider(), this.component.stageRepositoryProvider.get()));
        FetchStageHomePresentationDataUseCase configUseCase = new FetchStageHomePresentationDataUseCase(this.component.apiClientProvider.get());
        // Built from the api client and local storage providers, unlike the live-service based use
        // cases around it.
        GetLiveWebViewUrlUseCase liveWebViewUrl = new GetLiveWebViewUrlUseCase(this.component.apiClientProvider.get(), this.component.localStorageProvider.get());
        Dao daoAccess = new Dao(this.component.apiClientProvider.get());
        PushManagerHolder pushManagerHolder = new PushManagerHolder(this.component.apiClientProvider.get());
        app.domain.usecases.DisableNotificationsUseCase lifecycleHolder = new app.domain.usecases.DisableNotificationsUseCase(this.component.apiClientProvider.get());
        GlobalInformationUseCase videoApiProvider = createApiProvider();
        // videoContent reads from the config repository and liveVideoContent from the live
        // service; they are distinct FetchVideoContentUseCase objects in different slots.
        FetchVideoContentUseCase videoContent = new FetchVideoContentUseCase(this.component.configRepositoryProvider.get(), videoApiProvider);
        BlockedContentCheckUseCase checkUseCase = new BlockedContentCheckUseCase(this.component.configRepositoryProvider.get(), createApiProvider());
        UpdateStatsUseCase updateStatsUseCase = new UpdateStatsUseCase(this.component.liveServiceProvider.get(), createApiProvider());
        ConfigModule liveConfigModule = new ConfigModule(this.component.liveServiceProvider.get(), createApiProvider());
        // livePosition and liveRanking follow one construction pattern, yet each gets its own
        // StoredMediaCountUseCase and two distinct GlobalInformationUseCase objects.
        FetchLivePositionUseCase livePosition = new FetchLivePositionUseCase(this.component.liveServiceProvider.get(),
                new app.domain.usecases.StoredMediaCountUseCase(this.component.liveServiceProvider.get(), createApiProvider()),
                createApiProvider());
        FetchVideoContentUseCase liveVideoContent = new FetchVideoContentUseCase(this.component.liveServiceProvider.get(), createApiProvider());
        InformationObserver informationObserver = new InformationObserver(this.component.globalInformationRepositoryProvider.get());
        ScreenLifecycleDispatcher liveDispatcher = new ScreenLifecycleDispatcher(this.component.liveServiceProvider.get());
        // The dispatcher passed in here is new and distinct from liveDispatcher, though both wrap
        // the live service.
        GetFilteredHomeDataUseCase filteredHomeData = new GetFilteredHomeDataUseCase(createApiProvider(),
                new ScreenLifecycleDispatcher(this.component.liveServiceProvider.get()),
                this.component.liveServiceProvider.get());
        FetchLiveRankingUseCase liveRanking = new FetchLiveRankingUseCase(this.component.liveServiceProvider.get(),
                new app.domain.usecases.StoredMediaCountUseCase(this.component.liveServiceProvider.get(), createApiProvider()),
                createApiProvider());
        // The counterpart of guard built with 1; the two fill different slots of provide.
        AppAttentionGuard guard2 = new AppAttentionGuard(this.component.globalInformationRepositoryProvider.get(), 1);
        ResourceProvider stageLiveResources = new ResourceProvider(this.component.stageLiveRepositoryProvider.get());
        // viewModelFactory is written through the BaseFragment view of the same object.
        BaseFragment baseFragment = fragment;
        // provide receives its 51 arguments by position, and several share a type (AdapterRouter,
        // PreferencesUseCase, FetchNewsDetailUseCase, DataSourceModule, AppAttentionGuard,
        // ConfigModule and more). Swapping two of them would still compile but wire the wrong
        // object, so keep this order when editing. The final SetIsSomeStageLiveUseCase is built
        // inline, and no local keeps it.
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
     * Returns a new GetAllCategoriesForPageUseCase on every call, pairing a fresh
     * createApiProvider result with a new GlobalInformationHolder.
     */
    public final GetAllCategoriesForPageUseCase createSecondaryProvider() {
        return new GetAllCategoriesForPageUseCase(
                createApiProvider(),
                new GlobalInformationHolder(this.component.globalInformationRepositoryProvider.get())
        );
    }

    /**
     * Makes a new GlobalInformationUseCase with 0 on each call and caches nothing, so every
     * consumer gets its own; only globalInfo uses 1.
     */
    public final GlobalInformationUseCase createApiProvider() {
        return new GlobalInformationUseCase(this.component.globalInformationRepositoryProvider.get(), 0);
    }
}
