/*
 * Wires a MainActivity by hand. inject casts the target, gives it the component's android
 * injector, and then builds a fresh set of use-case objects from the providers on AppComponent. It
 * passes them all, together with the stored ActivityModule, to
 * ViewModelModule.provideViewModelFactory and writes the result into the activity's
 * viewModelFactory field. The helpers createSession and createNavigator build the most repeated
 * sub-objects, and each call returns a new instance. Nothing built here is kept between calls:
 * every inject rebuilds the whole set.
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
import com.dralavo.tdf.presentation.main.MainActivity;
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
 * inject reads these two fields but never changes them, so each call starts from the same
 * component and module.
 */
public final class MainActivityInjector implements AndroidInjector<Object> {
    /**
     * Not read except as the first argument to provideViewModelFactory, so whatever it carries
     * reaches the factory unchanged.
     */
    public final ActivityModule module;
    /**
     * Source of every provider, the application and adsConfig used in inject; its provider fields
     * are dereferenced directly, so they must be set before inject runs.
     */
    public final AppComponent component;

    public MainActivityInjector(AppComponent component, ActivityModule module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final void inject(Object target) {
        // The cast throws ClassCastException for any other type, so this injector may only be
        // bound to MainActivity; a null target passes the cast and fails on the next line instead.
        MainActivity activity = (MainActivity) target;
        // Assigned before any dependency is built, so the activity keeps this injector even if a
        // later constructor throws.
        activity.androidInjector = component.androidInjector();
        // get() is called once per argument, so one line may ask the same provider several times;
        // whether those calls share an object depends on how the component scoped that provider.
        RepositoryUseCase globalInformationUseCase = new RepositoryUseCase(component.remoteDataProvider.get());
        // Built again later from the same provider with 1 instead of 0 (eliminatedRidersUseCase);
        // the factory tells the two apart only by position.
        GlobalInformationGuard globalInformationGuard = new GlobalInformationGuard(component.remoteDataProvider.get(), 0);
        // This nested PreferencesUseCase is separate from getNewsTagsUseCase, although both are
        // built with contentRepositoryProvider and 0.
        RidersUseCaseHolder ridersUseCase = new RidersUseCaseHolder(component.authProvider.get(), new PreferencesUseCase(component.contentRepositoryProvider.get(), 0));
        TaskAdapter taskScheduler = new TaskAdapter(createSession(), component.sessionProvider.get());
        PreferencesUseCase preferencesUseCase = new PreferencesUseCase(component.contentRepositoryProvider.get(), 1);
        DatabaseModule removeAdsUseCase = new DatabaseModule(component.contentRepositoryProvider.get(), component.storageProvider.get());
        AdapterRouter isFeatureToggleActiveUseCase = new AdapterRouter(component.remoteDataProvider.get());
        AdsPreferencesUseCase toBadgeCountUseCase = new AdsPreferencesUseCase(component.contentRepositoryProvider.get());
        StagesUseCase shouldShowPushNotificationUseCase = new StagesUseCase(createSession(), component.sessionProvider.get());
        OpenWebViewUseCase shouldShowOpenWebviewUseCase = new OpenWebViewUseCase(component.remoteDataProvider.get());
        GetAndModifyPreferenceUseCase getAndModifyPreferenceUseCase = new GetAndModifyPreferenceUseCase(component.contentRepositoryProvider.get());
        // Same type and provider as createSession's result but with 1 instead of 0, so a
        // createSession call cannot replace it.
        GlobalInformationUseCase grantBadgesUseCase = new GlobalInformationUseCase(component.remoteDataProvider.get(), 1);
        FetchStageHomePresentationDataUseCase shouldShowBadgeLabelUseCase = new FetchStageHomePresentationDataUseCase(component.sessionProvider.get());
        SendAnalyticsEventUseCase getRewardForPromotionUseCase = new SendAnalyticsEventUseCase(component.prefsProvider.get());
        ResourceProvider getBuyBadgeQuantityUseCase = new ResourceProvider(component.localDataProvider.get());
        AdapterRouter getBuyBadgeActionDescriptionContentUseCase = new AdapterRouter(component.localDataProvider.get());
        ViewModelMap viewModelMap = ViewModelModule.provideViewModelMap(component.adsConfig);

        ClientModule fetchHomeLatestUseCase = new ClientModule(component.remoteDataProvider.get());
        HomeDataUseCase getEditorialUseCase = new HomeDataUseCase(createSession(), component.sessionProvider.get());
        // createNavigator itself calls createSession, so this builds a session and a
        // GlobalInformationHolder too; the next two lines call it again, giving three independent
        // navigators.
        GetAllCategoriesForPageUseCase getAllCategoriesForPageUseCase = createNavigator();
        GetCategoriesForNewsAndPhotosVideosUseCase getCategoriesForNewsAndPhotosVideosUseCase = new GetCategoriesForNewsAndPhotosVideosUseCase(createNavigator());
        // The inner DatabaseModule takes a session and an authProvider value, whereas
        // removeAdsUseCase of the same type takes two provider values.
        VehicleWithRidersUseCase riderRemoteUseCase = new VehicleWithRidersUseCase(new DatabaseModule(createSession(), component.authProvider.get()), createNavigator());
        DataSourceModule gradeUseCase = new DataSourceModule(component.contentRepositoryProvider.get(), component.repositoryProvider.get());

        // The two FetchNewsDetailUseCase instances differ only in the trailing int (1 here, 0 for
        // getVersionDetailsUseCase), and each gets its own session.
        FetchNewsDetailUseCase fetchArticleDetailUseCase = new FetchNewsDetailUseCase(createSession(), component.viewModelProvider.get(), 1);
        ErrorMapper prefetchAvailableVersionsUseCase = new ErrorMapper(component.viewModelProvider.get());
        FetchNewsDetailUseCase getVersionDetailsUseCase = new FetchNewsDetailUseCase(createSession(), component.viewModelProvider.get(), 0);
        DataSourceModule selectGradeUseCase = new DataSourceModule(createSession(), component.authProvider.get());
        ConfigModule checkReadingConditionUseCase = new ConfigModule(component.presenterProvider.get(), createSession());
        ConnectivityChecker connectivityChecker = new ConnectivityChecker(component.presenterProvider.get(), createSession());
        PreferencesUseCase getNewsTagsUseCase = new PreferencesUseCase(component.contentRepositoryProvider.get(), 0);
        GetLiveWebViewUrlUseCase getWebViewConfigsUseCase = new GetLiveWebViewUrlUseCase(component.viewModelProvider.get(), new StagesUseCase(createSession(), component.sessionProvider.get()));

        FetchStageHomePresentationDataUseCase getArticlesUseCase = new FetchStageHomePresentationDataUseCase(component.repositoryProvider.get());
        RouteModule getH5configUseCase = new RouteModule(component.repositoryProvider.get(), component.storageProvider.get());
        Dao trackerDao = new Dao(component.repositoryProvider.get());
        PushManagerHolder trackerHolder = new PushManagerHolder(component.repositoryProvider.get());
        DisableNotificationsUseCase trackerWrapper = new DisableNotificationsUseCase(component.repositoryProvider.get());
        TaggedDialogHolder trackerDialogWrapper = new TaggedDialogHolder(component.presenterProvider.get(), createSession());
        ResultHandler trackerDialogWrapper2 = new ResultHandler(component.presenterProvider.get(), createSession());
        TaggedHolder holderWrapper = new TaggedHolder(component.viewModelProvider.get(), createSession());
        ConfigModule formatDateUseCase = new ConfigModule(component.viewModelProvider.get(), createSession());
        // The nested StoredMediaCountUseCase and the third argument each get a separate session
        // from their own createSession call.
        FetchMediaContentUseCase getImageWidgetDataTypeUseCase = new FetchMediaContentUseCase(component.viewModelProvider.get(), new StoredMediaCountUseCase(component.viewModelProvider.get(), createSession()), createSession());
        TaggedDialogHolder getImageWidgetStoryDataUseCase = new TaggedDialogHolder(component.viewModelProvider.get(), createSession());
        StoryStatusUseCase checkUserStoryStatusUseCase = new StoryStatusUseCase(component.remoteDataProvider.get());

        RepositoryUseCase setMediaIdUseCase = new RepositoryUseCase(component.viewModelProvider.get());
        // The RepositoryUseCase inside VideosHomeDeps is a separate object from setMediaIdUseCase,
        // though both come from viewModelProvider.
        VideosHomeDeps videosHomeDeps = new VideosHomeDeps(
                createSession(),
                new RepositoryUseCase(component.viewModelProvider.get()),
                component.viewModelProvider.get()
        );
        FetchVideoContentUseCase videosUseCase = new FetchVideoContentUseCase(component.viewModelProvider.get(), new StoredMediaCountUseCase(component.viewModelProvider.get(), createSession()), createSession());

        GlobalInformationGuard eliminatedRidersUseCase = new GlobalInformationGuard(component.remoteDataProvider.get(), 1);
        ResourceProvider scoreUseCase = new ResourceProvider(component.stateProvider.get());
        SetIsSomeStageLiveUseCase becIsLiveUseCase = new SetIsSomeStageLiveUseCase(component.stateProvider.get());
        // Arguments match the factory's parameters by position only, and many share a type, for
        // example two FetchNewsDetailUseCase, two ConfigModule, two PreferencesUseCase and two
        // GlobalInformationGuard. Swapping such a pair still compiles, so any edit here must keep
        // the parameter order exactly.
        activity.viewModelFactory = ViewModelModule.provideViewModelFactory(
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
     * Every call pairs a new session from createSession with a new GlobalInformationHolder, so no
     * caller receives a navigator shared with another.
     */
    public final GetAllCategoriesForPageUseCase createNavigator() {
        return new GetAllCategoriesForPageUseCase(createSession(), new GlobalInformationHolder(component.remoteDataProvider.get()));
    }

    /**
     * Always the 0 variant with a fresh remoteDataProvider value; each call in inject, including
     * those nested inside other constructors, yields a distinct object.
     */
    public final GlobalInformationUseCase createSession() {
        return new GlobalInformationUseCase(component.remoteDataProvider.get(), 0);
    }
}
