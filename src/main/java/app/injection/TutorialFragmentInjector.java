/*
 * Builds, for a TutorialFragment, the same dependency graph in the same order as
 * MediaVideosFragmentInjector and stores the resulting view-model factory on the fragment. inject
 * sets androidInjector from the component, then fetches each raw source from a component provider,
 * wraps it, and hands everything by position to ScreenViewModelProvider.create. createFactory and
 * createCombinedFactory are called repeatedly so that each consumer gets its own
 * GlobalInformationUseCase or GetAllCategoriesForPageUseCase. Objects made with new are rebuilt on
 * every inject call; sharing is possible only through what the providers return.
 */
package app.injection;

import app.domain.usecases.StoredMediaCountUseCase;
import app.domain.usecases.DisableNotificationsUseCase;
import app.domain.usecases.AdapterRouter;
import app.domain.usecases.ClientModule;
import app.domain.usecases.ConfigModule;
import app.domain.usecases.DataSourceModule;
import app.domain.usecases.DatabaseModule;
import app.domain.usecases.FetchMediaContentUseCase;
import app.domain.usecases.FetchNewsDetailUseCase;
import app.domain.usecases.FetchStageHomePresentationDataUseCase;
import app.domain.usecases.FetchVideoContentUseCase;
import app.domain.usecases.GetAllCategoriesForPageUseCase;
import app.domain.usecases.GetAndModifyPreferenceUseCase;
import app.domain.usecases.GetCategoriesForNewsAndPhotosVideosUseCase;
import app.domain.usecases.GetLiveWebViewUrlUseCase;
import app.domain.usecases.GlobalInformationGuard;
import app.domain.usecases.GlobalInformationHolder;
import app.domain.usecases.GlobalInformationUseCase;
import app.domain.usecases.HomeDataUseCase;
import app.domain.usecases.PreferencesUseCase;
import app.domain.usecases.PushManagerHolder;
import app.domain.usecases.ResultHandler;
import app.domain.usecases.RidersUseCaseHolder;
import app.domain.usecases.RouteModule;
import app.domain.usecases.SetIsSomeStageLiveUseCase;
import app.domain.usecases.TaggedDialogHolder;
import app.domain.usecases.TaggedHolder;
import app.domain.usecases.TaskAdapter;
import app.domain.usecases.VehicleWithRidersUseCase;
import app.domain.usecases.VideosHomeDeps;
import app.home.sections.SectionCallbacks;
import app.live.domain.LiveApiService;
import app.live.domain.LiveCacheStore;
import app.live.domain.LiveLogger;
import app.live.domain.LiveReadiness;
import app.live.domain.LiveRepoSource;
import app.live.domain.LiveRequestSource;
import app.live.domain.LiveResultListener;
import app.live.domain.LiveResultsSource;
import app.live.domain.LiveScheduleSource;
import app.live.domain.LiveStageInfo;
import com.dralavo.tdf.TdfApplication;
import com.dralavo.tdf.presentation.tutorial.TutorialFragment;
import app.domain.usecases.SendAnalyticsEventUseCase;
import app.domain.usecases.StagesUseCase;
import app.domain.usecases.AdsPreferencesUseCase;
import connectivity.ConnectivityChecker;
import errors.ErrorMapper;
import factory.ViewModelFactory;
import holder.StageHolder;
import dagger.android.AndroidInjector;
import reader.StageReader;
import resources.ResourceProvider;
import storage.Dao;
import viewmodel.ActivityModule;
import viewmodel.ScreenViewModelProvider;
import viewmodel.ViewModelFactoryProvider;
import wrapper.StageInfoWrapper;

/**
 * Injects the injector factory and the screen view model into a {@link TutorialFragment}.
 */
public final class TutorialFragmentInjector implements AndroidInjector<Object> {

    /**
     * Holds every provider plus application, adsConfig and androidInjector(); inject reads them
     * all at injection time.
     */
    public final AppComponent component;

    /**
     * Never read by this class; it is only forwarded as the first argument of
     * ScreenViewModelProvider.create.
     */
    public final ActivityModule module;

    public TutorialFragmentInjector(AppComponent component, ActivityModule module) {
        super();
        this.component = component;
        this.module = module;
    }

