/*
 * Fills a ConditionsFragment's injected fields from an AppComponent and the ActivityModule passed
 * in by its factory. inject first sets the fragment's androidInjector. It then builds every use
 * case and data helper the view-model factory needs, taking each raw source from one of the
 * component's providers. Finally it passes them all, by position, to ActivityViewModels.create and
 * stores the result as the fragment's viewModelFactory. createDispatcher and createTools are the
 * shared recipes for the GlobalInformationUseCase and GetAllCategoriesForPageUseCase instances,
 * and each call to them builds a new object. Between inject calls the injector holds nothing
 * except its two final fields.
 */
package app.injection;

import com.dralavo.tdf.TdfApplication;
import com.dralavo.tdf.presentation.conditions.ConditionsFragment;
import app.domain.usecases.SendAnalyticsEventUseCase;
import app.domain.usecases.StagesUseCase;
import app.domain.usecases.AdsPreferencesUseCase;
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
import app.home.sections.SectionCallbacks;
import app.presentation.BindingFragment;
import appcontext.ActivityContext;
import connectivity.ConnectivityChecker;
import errors.ErrorMapper;
import persistence.Dao;
import resources.ResourceProvider;
import dagger.android.AndroidInjector;
import stagedetails.StageDetailsSource;
import holders.ValueHolder;
import viewmodel.ActivityHelper;
import viewmodel.ActivityModule;
import viewmodel.ActivityViewModels;
import stages.StageSource;
import app.domain.usecases.StoredMediaCountUseCase;
import app.domain.usecases.DisableNotificationsUseCase;

/**
 * inject takes Object to satisfy AndroidInjector<Object>, but it works only with a
 * ConditionsFragment.
 */
public final class ConditionsMembersInjector implements AndroidInjector<Object> {
    /**
     * Supplies the application object, androidInjector and every provider read in inject.
     * createDispatcher and createTools also read it.
     */
    public final AppComponent component;
    /**
     * Passed unchanged as the first argument of ActivityViewModels.create. The factory makes a new
     * one for each injector it creates.
     */
    public final ActivityModule module;

    public ConditionsMembersInjector(AppComponent appComponent, ActivityModule activityModule) {
        this.component = appComponent;
        this.module = activityModule;
    }

