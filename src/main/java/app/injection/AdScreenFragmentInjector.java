/*
 * Injects an AdScreenFragment. It gives the fragment the dispatching injector, then builds several
 * dozen use cases from the providers of a ProviderNames.AdScreenNames wrapper around AppComponent.
 * All of them go to ViewModelFactoryModule.provide, and the result becomes the fragment's view
 * model factory. Nothing is cached between inject calls: every call constructs new use case
 * objects. createStageUseCase and createHomeUseCase also return a new instance on each call, so no
 * two consumers share one. Whether the objects behind the providers are shared is decided by those
 * providers, not by this class.
 */
package app.injection;
import app.presentation.Selectable;
import dagger.android.AndroidInjector;

import app.presentation.BaseFragment;
import com.dralavo.tdf.TdfApplication;
import com.dralavo.tdf.presentation.adscreen.AdScreenFragment;
import app.domain.usecases.SendAnalyticsEventUseCase;
import app.domain.usecases.StagesUseCase;
import app.domain.usecases.AdsPreferencesUseCase;
import editorial.MediaCountUseCase;
import race.StageListUseCase;
import stage.StageDetailUseCase;
import status.StatusUseCase;
import usecase.AdsUseCase;
import usecase.AlertsUseCase;
import usecase.ConfigUseCase;
import usecase.CountdownUseCase;
import usecase.EditorialCategoriesUseCase;
import usecase.EntryMapBuilder;
import usecase.FavouriteRidersUseCase;
import usecase.GalleryUseCase;
import usecase.HomeSectionsUseCase;
import usecase.HomeUseCase;
import usecase.LiveUseCase;
import usecase.MediaUseCase;
import usecase.NewsDetailUseCase;
import usecase.NewsUseCase;
import usecase.NotificationsUseCase;
import usecase.PhotosUseCase;
import app.domain.usecases.PreferencesUseCase;
import usecase.RaceUseCase;
import usecase.RankingsUseCase;
import usecase.RidersUseCase;
import usecase.SelectionUseCase;
import usecase.StageRankingUseCase;
import usecase.StageUseCase;
import usecase.TrackingUseCase;
import usecase.TutorialUseCase;
import usecase.VideoCategoriesUseCase;
import usecase.VideoHomeUseCase;
import usecase.VideosUseCase;
import video.VideoPlaylistUseCase;
import viewmodel.ActivityModule;
import viewmodel.AdsConfigModule;
import viewmodel.ViewModelFactoryModule;

/**
 * Keeps only the wrapped component and the activity module, so one injector can be reused for
 * several inject calls without state leaking between them.
 */
public final class AdScreenFragmentInjector implements AndroidInjector<Object> {

    /**
     * Every provider read in inject and in the two helper methods goes through this wrapper rather
     * than through AppComponent directly.
     */
    public final ProviderNames.AdScreenNames component;

    /**
     * Passed unchanged as the first argument of ViewModelFactoryModule.provide.
     */
    public final ActivityModule activityModule;

    public AdScreenFragmentInjector(AppComponent component, ActivityModule activityModule) {
        // The AppComponent is wrapped once, at construction, and the wrapper is reused by every
        // later inject call.
        this.component = new ProviderNames.AdScreenNames(component);
        this.activityModule = activityModule;
    }

