/*
 * Builds the view-model factory for a RidersFragment. inject casts the target, copies the
 * component's android injector into it, constructs every use case from AppComponent providers and
 * passes them with the stored ActivityModule to ViewModelModule.provideViewModelFactory. The
 * wiring follows MainActivityInjector step for step; only the target type differs. createSession
 * and createNavigator supply new session and navigator objects on each call, so no use case shares
 * one with another, and each inject call produces an entirely new graph.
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
import com.dralavo.tdf.presentation.rider.RidersFragment;
import app.domain.usecases.SendAnalyticsEventUseCase;
import app.domain.usecases.StagesUseCase;
import app.domain.usecases.AdsPreferencesUseCase;
import connectivity.ConnectivityChecker;
import errors.ErrorMapper;
import data.Dao;
import resources.ResourceProvider;
import dagger.android.AndroidInjector;
import viewmodel.ActivityModule;
import viewmodel.ViewModelFactory;
import viewmodel.ViewModelModule;
import usecase.RepositoryUseCase;
import webview.OpenWebViewUseCase;
import registry.ViewModelMap;
import story.StoryStatusUseCase;

/**
 * Only the component and module are stored; every per-fragment object is a local in inject, so
 * repeated calls do not carry state over.
 */
public final class RidersFragmentInjector implements AndroidInjector<Object> {
    /**
     * Handed unchanged to provideViewModelFactory as its first argument; this class does not
     * otherwise use it.
     */
    public final ActivityModule module;
    /**
     * Every provider, the application and adsConfig are read from here, so it must be fully built
     * before inject is called.
     */
    public final AppComponent component;