    @Override
    public final void inject(Object instance) {
        // Casting null succeeds, so a null instance first fails with a NullPointerException at the
        // androidInjector assignment; a non-TutorialFragment instance throws ClassCastException
        // here.
        TutorialFragment fragment = (TutorialFragment) instance;
        // Called fresh on each injection rather than captured in the constructor.
        fragment.androidInjector = this.component.androidInjector();
        ActivityModule module = this.module;
        TdfApplication application = this.component.application;
        // Every consumer below gets its own provider get() call, so whether two of them end up
        // with the same underlying object is up to the provider.
        LiveStageInfo stageInfo = this.component.remoteDataProvider.get();
        StageInfoWrapper stageInfoWrapper = new StageInfoWrapper(stageInfo);
        LiveStageInfo guardStageInfo = this.component.remoteDataProvider.get();
        // Takes 0, whereas alternateInformationGuard near the end takes 1 and a separately fetched
        // LiveStageInfo.
        GlobalInformationGuard informationGuard = new GlobalInformationGuard(guardStageInfo, 0);
        LiveRequestSource ridersRequestSource = this.component.authProvider.get();
        LiveCacheStore ridersCacheStore = this.component.contentRepositoryProvider.get();
        // Three PreferencesUseCase instances are made here (0, 1, 0), each over its own cache
        // store; this first one is consumed only by RidersUseCaseHolder, while preferences and
        // livePreferences are passed to create.
        PreferencesUseCase ridersPreferences = new PreferencesUseCase(ridersCacheStore, 0);
        RidersUseCaseHolder ridersHolder = new RidersUseCaseHolder(ridersRequestSource, ridersPreferences);
        // createFactory always builds a new GlobalInformationUseCase with 0, so TaskAdapter's
        // information object is private to it.
        GlobalInformationUseCase taskInformation = this.createFactory();
        LiveScheduleSource taskSchedule = this.component.sessionProvider.get();
        TaskAdapter taskAdapter = new TaskAdapter(taskInformation, taskSchedule);
        LiveCacheStore preferencesCacheStore = this.component.contentRepositoryProvider.get();
        PreferencesUseCase preferences = new PreferencesUseCase(preferencesCacheStore, 1);
        LiveCacheStore databaseCacheStore = this.component.contentRepositoryProvider.get();
        LiveResultListener databaseListener = this.component.storageProvider.get();
        DatabaseModule databaseModule = new DatabaseModule(databaseCacheStore, databaseListener);
        LiveStageInfo routerStageInfo = this.component.remoteDataProvider.get();
        // Paired with readinessRouter, which uses the LiveReadiness overload; both are separate
        // create arguments of the same type.
        AdapterRouter adapterRouter = new AdapterRouter(routerStageInfo);
        LiveCacheStore wrappedCacheStore = this.component.contentRepositoryProvider.get();
        AdsPreferencesUseCase cacheStoreWrapper = new AdsPreferencesUseCase(wrappedCacheStore);
        GlobalInformationUseCase wrappedInformation = this.createFactory();
        LiveScheduleSource wrappedSchedule = this.component.sessionProvider.get();
        StagesUseCase scheduleWrapper = new StagesUseCase(wrappedInformation, wrappedSchedule);
        LiveStageInfo readerStageInfo = this.component.remoteDataProvider.get();
        StageReader stageReader = new StageReader(readerStageInfo);
        LiveCacheStore modifyCacheStore = this.component.contentRepositoryProvider.get();
        GetAndModifyPreferenceUseCase getAndModifyPreference = new GetAndModifyPreferenceUseCase(modifyCacheStore);
        LiveStageInfo informationStageInfo = this.component.remoteDataProvider.get();
        // Constructed by hand because createFactory is fixed to 0; this is the method's only
        // GlobalInformationUseCase built with 1.
        GlobalInformationUseCase globalInformation = new GlobalInformationUseCase(informationStageInfo, 1);
        LiveScheduleSource stageHomeSchedule = this.component.sessionProvider.get();
        FetchStageHomePresentationDataUseCase fetchStageHomePresentationData = new FetchStageHomePresentationDataUseCase(stageHomeSchedule);
        LiveLogger logger = this.component.prefsProvider.get();
        SendAnalyticsEventUseCase loggerWrapper = new SendAnalyticsEventUseCase(logger);
        LiveReadiness readiness = this.component.localDataProvider.get();
        // Uses the LiveReadiness overload; repoResourceProvider near the end uses the
        // LiveRepoSource overload and is a separate create argument of the same type.
        ResourceProvider resourceProvider = new ResourceProvider(readiness);
        LiveReadiness routerReadiness = this.component.localDataProvider.get();
        AdapterRouter readinessRouter = new AdapterRouter(routerReadiness);
        // Obtained from a static factory fed with component.adsConfig instead of from a provider.
        ViewModelFactory viewModelFactory = ViewModelFactoryProvider.create(this.component.adsConfig);
        LiveStageInfo clientStageInfo = this.component.remoteDataProvider.get();
        ClientModule clientModule = new ClientModule(clientStageInfo);
        GlobalInformationUseCase homeInformation = this.createFactory();
        LiveScheduleSource homeSchedule = this.component.sessionProvider.get();
        HomeDataUseCase homeData = new HomeDataUseCase(homeInformation, homeSchedule);
        // Each createCombinedFactory call performs two remoteDataProvider.get() calls; it runs
        // three times here (allCategories, inside newsAndPhotosVideosCategories, and
        // vehicleCategories), producing independent instances.
        GetAllCategoriesForPageUseCase allCategories = this.createCombinedFactory();
        GetCategoriesForNewsAndPhotosVideosUseCase newsAndPhotosVideosCategories = new GetCategoriesForNewsAndPhotosVideosUseCase(this.createCombinedFactory());
        GlobalInformationUseCase vehicleInformation = this.createFactory();
        LiveRequestSource vehicleRequestSource = this.component.authProvider.get();
        // Uses the DatabaseModule overload taking a GlobalInformationUseCase and a
        // LiveRequestSource; it feeds only VehicleWithRidersUseCase and does not reach create
        // directly.
        DatabaseModule vehicleDatabaseModule = new DatabaseModule(vehicleInformation, vehicleRequestSource);
        GetAllCategoriesForPageUseCase vehicleCategories = this.createCombinedFactory();
        VehicleWithRidersUseCase vehicleWithRiders = new VehicleWithRidersUseCase(vehicleDatabaseModule, vehicleCategories);
        LiveCacheStore sectionsCacheStore = this.component.contentRepositoryProvider.get();
        SectionCallbacks sectionsCallbacks = this.component.repositoryProvider.get();
        DataSourceModule sectionsDataSource = new DataSourceModule(sectionsCacheStore, sectionsCallbacks);
        GlobalInformationUseCase newsInformation = this.createFactory();
        LiveApiService newsApiService = this.component.viewModelProvider.get();
        // fetchNewsDetail (1) and fetchNewsDetailDefault (0) have the same type, so only their
        // position in create distinguishes them and a swap would go unnoticed by the compiler.
        FetchNewsDetailUseCase fetchNewsDetail = new FetchNewsDetailUseCase(newsInformation, newsApiService, 1);
        LiveApiService errorApiService = this.component.viewModelProvider.get();
        ErrorMapper errorMapper = new ErrorMapper(errorApiService);
        GlobalInformationUseCase detailInformation = this.createFactory();
        LiveApiService detailApiService = this.component.viewModelProvider.get();
        FetchNewsDetailUseCase fetchNewsDetailDefault = new FetchNewsDetailUseCase(detailInformation, detailApiService, 0);
        GlobalInformationUseCase requestInformation = this.createFactory();
        LiveRequestSource requestSource = this.component.authProvider.get();
        DataSourceModule requestDataSource = new DataSourceModule(requestInformation, requestSource);
        GlobalInformationUseCase resultsInformation = this.createFactory();
        LiveResultsSource resultsSource = this.component.presenterProvider.get();
        // ConfigModule, TaggedDialogHolder and DataSourceModule each appear twice with different
        // source types; every pair shares a parameter type in create, so keep their order.
        ConfigModule resultsConfig = new ConfigModule(resultsSource, resultsInformation);
        LiveResultsSource connectivityResults = this.component.presenterProvider.get();
        GlobalInformationUseCase connectivityInformation = this.createFactory();
        ConnectivityChecker connectivityChecker = new ConnectivityChecker(connectivityResults, connectivityInformation);
        LiveCacheStore liveCacheStore = this.component.contentRepositoryProvider.get();
        PreferencesUseCase livePreferences = new PreferencesUseCase(liveCacheStore, 0);
        LiveApiService webViewApiService = this.component.viewModelProvider.get();
        GlobalInformationUseCase webViewInformation = this.createFactory();
        LiveScheduleSource webViewSchedule = this.component.sessionProvider.get();
        StagesUseCase webViewScheduleWrapper = new StagesUseCase(webViewInformation, webViewSchedule);
        // Gets a dedicated StagesUseCase built from its own provider calls, distinct from
        // scheduleWrapper.
        GetLiveWebViewUrlUseCase getLiveWebViewUrl = new GetLiveWebViewUrlUseCase(webViewApiService, webViewScheduleWrapper);
        SectionCallbacks stageHomeCallbacks = this.component.repositoryProvider.get();
        FetchStageHomePresentationDataUseCase fetchSectionsStageHome = new FetchStageHomePresentationDataUseCase(stageHomeCallbacks);
        SectionCallbacks routeCallbacks = this.component.repositoryProvider.get();
        LiveResultListener routeListener = this.component.storageProvider.get();
        RouteModule routeModule = new RouteModule(routeCallbacks, routeListener);
        SectionCallbacks daoCallbacks = this.component.repositoryProvider.get();
        Dao dao = new Dao(daoCallbacks);
        SectionCallbacks pushCallbacks = this.component.repositoryProvider.get();
        PushManagerHolder pushManagerHolder = new PushManagerHolder(pushCallbacks);
        SectionCallbacks lifecycleCallbacks = this.component.repositoryProvider.get();
        DisableNotificationsUseCase sectionsLifecycle = new DisableNotificationsUseCase(lifecycleCallbacks);
        GlobalInformationUseCase resultsDialogInformation = this.createFactory();
        LiveResultsSource resultsDialogSource = this.component.presenterProvider.get();
        TaggedDialogHolder resultsDialogHolder = new TaggedDialogHolder(resultsDialogSource, resultsDialogInformation);
        LiveResultsSource resultHandlerSource = this.component.presenterProvider.get();
        GlobalInformationUseCase resultHandlerInformation = this.createFactory();
        ResultHandler resultHandler = new ResultHandler(resultHandlerSource, resultHandlerInformation);
        LiveApiService taggedApiService = this.component.viewModelProvider.get();
        GlobalInformationUseCase taggedInformation = this.createFactory();
        TaggedHolder taggedHolder = new TaggedHolder(taggedApiService, taggedInformation);
        LiveApiService configApiService = this.component.viewModelProvider.get();
        GlobalInformationUseCase configInformation = this.createFactory();
        ConfigModule apiConfig = new ConfigModule(configApiService, configInformation);
        LiveApiService mediaApiService = this.component.viewModelProvider.get();
        LiveApiService mediaHelperApiService = this.component.viewModelProvider.get();
        GlobalInformationUseCase mediaHelperInformation = this.createFactory();
        StoredMediaCountUseCase mediaHelper = new StoredMediaCountUseCase(mediaHelperApiService, mediaHelperInformation);
        GlobalInformationUseCase mediaInformation = this.createFactory();
        // Three-part shape: an API service, an information object, and a StoredMediaCountUseCase
        // over a second API service and information object; the videos group below follows the
        // same pattern.
        FetchMediaContentUseCase fetchMediaContent = new FetchMediaContentUseCase(mediaApiService, mediaHelper, mediaInformation);
        LiveApiService dialogApiService = this.component.viewModelProvider.get();
        GlobalInformationUseCase dialogInformation = this.createFactory();
        TaggedDialogHolder apiDialogHolder = new TaggedDialogHolder(dialogApiService, dialogInformation);
        LiveStageInfo holderStageInfo = this.component.remoteDataProvider.get();
        StageHolder stageHolder = new StageHolder(holderStageInfo);
        LiveApiService wrapperApiService = this.component.viewModelProvider.get();
        // LiveApiService overload of StageInfoWrapper, as opposed to stageInfoWrapper at the top
        // over a LiveStageInfo; videoStageInfoWrapper below is a third instance kept inside
        // VideosHomeDeps.
        StageInfoWrapper apiStageInfoWrapper = new StageInfoWrapper(wrapperApiService);
        GlobalInformationUseCase videoInformation = this.createFactory();
        LiveApiService videoWrapperApiService = this.component.viewModelProvider.get();
        StageInfoWrapper videoStageInfoWrapper = new StageInfoWrapper(videoWrapperApiService);
        LiveApiService videoApiService = this.component.viewModelProvider.get();
        // fetchVideoContent is a VideosHomeDeps and videosHomeDeps below is a
        // FetchVideoContentUseCase; create takes them in that order, so rely on type and position,
        // not on these names.
        VideosHomeDeps fetchVideoContent = new VideosHomeDeps(videoInformation, videoStageInfoWrapper, videoApiService);
        LiveApiService videosApiService = this.component.viewModelProvider.get();
        LiveApiService videosHelperApiService = this.component.viewModelProvider.get();
        GlobalInformationUseCase videosHelperInformation = this.createFactory();
        StoredMediaCountUseCase videosHelper = new StoredMediaCountUseCase(videosHelperApiService, videosHelperInformation);
        GlobalInformationUseCase videosInformation = this.createFactory();
        FetchVideoContentUseCase videosHomeDeps = new FetchVideoContentUseCase(videosApiService, videosHelper, videosInformation);
        LiveStageInfo alternateStageInfo = this.component.remoteDataProvider.get();
        GlobalInformationGuard alternateInformationGuard = new GlobalInformationGuard(alternateStageInfo, 1);
        LiveRepoSource repoSource = this.component.stateProvider.get();
        ResourceProvider repoResourceProvider = new ResourceProvider(repoSource);
        // Second stateProvider call, used only by the SetIsSomeStageLiveUseCase built inline as
        // create's last argument.
        LiveRepoSource stageLiveRepoSource = this.component.stateProvider.get();
        // The argument order must match create's parameter list exactly, since repeated types such
        // as StageInfoWrapper, AdapterRouter, PreferencesUseCase, ResourceProvider,
        // GlobalInformationGuard and FetchNewsDetailUseCase would compile in the wrong order too;
        // the result overwrites the fragment's viewModelFactory.
        fragment.viewModelFactory = ScreenViewModelProvider.create(module, application, stageInfoWrapper, informationGuard, ridersHolder, taskAdapter, preferences, databaseModule, adapterRouter, cacheStoreWrapper, scheduleWrapper, stageReader, getAndModifyPreference, globalInformation, fetchStageHomePresentationData, loggerWrapper, resourceProvider, readinessRouter, viewModelFactory, clientModule, homeData, allCategories, newsAndPhotosVideosCategories, vehicleWithRiders, sectionsDataSource, fetchNewsDetail, errorMapper, fetchNewsDetailDefault, requestDataSource, resultsConfig, connectivityChecker, livePreferences, getLiveWebViewUrl, fetchSectionsStageHome, routeModule, dao, pushManagerHolder, sectionsLifecycle, resultsDialogHolder, resultHandler, taggedHolder, apiConfig, fetchMediaContent, apiDialogHolder, stageHolder, apiStageInfoWrapper, fetchVideoContent, videosHomeDeps, alternateInformationGuard, repoResourceProvider, new SetIsSomeStageLiveUseCase(stageLiveRepoSource));
    }

    /**
     * Builds a GetAllCategoriesForPageUseCase from two separate remoteDataProvider.get() results,
     * one wrapped through createFactory and one in a GlobalInformationHolder, with new objects on
     * every call.
     */
    public final GetAllCategoriesForPageUseCase createCombinedFactory() {
        GlobalInformationUseCase information = this.createFactory();
        LiveStageInfo stageInfo = this.component.remoteDataProvider.get();
        return new GetAllCategoriesForPageUseCase(information, new GlobalInformationHolder(stageInfo));
    }

    /**
     * Produces a new GlobalInformationUseCase with 0 over a freshly fetched LiveStageInfo on each
     * call; nothing is cached between calls.
     */
    public final GlobalInformationUseCase createFactory() {
        LiveStageInfo stageInfo = this.component.remoteDataProvider.get();
        return new GlobalInformationUseCase(stageInfo, 0);
    }
}