    @Override
    public final void inject(Object instance) {
        // Any object that is not an AdScreenFragment fails here with a ClassCastException before
        // anything is assigned.
        AdScreenFragment fragment = (AdScreenFragment) instance;
        // Set before the view model factory is built, so the fragment has its injector even if
        // building a use case below throws.
        fragment.androidInjector = component.androidInjector();
        ActivityModule module = activityModule;
        TdfApplication application = component.application;
        v.d_2 raceData = new v.d_2(component.localDataProvider.get());
        // secondRaceUseCase further down is built the same way but with 1; the two are separate
        // arguments to provide.
        RaceUseCase raceUseCase = new RaceUseCase(component.localDataProvider.get(), 0);
        // This nested PreferencesUseCase uses 0 and is its own instance, distinct from
        // preferencesUseCase (built with 1) and basePreferencesUseCase (built with 0).
        RidersUseCase ridersUseCase = new RidersUseCase(component.userDataFactory.get(),
                new PreferencesUseCase(component.dataSourceFactory.get(), 0));
        // createStageUseCase gives this use case a StageUseCase of its own, built with 0.
        RankingsUseCase rankingsUseCase = new RankingsUseCase(createStageUseCase(), component.authProvider.get());
        PreferencesUseCase preferencesUseCase = new PreferencesUseCase(component.dataSourceFactory.get(), 1);
        SelectionUseCase selectionUseCase = new SelectionUseCase(component.dataSourceFactory.get(),
                component.sessionProvider.get());
        ConfigUseCase raceConfigUseCase = new ConfigUseCase(component.localDataProvider.get());
        AdsPreferencesUseCase preferencesHolder = new AdsPreferencesUseCase(component.dataSourceFactory.get());
        StagesUseCase rankingHolder = new StagesUseCase(createStageUseCase(), component.authProvider.get());
        StageListUseCase stageListUseCase = new StageListUseCase(component.localDataProvider.get());
        EntryMapBuilder preferenceEntries = new EntryMapBuilder(component.dataSourceFactory.get());
        // Built directly with 1 because createStageUseCase always passes 0.
        StageUseCase secondStageUseCase = new StageUseCase(component.localDataProvider.get(), 1);
        NotificationsUseCase rankingNotificationsUseCase = new NotificationsUseCase(component.authProvider.get());
        SendAnalyticsEventUseCase notificationHolder = new SendAnalyticsEventUseCase(component.storageProvider.get());
        StatusUseCase configStatusUseCase = new StatusUseCase(component.contentRepositoryProvider.get());
        ConfigUseCase configUseCase = new ConfigUseCase(component.contentRepositoryProvider.get());
        // adsConfig is read as a plain field and converted by AdsConfigModule, not fetched through
        // a provider.
        Selectable adsConfigValue = AdsConfigModule.provide(component.adsConfig);
        LiveUseCase liveUseCase = new LiveUseCase(component.localDataProvider.get());
        StageRankingUseCase stageRankingUseCase = new StageRankingUseCase(createStageUseCase(),
                component.authProvider.get());
        // homeUseCase and the HomeUseCase inside homeSectionsUseCase and favouriteRidersUseCase
        // are three separate instances, each with its own StageUseCase and CountdownUseCase.
        HomeUseCase homeUseCase = createHomeUseCase();
        HomeSectionsUseCase homeSectionsUseCase = new HomeSectionsUseCase(createHomeUseCase());
        // This SelectionUseCase uses the constructor that takes a StageUseCase and
        // userDataFactory. It is a different object from selectionUseCase above, which takes
        // dataSourceFactory and sessionProvider.
        FavouriteRidersUseCase favouriteRidersUseCase = new FavouriteRidersUseCase(
                new SelectionUseCase(createStageUseCase(), component.userDataFactory.get()), createHomeUseCase());
        AlertsUseCase alertsUseCase = new AlertsUseCase(component.dataSourceFactory.get(),
                component.repositoryProvider.get());
        // newsListUseCase and newsUseCase differ only in the last argument, 1 here and 0 below,
        // and each has its own StageUseCase.
        NewsUseCase newsListUseCase = new NewsUseCase(createStageUseCase(), component.prefsProvider.get(), 1);
        MediaCountUseCase mediaCountUseCase = new MediaCountUseCase(component.prefsProvider.get());
        NewsUseCase newsUseCase = new NewsUseCase(createStageUseCase(), component.prefsProvider.get(), 0);
        // Same class as alertsUseCase but built from a StageUseCase and userDataFactory instead of
        // dataSourceFactory and repositoryProvider.
        AlertsUseCase riderAlertsUseCase = new AlertsUseCase(createStageUseCase(), component.userDataFactory.get());
        // The stage use case is created before the video repository is fetched.
        StageUseCase videosStageUseCase = createStageUseCase();
        VideosUseCase videosUseCase = new VideosUseCase(component.viewModelProvider.get(), videosStageUseCase);
        VideoPlaylistUseCase videoPlaylistUseCase = new VideoPlaylistUseCase(component.viewModelProvider.get(),
                createStageUseCase());
        PreferencesUseCase basePreferencesUseCase = new PreferencesUseCase(component.dataSourceFactory.get(), 0);
        MediaUseCase mediaUseCase = new MediaUseCase(component.prefsProvider.get(),
                new StagesUseCase(createStageUseCase(), component.authProvider.get()));
        NotificationsUseCase notificationsUseCase = new NotificationsUseCase(component.repositoryProvider.get());
        AdsUseCase adsUseCase = new AdsUseCase(component.repositoryProvider.get(), component.sessionProvider.get());
        g.y_2 analyticsHolder = new g.y_2(component.repositoryProvider.get());
        TrackingUseCase trackingUseCase = new TrackingUseCase(component.repositoryProvider.get());
        app.domain.usecases.DisableNotificationsUseCase analyticsObserver = new app.domain.usecases.DisableNotificationsUseCase(component.repositoryProvider.get());
        StageUseCase videoCategoriesStageUseCase = createStageUseCase();
        VideoCategoriesUseCase videoCategoriesUseCase = new VideoCategoriesUseCase(component.viewModelProvider.get(),
                videoCategoriesStageUseCase);
        VideoHomeUseCase videoHomeUseCase = new VideoHomeUseCase(component.viewModelProvider.get(),
                createStageUseCase());
        NewsDetailUseCase newsDetailUseCase = new NewsDetailUseCase(component.prefsProvider.get(),
                createStageUseCase());
        // Same class as videosUseCase but fed prefsProvider instead of viewModelProvider.
        VideosUseCase mediaVideosUseCase = new VideosUseCase(component.prefsProvider.get(), createStageUseCase());
        // The stored media count use case and the photos use case each receive their own
        // StageUseCase.
        PhotosUseCase photosUseCase = new PhotosUseCase(component.prefsProvider.get(),
                new app.domain.usecases.StoredMediaCountUseCase(component.prefsProvider.get(), createStageUseCase()),
                createStageUseCase());
        VideoCategoriesUseCase mediaCategoriesUseCase = new VideoCategoriesUseCase(component.prefsProvider.get(),
                createStageUseCase());
        StageDetailUseCase stageDetailUseCase = new StageDetailUseCase(component.localDataProvider.get());
        v.d_2 editorialData = new v.d_2(component.prefsProvider.get());
        // The nested instance is a second object of the same class as editorialData, not
        // editorialData itself.
        EditorialCategoriesUseCase editorialCategoriesUseCase = new EditorialCategoriesUseCase(createStageUseCase(),
                new v.d_2(component.prefsProvider.get()), component.prefsProvider.get());
        GalleryUseCase galleryUseCase = new GalleryUseCase(component.prefsProvider.get(),
                new app.domain.usecases.StoredMediaCountUseCase(component.prefsProvider.get(), createStageUseCase()),
                createStageUseCase());
        RaceUseCase secondRaceUseCase = new RaceUseCase(component.localDataProvider.get(), 1);
        StatusUseCase tutorialStatusUseCase = new StatusUseCase(component.presenterProvider.get());
        // The factory is assigned through the BaseFragment type, where the viewModelFactory field
        // is reached.
        BaseFragment baseFragment = fragment;
        // provide takes its arguments purely by position. Swapping two arguments of the same type,
        // such as the two RaceUseCase or the PreferencesUseCase instances built with different
        // numbers, would still compile but would wire the wrong object.
        baseFragment.viewModelFactory = ViewModelFactoryModule.provide(module, application, raceData, raceUseCase,
                ridersUseCase, rankingsUseCase, preferencesUseCase, selectionUseCase, raceConfigUseCase,
                preferencesHolder, rankingHolder, stageListUseCase, preferenceEntries, secondStageUseCase,
                rankingNotificationsUseCase, notificationHolder, configStatusUseCase, configUseCase, adsConfigValue,
                liveUseCase, stageRankingUseCase, homeUseCase, homeSectionsUseCase, favouriteRidersUseCase,
                alertsUseCase, newsListUseCase, mediaCountUseCase, newsUseCase, riderAlertsUseCase, videosUseCase,
                videoPlaylistUseCase, basePreferencesUseCase, mediaUseCase, notificationsUseCase, adsUseCase,
                analyticsHolder, trackingUseCase, analyticsObserver, videoCategoriesUseCase, videoHomeUseCase,
                newsDetailUseCase, mediaVideosUseCase, photosUseCase, mediaCategoriesUseCase, stageDetailUseCase,
                editorialData, editorialCategoriesUseCase, galleryUseCase, secondRaceUseCase, tutorialStatusUseCase,
                new TutorialUseCase(component.presenterProvider.get()));
    }

    /**
     * Called three times per inject. Each call builds a new HomeUseCase over a new StageUseCase
     * and a new CountdownUseCase.
     */
    public final HomeUseCase createHomeUseCase() {
        return new HomeUseCase(createStageUseCase(), new CountdownUseCase(component.localDataProvider.get()));
    }

    /**
     * Always passes 0 and always returns a new StageUseCase, so every caller in inject gets an
     * unshared instance.
     */
    public final StageUseCase createStageUseCase() {
        return new StageUseCase(component.localDataProvider.get(), 0);
    }
}