    public RidersFragmentInjector(AppComponent component, ActivityModule module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final void inject(Object target) {
        // Any target that is not a RidersFragment raises ClassCastException here; a null target
        // passes the cast and throws on the next line.
        RidersFragment fragment = (RidersFragment) target;
        // Happens first, so the fragment keeps this injector even if building a later use case
        // fails.
        fragment.androidInjector = component.androidInjector();

        // Each argument calls get() anew; whether repeated calls on one provider return the same
        // object depends on the component's scoping of that provider.
        RepositoryUseCase globalInformationUseCase = new RepositoryUseCase(component.remoteDataProvider.get());
        // A second GlobalInformationGuard is built later with 1 (eliminatedRidersUseCase); the two
        // differ only in that int and in their position in the factory call.
        GlobalInformationGuard globalInformationGuard = new GlobalInformationGuard(component.remoteDataProvider.get(), 0);
        // The nested PreferencesUseCase is its own object, distinct from getNewsTagsUseCase even
        // though both use contentRepositoryProvider and 0.
        RidersUseCaseHolder ridersUseCase = new RidersUseCaseHolder(component.authProvider.get(), new PreferencesUseCase(component.contentRepositoryProvider.get(), 0));
        TaskAdapter taskScheduler = new TaskAdapter(createSession(), component.sessionProvider.get());
        PreferencesUseCase preferencesUseCase = new PreferencesUseCase(component.contentRepositoryProvider.get(), 1);
        DatabaseModule removeAdsUseCase = new DatabaseModule(component.contentRepositoryProvider.get(), component.storageProvider.get());
        AdapterRouter isFeatureToggleActiveUseCase = new AdapterRouter(component.remoteDataProvider.get());
        AdsPreferencesUseCase toBadgeCountUseCase = new AdsPreferencesUseCase(component.contentRepositoryProvider.get());
        StagesUseCase shouldShowPushNotificationUseCase = new StagesUseCase(createSession(), component.sessionProvider.get());
        OpenWebViewUseCase shouldShowOpenWebviewUseCase = new OpenWebViewUseCase(component.remoteDataProvider.get());
        GetAndModifyPreferenceUseCase getAndModifyPreferenceUseCase = new GetAndModifyPreferenceUseCase(component.contentRepositoryProvider.get());
        // Unlike createSession, which passes 0, this GlobalInformationUseCase passes 1, so the
        // helper cannot stand in for it.
        GlobalInformationUseCase grantBadgesUseCase = new GlobalInformationUseCase(component.remoteDataProvider.get(), 1);
        FetchStageHomePresentationDataUseCase shouldShowBadgeLabelUseCase = new FetchStageHomePresentationDataUseCase(component.sessionProvider.get());
        SendAnalyticsEventUseCase getRewardForPromotionUseCase = new SendAnalyticsEventUseCase(component.prefsProvider.get());
        ResourceProvider getBuyBadgeQuantityUseCase = new ResourceProvider(component.localDataProvider.get());
        AdapterRouter getBuyBadgeActionDescriptionContentUseCase = new AdapterRouter(component.localDataProvider.get());
        // Only adsConfig is read to build the map; it is passed on to the factory and not used
        // here.
        ViewModelMap viewModelMap = ViewModelModule.provideViewModelMap(component.adsConfig);



        ClientModule fetchHomeLatestUseCase = new ClientModule(component.remoteDataProvider.get());
        HomeDataUseCase getEditorialUseCase = new HomeDataUseCase(createSession(), component.sessionProvider.get());
        // Each createNavigator call builds its own session and GlobalInformationHolder; this line
        // and the next two yield three unrelated navigators.
        GetAllCategoriesForPageUseCase getAllCategoriesForPageUseCase = createNavigator();
        GetCategoriesForNewsAndPhotosVideosUseCase getCategoriesForNewsAndPhotosVideosUseCase = new GetCategoriesForNewsAndPhotosVideosUseCase(createNavigator());
        // This DatabaseModule takes a session and authProvider, while removeAdsUseCase of the same
        // type takes two provider values.
        VehicleWithRidersUseCase riderRemoteUseCase = new VehicleWithRidersUseCase(new DatabaseModule(createSession(), component.authProvider.get()), createNavigator());
        DataSourceModule gradeUseCase = new DataSourceModule(component.contentRepositoryProvider.get(), component.repositoryProvider.get());

        // Pairs with getVersionDetailsUseCase: same type and provider, trailing int 1 here and 0
        // there, each with its own session.
        FetchNewsDetailUseCase fetchArticleDetailUseCase = new FetchNewsDetailUseCase(createSession(), component.viewModelProvider.get(), 1);
        ErrorMapper prefetchAvailableVersionsUseCase = new ErrorMapper(component.viewModelProvider.get());
        FetchNewsDetailUseCase getVersionDetailsUseCase = new FetchNewsDetailUseCase(createSession(), component.viewModelProvider.get(), 0);
        DataSourceModule selectGradeUseCase = new DataSourceModule(createSession(), component.authProvider.get());
        ConfigModule checkReadingConditionUseCase = new ConfigModule(component.presenterProvider.get(), createSession());
        ConnectivityChecker connectivityChecker = new ConnectivityChecker(component.presenterProvider.get(), createSession());
        PreferencesUseCase getNewsTagsUseCase = new PreferencesUseCase(component.contentRepositoryProvider.get(), 0);
        GetLiveWebViewUrlUseCase getWebViewConfigsUseCase = new GetLiveWebViewUrlUseCase(component.viewModelProvider.get(), new StagesUseCase(createSession(), component.sessionProvider.get()));

        // Same type as shouldShowBadgeLabelUseCase but built from repositoryProvider instead of
        // sessionProvider.
        FetchStageHomePresentationDataUseCase getArticlesUseCase = new FetchStageHomePresentationDataUseCase(component.repositoryProvider.get());
        RouteModule getH5configUseCase = new RouteModule(component.repositoryProvider.get(), component.storageProvider.get());
        Dao trackerDao = new Dao(component.repositoryProvider.get());
        PushManagerHolder trackerHolder = new PushManagerHolder(component.repositoryProvider.get());
        DisableNotificationsUseCase trackerWrapper = new DisableNotificationsUseCase(component.repositoryProvider.get());
        TaggedDialogHolder trackerDialogWrapper = new TaggedDialogHolder(component.presenterProvider.get(), createSession());
        ResultHandler trackerDialogWrapper2 = new ResultHandler(component.presenterProvider.get(), createSession());
        TaggedHolder holderWrapper = new TaggedHolder(component.viewModelProvider.get(), createSession());
        ConfigModule formatDateUseCase = new ConfigModule(component.viewModelProvider.get(), createSession());
        // StoredMediaCountUseCase and the outer use case receive separate sessions.
        FetchMediaContentUseCase getImageWidgetDataTypeUseCase = new FetchMediaContentUseCase(component.viewModelProvider.get(), new StoredMediaCountUseCase(component.viewModelProvider.get(), createSession()), createSession());
        TaggedDialogHolder getImageWidgetStoryDataUseCase = new TaggedDialogHolder(component.viewModelProvider.get(), createSession());
        StoryStatusUseCase checkUserStoryStatusUseCase = new StoryStatusUseCase(component.remoteDataProvider.get());

        RepositoryUseCase setMediaIdUseCase = new RepositoryUseCase(component.viewModelProvider.get());
        // Its RepositoryUseCase is a new object, separate from setMediaIdUseCase though both come
        // from viewModelProvider.
        VideosHomeDeps videosHomeDeps = new VideosHomeDeps(
                createSession(),
                new RepositoryUseCase(component.viewModelProvider.get()),
                component.viewModelProvider.get()
        );
        // Same shape as getImageWidgetDataTypeUseCase with FetchVideoContentUseCase outside; the
        // nested StoredMediaCountUseCase and the outer object again take separate sessions.
        FetchVideoContentUseCase videosUseCase = new FetchVideoContentUseCase(component.viewModelProvider.get(), new StoredMediaCountUseCase(component.viewModelProvider.get(), createSession()), createSession());

        GlobalInformationGuard eliminatedRidersUseCase = new GlobalInformationGuard(component.remoteDataProvider.get(), 1);
        ResourceProvider scoreUseCase = new ResourceProvider(component.stateProvider.get());
        SetIsSomeStageLiveUseCase becIsLiveUseCase = new SetIsSomeStageLiveUseCase(component.stateProvider.get());
        // Parameters are filled by position, and several pairs share a type, for example two
        // ResourceProvider, two TaggedDialogHolder, two DataSourceModule and two AdapterRouter.
        // Reordering such a pair still compiles, so this list must track the factory's parameter
        // order exactly.
        fragment.viewModelFactory = ViewModelModule.provideViewModelFactory(
                module,
                component.application,
                globalInformationUseCase,
                globalInformationGuard,
                ridersUseCase,
                taskScheduler,
                preferencesUseCase,
                removeAdsUseCase,
                isFeatureToggleActiveUseCase,
                toBadgeCountUseCase,
                shouldShowPushNotificationUseCase,
                shouldShowOpenWebviewUseCase,
                getAndModifyPreferenceUseCase,
                grantBadgesUseCase,
                shouldShowBadgeLabelUseCase,
                getRewardForPromotionUseCase,
                getBuyBadgeQuantityUseCase,
                getBuyBadgeActionDescriptionContentUseCase,
                viewModelMap,
                fetchHomeLatestUseCase,
                getEditorialUseCase,
                getAllCategoriesForPageUseCase,
                getCategoriesForNewsAndPhotosVideosUseCase,
                riderRemoteUseCase,
                gradeUseCase,
                fetchArticleDetailUseCase,
                prefetchAvailableVersionsUseCase,
                getVersionDetailsUseCase,
                selectGradeUseCase,
                checkReadingConditionUseCase,
                connectivityChecker,
                getNewsTagsUseCase,
                getWebViewConfigsUseCase,
                getArticlesUseCase,
                getH5configUseCase,
                trackerDao,
                trackerHolder,
                trackerWrapper,
                trackerDialogWrapper,
                trackerDialogWrapper2,
                holderWrapper,
                formatDateUseCase,
                getImageWidgetDataTypeUseCase,
                getImageWidgetStoryDataUseCase,
                checkUserStoryStatusUseCase,
                setMediaIdUseCase,
                videosHomeDeps,
                videosUseCase,
                eliminatedRidersUseCase,
                scoreUseCase,
                becIsLiveUseCase
        );
    }
    /**
     * Returns a new navigator on every call, built from a fresh session and a fresh
     * GlobalInformationHolder.
     */
    public final GetAllCategoriesForPageUseCase createNavigator() {
        return new GetAllCategoriesForPageUseCase(createSession(), new GlobalInformationHolder(component.remoteDataProvider.get()));
    }

    /**
     * Builds the 0 variant each time with a new remoteDataProvider value, so every session in
     * inject is a distinct object.
     */
    public final GlobalInformationUseCase createSession() {
        return new GlobalInformationUseCase(component.remoteDataProvider.get(), 0);
    }
}
