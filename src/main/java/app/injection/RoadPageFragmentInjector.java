/*
 * Fills a RoadPageFragment with its Android injector and a view-model factory, building the same
 * dependency set as MediaImagesFragmentInjector. The constructor wraps the app component in a
 * ProviderNames.ContentNames. inject casts the fragment, builds every use case, loader and holder
 * from that wrapper's providers, and passes them positionally, after the module and the
 * application, to ActivityModuleFactory.provideViewModelFactory. The two helper methods return a
 * new object per call, so their results are never shared between arguments.
 */
package app.injection;

import com.dralavo.tdf.presentation.menu.roadpage.RoadPageFragment;
import app.domain.usecases.SendAnalyticsEventUseCase;
import app.domain.usecases.StagesUseCase;
import app.domain.usecases.AdsPreferencesUseCase;
import data.Dao;
import error.ErrorMapper;
import info.GlobalInformationReader;
import dagger.android.AndroidInjector;
import loader.DataLoader;
import network.ConnectivityChecker;
import resources.ResourceProvider;
import scope.AppScope;
import sync.GlobalInformationSync;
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
import viewmodel.ActivityModule;
import viewmodel.ActivityModuleFactory;
import viewmodel.AppScopeFactory;

public final class RoadPageFragmentInjector implements AndroidInjector<Object> {
    /**
     * Created in the constructor and read by inject for all repository providers, the app module,
     * the application and the Android injector.
     */
    public final ProviderNames.ContentNames component;
    /**
     * Comes from the caller and becomes the first argument of provideViewModelFactory without
     * change.
     */
    public final ActivityModule module;

    /**
     * Wraps appComponent in a new ProviderNames.ContentNames per injector instance.
     */
    public RoadPageFragmentInjector(AppComponent appComponent, ActivityModule activityModule) {
        this.component = new ProviderNames.ContentNames(appComponent);
        this.module = activityModule;
    }