    @Override
    public final void inject(Object obj) {
        // Any other type fails here with ClassCastException, before any field is written or any
        // provider is called.
        ConditionsFragment conditionsFragment = (ConditionsFragment) obj;
        AppComponent appComponent = this.component;
        // Set before the view-model graph is built. If a later provider call or constructor
        // throws, this field stays set while viewModelFactory is left unassigned.
        conditionsFragment.androidInjector = appComponent.androidInjector();
        ActivityModule activityModule = this.module;
        TdfApplication tdfApplication = appComponent.application;
        // Each consumer below gets its own remoteDataProvider.get() call instead of sharing one
        // local. Whether those calls return the same instance depends on the provider.
        LiveStageInfo liveStageInfo = appComponent.remoteDataProvider.get();
        ValueHolder valueHolder = new ValueHolder(liveStageInfo);
        LiveStageInfo liveStageInfo2 = appComponent.remoteDataProvider.get();
        // The trailing int is 0 here and 1 for globalInformationGuard2 near the end. The two
        // guards fill different slots of create, so keep each value with its position.
        GlobalInformationGuard globalInformationGuard = new GlobalInformationGuard(liveStageInfo2, 0);
        LiveRequestSource liveRequestSource = appComponent.authProvider.get();
        LiveCacheStore liveCacheStore = appComponent.contentRepositoryProvider.get();
        // Built with 0, while preferencesUseCase2 uses 1 and preferencesUseCase3 uses 0 again.
        // This one never reaches create directly; it reaches it only through ridersUseCaseHolder.
        PreferencesUseCase preferencesUseCase = new PreferencesUseCase(liveCacheStore, 0);
        RidersUseCaseHolder ridersUseCaseHolder = new RidersUseCaseHolder(liveRequestSource, preferencesUseCase);
        // Each of the twenty createDispatcher locals in this method is a new
        // GlobalInformationUseCase, so no two consumers share a dispatcher.
        GlobalInformationUseCase createDispatcher = createDispatcher();
        LiveScheduleSource liveScheduleSource = appComponent.sessionProvider.get();
        TaskAdapter taskAdapter = new TaskAdapter(createDispatcher, liveScheduleSource);
        LiveCacheStore liveCacheStore2 = appComponent.contentRepositoryProvider.get();
        PreferencesUseCase preferencesUseCase2 = new PreferencesUseCase(liveCacheStore2, 1);
        LiveCacheStore liveCacheStore3 = appComponent.contentRepositoryProvider.get();
        LiveResultListener liveResultListener = appComponent.storageProvider.get();
        DatabaseModule databaseModule = new DatabaseModule(liveCacheStore3, liveResultListener);
        LiveStageInfo liveStageInfo3 = appComponent.remoteDataProvider.get();
        AdapterRouter adapterRouter = new AdapterRouter(liveStageInfo3);
        LiveCacheStore liveCacheStore4 = appComponent.contentRepositoryProvider.get();
        AdsPreferencesUseCase adsPreferencesUseCase = new AdsPreferencesUseCase(liveCacheStore4);
        GlobalInformationUseCase createDispatcher2 = createDispatcher();
        LiveScheduleSource liveScheduleSource2 = appComponent.sessionProvider.get();
        StagesUseCase stagesUseCase = new StagesUseCase(createDispatcher2, liveScheduleSource2);
        LiveStageInfo liveStageInfo4 = appComponent.remoteDataProvider.get();
        StageSource stageSource = new StageSource(liveStageInfo4);
        LiveCacheStore liveCacheStore5 = appComponent.contentRepositoryProvider.get();
        GetAndModifyPreferenceUseCase getAndModifyPreferenceUseCase = new GetAndModifyPreferenceUseCase(liveCacheStore5);
        LiveStageInfo liveStageInfo5 = appComponent.remoteDataProvider.get();
        // Same class as the createDispatcher results, but built with 1 instead of 0 and passed to
        // create as its own argument rather than to another use case.
        GlobalInformationUseCase globalInformationUseCase = new GlobalInformationUseCase(liveStageInfo5, 1);
        LiveScheduleSource liveScheduleSource3 = appComponent.sessionProvider.get();
        FetchStageHomePresentationDataUseCase fetchStageHomePresentationDataUseCase = new FetchStageHomePresentationDataUseCase(liveScheduleSource3);
        LiveLogger liveLogger = appComponent.prefsProvider.get();
        SendAnalyticsEventUseCase sendAnalyticsEventUseCase = new SendAnalyticsEventUseCase(liveLogger);
        LiveReadiness liveReadiness = appComponent.localDataProvider.get();
        ResourceProvider resourceProvider = new ResourceProvider(liveReadiness);
        LiveReadiness liveReadiness2 = appComponent.localDataProvider.get();
        // AdapterRouter and ResourceProvider are each built twice from different source types:
        // LiveStageInfo or LiveReadiness for the routers, LiveReadiness or LiveRepoSource for the
        // resource providers. The constructor overload follows the argument's static type.
        AdapterRouter adapterRouter2 = new AdapterRouter(liveReadiness2);
        // Comes from a static helper rather than a provider; its input is the component's
        // adsConfig field.
        ActivityContext provideContext = ActivityHelper.provideContext(appComponent.adsConfig);
        LiveStageInfo liveStageInfo6 = appComponent.remoteDataProvider.get();
        ClientModule clientModule = new ClientModule(liveStageInfo6);
        GlobalInformationUseCase createDispatcher3 = createDispatcher();
        // BindingFragment is the type through which viewModelFactory is assigned at the end.
        BindingFragment bindingFragment = conditionsFragment;
        LiveScheduleSource liveScheduleSource4 = appComponent.sessionProvider.get();
        HomeDataUseCase homeDataUseCase = new HomeDataUseCase(createDispatcher3, liveScheduleSource4);
        // This instance goes straight to create as a separate argument.
        GetAllCategoriesForPageUseCase createTools = createTools();
        // Calls createTools again instead of reusing the local above. The categories use case
        // therefore wraps a separate GetAllCategoriesForPageUseCase with its own dispatcher and
        // holder.
        GetCategoriesForNewsAndPhotosVideosUseCase getCategoriesForNewsAndPhotosVideosUseCase = new GetCategoriesForNewsAndPhotosVideosUseCase(createTools());
        GlobalInformationUseCase createDispatcher4 = createDispatcher();
        LiveRequestSource liveRequestSource2 = appComponent.authProvider.get();
        // This overload takes a dispatcher and an auth source, unlike the cache-and-storage
        // DatabaseModule above. It feeds only vehicleWithRidersUseCase and is not itself passed to
        // create.
        DatabaseModule databaseModule2 = new DatabaseModule(createDispatcher4, liveRequestSource2);
        GetAllCategoriesForPageUseCase createTools2 = createTools();
        // createTools2 is a third GetAllCategoriesForPageUseCase, distinct from the two built just
        // above.
        VehicleWithRidersUseCase vehicleWithRidersUseCase = new VehicleWithRidersUseCase(databaseModule2, createTools2);
        LiveCacheStore liveCacheStore6 = appComponent.contentRepositoryProvider.get();
        SectionCallbacks sectionCallbacks = appComponent.repositoryProvider.get();
        DataSourceModule dataSourceModule = new DataSourceModule(liveCacheStore6, sectionCallbacks);
        GlobalInformationUseCase createDispatcher5 = createDispatcher();
        LiveApiService liveApiService = appComponent.viewModelProvider.get();
        // FetchNewsDetailUseCase is built twice, with 1 here and 0 below. create receives the two
        // at separate positions, with errorMapper between them.
        FetchNewsDetailUseCase fetchNewsDetailUseCase = new FetchNewsDetailUseCase(createDispatcher5, liveApiService, 1);
        LiveApiService liveApiService2 = appComponent.viewModelProvider.get();
        ErrorMapper errorMapper = new ErrorMapper(liveApiService2);
        GlobalInformationUseCase createDispatcher6 = createDispatcher();
        LiveApiService liveApiService3 = appComponent.viewModelProvider.get();
        FetchNewsDetailUseCase fetchNewsDetailUseCase2 = new FetchNewsDetailUseCase(createDispatcher6, liveApiService3, 0);
        GlobalInformationUseCase createDispatcher7 = createDispatcher();
        LiveRequestSource liveRequestSource3 = appComponent.authProvider.get();
        DataSourceModule dataSourceModule2 = new DataSourceModule(createDispatcher7, liveRequestSource3);
        GlobalInformationUseCase createDispatcher8 = createDispatcher();
        LiveResultsSource liveResultsSource = appComponent.presenterProvider.get();
        // This ConfigModule is built from a LiveResultsSource; configModule2 later is built from a
        // LiveApiService. Both reach create.
        ConfigModule configModule = new ConfigModule(liveResultsSource, createDispatcher8);
        LiveResultsSource liveResultsSource2 = appComponent.presenterProvider.get();
        GlobalInformationUseCase createDispatcher9 = createDispatcher();
        ConnectivityChecker connectivityChecker = new ConnectivityChecker(liveResultsSource2, createDispatcher9);
        LiveCacheStore liveCacheStore7 = appComponent.contentRepositoryProvider.get();
        // Built like the first preferencesUseCase, with 0, but as a separate instance that goes
        // straight to create.
        PreferencesUseCase preferencesUseCase3 = new PreferencesUseCase(liveCacheStore7, 0);
        LiveApiService liveApiService4 = appComponent.viewModelProvider.get();
        GlobalInformationUseCase createDispatcher10 = createDispatcher();
        LiveScheduleSource liveScheduleSource5 = appComponent.sessionProvider.get();
        StagesUseCase liveUrlStagesUseCase = new StagesUseCase(createDispatcher10, liveScheduleSource5);
        // liveUrlStagesUseCase belongs to this use case only. stagesUseCase is a different instance
        // with its own dispatcher and session source.
        GetLiveWebViewUrlUseCase getLiveWebViewUrlUseCase = new GetLiveWebViewUrlUseCase(liveApiService4, liveUrlStagesUseCase);
        SectionCallbacks sectionCallbacks2 = appComponent.repositoryProvider.get();
        // The second FetchStageHomePresentationDataUseCase, built from SectionCallbacks rather
        // than from a schedule source.
        FetchStageHomePresentationDataUseCase fetchStageHomePresentationDataUseCase2 = new FetchStageHomePresentationDataUseCase(sectionCallbacks2);
        SectionCallbacks sectionCallbacks3 = appComponent.repositoryProvider.get();
        LiveResultListener liveResultListener2 = appComponent.storageProvider.get();
        RouteModule routeModule = new RouteModule(sectionCallbacks3, liveResultListener2);
        SectionCallbacks sectionCallbacks4 = appComponent.repositoryProvider.get();
        Dao dao = new Dao(sectionCallbacks4);
        SectionCallbacks sectionCallbacks5 = appComponent.repositoryProvider.get();
        PushManagerHolder pushManagerHolder = new PushManagerHolder(sectionCallbacks5);
        SectionCallbacks sectionCallbacks6 = appComponent.repositoryProvider.get();
        DisableNotificationsUseCase sectionLifecycleObserver = new DisableNotificationsUseCase(sectionCallbacks6);
        GlobalInformationUseCase createDispatcher11 = createDispatcher();
        LiveResultsSource liveResultsSource3 = appComponent.presenterProvider.get();
        // TaggedDialogHolder is built here from a results source and again later from an API
        // service; create takes both.
        TaggedDialogHolder taggedDialogHolder = new TaggedDialogHolder(liveResultsSource3, createDispatcher11);
        LiveResultsSource liveResultsSource4 = appComponent.presenterProvider.get();
        GlobalInformationUseCase createDispatcher12 = createDispatcher();
        ResultHandler resultHandler = new ResultHandler(liveResultsSource4, createDispatcher12);
        LiveApiService liveApiService5 = appComponent.viewModelProvider.get();
        GlobalInformationUseCase createDispatcher13 = createDispatcher();
        TaggedHolder taggedHolder = new TaggedHolder(liveApiService5, createDispatcher13);
        LiveApiService liveApiService6 = appComponent.viewModelProvider.get();
        GlobalInformationUseCase createDispatcher14 = createDispatcher();
        ConfigModule configModule2 = new ConfigModule(liveApiService6, createDispatcher14);
        LiveApiService liveApiService7 = appComponent.viewModelProvider.get();
        LiveApiService liveApiService8 = appComponent.viewModelProvider.get();
        GlobalInformationUseCase createDispatcher15 = createDispatcher();
        // Must exist before FetchMediaContentUseCase because it is a constructor argument of that
        // use case. liveApiService7, fetched first, goes to the outer use case and liveApiService8
        // goes to this helper.
        StoredMediaCountUseCase apiCallHelper = new StoredMediaCountUseCase(liveApiService8, createDispatcher15);
        GlobalInformationUseCase createDispatcher16 = createDispatcher();
        FetchMediaContentUseCase fetchMediaContentUseCase = new FetchMediaContentUseCase(liveApiService7, apiCallHelper, createDispatcher16);
        LiveApiService liveApiService9 = appComponent.viewModelProvider.get();
        GlobalInformationUseCase createDispatcher17 = createDispatcher();
        TaggedDialogHolder taggedDialogHolder2 = new TaggedDialogHolder(liveApiService9, createDispatcher17);
        LiveStageInfo liveStageInfo7 = appComponent.remoteDataProvider.get();
        StageDetailsSource stageDetailsSource = new StageDetailsSource(liveStageInfo7);
        LiveApiService liveApiService10 = appComponent.viewModelProvider.get();
        // valueHolder2 is passed to create directly. valueHolder3 below lives only inside
        // videosHomeDeps.
        ValueHolder valueHolder2 = new ValueHolder(liveApiService10);
        GlobalInformationUseCase createDispatcher18 = createDispatcher();
        LiveApiService liveApiService11 = appComponent.viewModelProvider.get();
        ValueHolder valueHolder3 = new ValueHolder(liveApiService11);
        LiveApiService liveApiService12 = appComponent.viewModelProvider.get();
        VideosHomeDeps videosHomeDeps = new VideosHomeDeps(createDispatcher18, valueHolder3, liveApiService12);
        LiveApiService liveApiService13 = appComponent.viewModelProvider.get();
        LiveApiService liveApiService14 = appComponent.viewModelProvider.get();
        GlobalInformationUseCase createDispatcher19 = createDispatcher();
        // Follows the media pair above: apiCallHelper2 is built first, then
        // FetchVideoContentUseCase takes liveApiService13, while the helper holds
        // liveApiService14.
        StoredMediaCountUseCase apiCallHelper2 = new StoredMediaCountUseCase(liveApiService14, createDispatcher19);
        GlobalInformationUseCase createDispatcher20 = createDispatcher();
        FetchVideoContentUseCase fetchVideoContentUseCase = new FetchVideoContentUseCase(liveApiService13, apiCallHelper2, createDispatcher20);
        LiveStageInfo liveStageInfo8 = appComponent.remoteDataProvider.get();
        GlobalInformationGuard globalInformationGuard2 = new GlobalInformationGuard(liveStageInfo8, 1);
        LiveRepoSource liveRepoSource = appComponent.stateProvider.get();
        ResourceProvider resourceProvider2 = new ResourceProvider(liveRepoSource);
        // Fetched here but only wrapped inline, as SetIsSomeStageLiveUseCase, in the last create
        // argument.
        LiveRepoSource liveRepoSource2 = appComponent.stateProvider.get();
        // create matches arguments by position, and several slots share a type: two each of
        // AdapterRouter, FetchNewsDetailUseCase, DataSourceModule, ConfigModule,
        // TaggedDialogHolder, ResourceProvider, ValueHolder, GlobalInformationGuard and
        // FetchStageHomePresentationDataUseCase. Swapping same-typed values still compiles but
        // wires the wrong instance.
        bindingFragment.viewModelFactory = ActivityViewModels.create(activityModule, tdfApplication, valueHolder, globalInformationGuard, ridersUseCaseHolder, taskAdapter, preferencesUseCase2, databaseModule, adapterRouter, adsPreferencesUseCase, stagesUseCase, stageSource, getAndModifyPreferenceUseCase, globalInformationUseCase, fetchStageHomePresentationDataUseCase, sendAnalyticsEventUseCase, resourceProvider, adapterRouter2, provideContext, clientModule, homeDataUseCase, createTools, getCategoriesForNewsAndPhotosVideosUseCase,
                vehicleWithRidersUseCase, dataSourceModule, fetchNewsDetailUseCase, errorMapper, fetchNewsDetailUseCase2, dataSourceModule2, configModule, connectivityChecker, preferencesUseCase3, getLiveWebViewUrlUseCase, fetchStageHomePresentationDataUseCase2, routeModule, dao, pushManagerHolder, sectionLifecycleObserver, taggedDialogHolder, resultHandler, taggedHolder, configModule2, fetchMediaContentUseCase, taggedDialogHolder2, stageDetailsSource,
                valueHolder2, videosHomeDeps, fetchVideoContentUseCase, globalInformationGuard2, resourceProvider2, new SetIsSomeStageLiveUseCase(liveRepoSource2));
    }

    /**
     * Combines a fresh createDispatcher result with a GlobalInformationHolder over a newly fetched
     * remote source. inject calls it three times, and each call yields a distinct object.
     */
    public final GetAllCategoriesForPageUseCase createTools() {
        return new GetAllCategoriesForPageUseCase(createDispatcher(), new GlobalInformationHolder(this.component.remoteDataProvider.get()));
    }

    /**
     * Always uses flag 0 and a new remoteDataProvider.get(), and returns one object per call.
     * Changing it affects every createDispatcher local in inject and every dispatcher built inside
     * createTools.
     */
    public final GlobalInformationUseCase createDispatcher() {
        return new GlobalInformationUseCase(this.component.remoteDataProvider.get(), 0);
    }
}