    @Override
    public final void inject(Object o) {
        // A non-RoadPageFragment argument fails here with ClassCastException, before anything is
        // assigned.
        RoadPageFragment fragment = (RoadPageFragment) o;
        ProviderNames.ContentNames component = this.component;
        // Assigned first, so it remains set even if building a later dependency throws.
        fragment.androidInjector = component.androidInjector();
        DataLoader globalInformationLoader = new DataLoader(component.globalInformationRepositoryProvider.get());
        // Built with 0, while secondaryGlobalInformationGuard uses 1 over the same repository
        // provider.
        GlobalInformationGuard globalInformationGuard = new GlobalInformationGuard(component.globalInformationRepositoryProvider.get(), 0);
        // The nested PreferencesUseCase (0) is its own instance, distinct from both
        // PreferencesUseCase locals below.
        RidersUseCaseHolder ridersUseCaseHolder = new RidersUseCaseHolder(component.ridersRepositoryProvider.get(), new PreferencesUseCase(component.preferencesRepositoryProvider.get(), 0));
        TaskAdapter taskAdapter = new TaskAdapter(globalInformationUseCase(), component.stageRepositoryProvider.get());
        // Flag 1 separates it from defaultPreferencesUseCase, which is built with 0; the factory
        // sees them only by position.
        PreferencesUseCase preferencesUseCase = new PreferencesUseCase(component.preferencesRepositoryProvider.get(), 1);
        DatabaseModule preferencesDatabaseModule = new DatabaseModule(component.preferencesRepositoryProvider.get(), component.routeRepositoryProvider.get());
        AdapterRouter globalInformationRouter = new AdapterRouter(component.globalInformationRepositoryProvider.get());
        AdsPreferencesUseCase preferencesAds = new AdsPreferencesUseCase(component.preferencesRepositoryProvider.get());
        StagesUseCase stageAds = new StagesUseCase(globalInformationUseCase(), component.stageRepositoryProvider.get());
        GlobalInformationReader globalInformationReader = new GlobalInformationReader(component.globalInformationRepositoryProvider.get());
        GetAndModifyPreferenceUseCase getAndModifyPreferenceUseCase = new GetAndModifyPreferenceUseCase(component.preferencesRepositoryProvider.get());
        // Built with 1, so it is not interchangeable with globalInformationUseCase(), which always
        // uses 0.
        GlobalInformationUseCase secondaryGlobalInformationUseCase = new GlobalInformationUseCase(component.globalInformationRepositoryProvider.get(), 1);
        FetchStageHomePresentationDataUseCase stageHomeUseCase = new FetchStageHomePresentationDataUseCase(component.stageRepositoryProvider.get());
        SendAnalyticsEventUseCase adsData = new SendAnalyticsEventUseCase(component.adsRepositoryProvider.get());
        ResourceProvider resourceProvider = new ResourceProvider(component.resourcesRepositoryProvider.get());
        AdapterRouter resourcesRouter = new AdapterRouter(component.resourcesRepositoryProvider.get());
        // Taken from component.appModule through the static AppScopeFactory instead of a
        // repository provider.
        AppScope appScope = AppScopeFactory.provideAppScope(component.appModule);
        ClientModule clientModule = new ClientModule(component.globalInformationRepositoryProvider.get());
        HomeDataUseCase homeDataUseCase = new HomeDataUseCase(globalInformationUseCase(), component.stageRepositoryProvider.get());
        // allCategoriesUseCase, the instance wrapped by categoriesForNewsUseCase and the one
        // inside vehicleWithRidersUseCase come from three separate
        // getAllCategoriesForPageUseCase() calls, so none of them is shared.
        GetAllCategoriesForPageUseCase allCategoriesUseCase = getAllCategoriesForPageUseCase();
        GetCategoriesForNewsAndPhotosVideosUseCase categoriesForNewsUseCase = new GetCategoriesForNewsAndPhotosVideosUseCase(getAllCategoriesForPageUseCase());
        // Two GlobalInformationUseCase objects arise here: one for the nested DatabaseModule and
        // one inside getAllCategoriesForPageUseCase().
        VehicleWithRidersUseCase vehicleWithRidersUseCase = new VehicleWithRidersUseCase(new DatabaseModule(globalInformationUseCase(), component.ridersRepositoryProvider.get()), getAllCategoriesForPageUseCase());
        DataSourceModule preferencesDataSource = new DataSourceModule(component.preferencesRepositoryProvider.get(), component.pushManagerProvider.get());
        // Flag 1 here and 0 in fetchNewsUseCase are the only difference between the two, so their
        // factory slots must stay in order.
        FetchNewsDetailUseCase fetchNewsDetailUseCase = new FetchNewsDetailUseCase(globalInformationUseCase(), component.contentRepositoryProvider.get(), 1);
        ErrorMapper errorMapper = new ErrorMapper(component.contentRepositoryProvider.get());
        FetchNewsDetailUseCase fetchNewsUseCase = new FetchNewsDetailUseCase(globalInformationUseCase(), component.contentRepositoryProvider.get(), 0);
        DataSourceModule ridersDataSource = new DataSourceModule(globalInformationUseCase(), component.ridersRepositoryProvider.get());
        // The local is used once, so it behaves exactly like calling globalInformationUseCase()
        // inline.
        GlobalInformationUseCase configInformation = globalInformationUseCase();
        ConfigModule configModule = new ConfigModule(component.configRepositoryProvider.get(), configInformation);
        ConnectivityChecker connectivityChecker = new ConnectivityChecker(component.configRepositoryProvider.get(), globalInformationUseCase());
        PreferencesUseCase defaultPreferencesUseCase = new PreferencesUseCase(component.preferencesRepositoryProvider.get(), 0);
        // This StagesUseCase is a different instance from stageAds, even though it is built from the same
        // arguments.
        GetLiveWebViewUrlUseCase liveWebViewUrlUseCase = new GetLiveWebViewUrlUseCase(component.contentRepositoryProvider.get(), new StagesUseCase(globalInformationUseCase(), component.stageRepositoryProvider.get()));
        // Shares its type with stageHomeUseCase but is built over the push manager provider rather
        // than the stage repository.
        FetchStageHomePresentationDataUseCase pushStageHomeUseCase = new FetchStageHomePresentationDataUseCase(component.pushManagerProvider.get());
        RouteModule routeModule = new RouteModule(component.pushManagerProvider.get(), component.routeRepositoryProvider.get());
        Dao dao = new Dao(component.pushManagerProvider.get());
        PushManagerHolder pushManagerHolder = new PushManagerHolder(component.pushManagerProvider.get());
        app.domain.usecases.DisableNotificationsUseCase pushLifecycle = new app.domain.usecases.DisableNotificationsUseCase(component.pushManagerProvider.get());
        // Used once, for configDialogHolder, so it behaves the same as an inline call.
        GlobalInformationUseCase dialogInformation = globalInformationUseCase();
        TaggedDialogHolder configDialogHolder = new TaggedDialogHolder(component.configRepositoryProvider.get(), dialogInformation);
        ResultHandler resultHandler = new ResultHandler(component.configRepositoryProvider.get(), globalInformationUseCase());
        TaggedHolder taggedHolder = new TaggedHolder(component.contentRepositoryProvider.get(), globalInformationUseCase());
        ConfigModule contentConfigModule = new ConfigModule(component.contentRepositoryProvider.get(), globalInformationUseCase());
        // globalInformationUseCase() runs twice here, so the inner StoredMediaCountUseCase and the
        // use case hold different instances.
        FetchMediaContentUseCase fetchMediaContentUseCase = new FetchMediaContentUseCase(component.contentRepositoryProvider.get(), new app.domain.usecases.StoredMediaCountUseCase(component.contentRepositoryProvider.get(), globalInformationUseCase()), globalInformationUseCase());
        TaggedDialogHolder contentDialogHolder = new TaggedDialogHolder(component.contentRepositoryProvider.get(), globalInformationUseCase());
        GlobalInformationSync globalInformationSync = new GlobalInformationSync(component.globalInformationRepositoryProvider.get());
        // The DataLoader nested in videosHomeDeps is a separate instance from contentLoader,
        // though both read the content repository provider.
        DataLoader contentLoader = new DataLoader(component.contentRepositoryProvider.get());
        VideosHomeDeps videosHomeDeps = new VideosHomeDeps(globalInformationUseCase(), new DataLoader(component.contentRepositoryProvider.get()), component.contentRepositoryProvider.get());
        // Builds its own StoredMediaCountUseCase and two fresh GlobalInformationUseCase objects,
        // as fetchMediaContentUseCase does.
        FetchVideoContentUseCase fetchVideoContentUseCase = new FetchVideoContentUseCase(component.contentRepositoryProvider.get(), new app.domain.usecases.StoredMediaCountUseCase(component.contentRepositoryProvider.get(), globalInformationUseCase()), globalInformationUseCase());
        GlobalInformationGuard secondaryGlobalInformationGuard = new GlobalInformationGuard(component.globalInformationRepositoryProvider.get(), 1);
        ResourceProvider liveResourceProvider = new ResourceProvider(component.liveRepositoryProvider.get());
        // Many parameters share a type, for example two each of PreferencesUseCase, AdapterRouter,
        // DataLoader and ConfigModule, so reordering arguments compiles yet gives a slot the wrong
        // object. SetIsSomeStageLiveUseCase, over the live repository, is created inline as the
        // last argument.
        fragment.viewModelFactory = ActivityModuleFactory.provideViewModelFactory(this.module, component.application, globalInformationLoader, globalInformationGuard, ridersUseCaseHolder, taskAdapter, preferencesUseCase, preferencesDatabaseModule, globalInformationRouter, preferencesAds, stageAds, globalInformationReader, getAndModifyPreferenceUseCase, secondaryGlobalInformationUseCase, stageHomeUseCase, adsData, resourceProvider, resourcesRouter, appScope, clientModule, homeDataUseCase, allCategoriesUseCase, categoriesForNewsUseCase, vehicleWithRidersUseCase, preferencesDataSource, fetchNewsDetailUseCase, errorMapper, fetchNewsUseCase, ridersDataSource, configModule, connectivityChecker, defaultPreferencesUseCase, liveWebViewUrlUseCase, pushStageHomeUseCase, routeModule, dao, pushManagerHolder, pushLifecycle, configDialogHolder, resultHandler, taggedHolder, contentConfigModule, fetchMediaContentUseCase, contentDialogHolder, globalInformationSync, contentLoader, videosHomeDeps, fetchVideoContentUseCase, secondaryGlobalInformationGuard, liveResourceProvider, new SetIsSomeStageLiveUseCase(component.liveRepositoryProvider.get()));
    }

    /**
     * Each call returns a new use case combining a fresh GlobalInformationUseCase (flag 0) with a
     * new GlobalInformationHolder over the global information repository.
     */
    public final GetAllCategoriesForPageUseCase getAllCategoriesForPageUseCase() {
        return new GetAllCategoriesForPageUseCase(globalInformationUseCase(), new GlobalInformationHolder(this.component.globalInformationRepositoryProvider.get()));
    }

    /**
     * Passes 0 every time and returns a new instance per call.
     */
    public final GlobalInformationUseCase globalInformationUseCase() {
        return new GlobalInformationUseCase(this.component.globalInformationRepositoryProvider.get(), 0);
    }
}
