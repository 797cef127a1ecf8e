/*
 * Builds the dependency graph for a NewsListFragment by hand and injects it. inject casts the
 * instance and sets its androidInjector. It then constructs several dozen use cases from the
 * repository providers held by the wrapped component and passes them, with the dispatcher and
 * application, into ViewModelFactories.create. The result becomes the fragment's viewModelFactory.
 * The helpers configUseCase and configStateUseCase build new objects on every call, so each use
 * case that needs config gets its own instance. Between inject calls the only state kept is the
 * component wrapper and the ActivityModule set at construction.
 */
package app.injection;
import app.domain.usecases.PushManagerHolder;

import com.dralavo.tdf.TdfApplication;
import com.dralavo.tdf.presentation.editorialcontent.NewsListFragment;
import app.domain.usecases.SendAnalyticsEventUseCase;
import app.domain.usecases.StagesUseCase;
import app.domain.usecases.AdsPreferencesUseCase;

import app.core.Dispatcher;
import dagger.android.AndroidInjector;
import app.domain.common.RepositoryReader;
import app.domain.config.ConfigReader;
import app.domain.content.ContentReader;
import app.domain.settings.ConfigObserver;
import app.domain.store.PreferencesReader;
import app.domain.tracking.TrackingUseCase;
import app.domain.usecases.ConfigFlagUseCase;
import app.domain.usecases.ConfigQueryUseCase;
import app.domain.usecases.ConfigSourceUseCase;
import app.domain.usecases.ConfigStateObserverUseCase;
import app.domain.usecases.ConfigStateUseCase;
import app.domain.usecases.ConfigUseCase;
import app.domain.usecases.ContentDetailUseCase;
import app.domain.usecases.ContentFavoritesUseCase;
import app.domain.usecases.ContentListUseCase;
import app.domain.usecases.ContentPageUseCase;
import app.domain.usecases.ContentSectionUseCase;
import app.domain.usecases.ContentUseCase;
import app.domain.usecases.FavoriteToggleUseCase;
import app.domain.usecases.FavoritesUseCase;
import app.domain.usecases.MediaListUseCase;
import app.domain.usecases.MediaUseCase;
import app.domain.usecases.NotificationUseCase;
import app.domain.usecases.PreferencesUseCase;
import app.domain.usecases.RaceConfigStateUseCase;
import app.domain.usecases.RaceStageUseCase;
import app.domain.usecases.RankingPreferencesUseCase;
import app.domain.usecases.RankingUseCase;
import app.domain.usecases.RepositoryStateUseCase;
import app.domain.usecases.StageListUseCase;
import app.domain.usecases.StagePreferencesUseCase;
import app.domain.usecases.StageUseCase;
import app.domain.usecases.StoredFavoritesUseCase;
import app.domain.usecases.VideoListUseCase;
import app.domain.video.VideoPlaylistUseCase;
import app.presentation.ViewModelFragment;
import viewmodel.ActivityModule;
import viewmodel.DispatcherModule;
import viewmodel.ViewModelFactories;

public final class NewsListFragmentInjector implements AndroidInjector<Object> {
  /**
   * Wraps the AppComponent given to the constructor; every provider, the application and the
   * dispatcher module are read through this wrapper rather than the raw component.
   */
  public final ProviderNames.NewsNames component;
  /**
   * Supplied by the factory and passed as the first argument of ViewModelFactories.create on each
   * inject.
   */
  public final ActivityModule fragmentModule;

  public NewsListFragmentInjector(AppComponent component, ActivityModule fragmentModule) {
    this.component = new ProviderNames.NewsNames(component);
    this.fragmentModule = fragmentModule;
  }

  @Override
  public final void inject(Object instance) {
    // Any other type throws ClassCastException here; a null instance passes the cast and fails
    // with NullPointerException on the next line.
    NewsListFragment fragment = (NewsListFragment) instance;
    // Set before the view-model graph is built, so this field is already filled if a later
    // provider call throws.
    fragment.androidInjector = component.androidInjector();
    TdfApplication application = component.application;
    // Locals are declared in the same order as the arguments of ViewModelFactories.create, except
    // target, videoMediaConfig and videoMediaListConfig, which are not passed directly.
    RepositoryReader configRepositoryReader =
        new RepositoryReader(component.configRepositoryProvider.get());
    // The trailing 0 here and the 1 in configFlagAlt are the only difference between the two
    // ConfigFlagUseCase arguments, so swapping them still compiles.
    ConfigFlagUseCase configFlag = new ConfigFlagUseCase(component.configRepositoryProvider.get(), 0);
    // The StageUseCase nested here is a separate instance from both stageAlt and stageDefault.
    RaceStageUseCase raceStage = new RaceStageUseCase(component.raceRepositoryProvider.get(),
        new StageUseCase(component.stageRepositoryProvider.get(), 0));
    FavoritesUseCase favorites =
        new FavoritesUseCase(configUseCase(), component.favoritesRepositoryProvider.get());
    StageUseCase stageAlt = new StageUseCase(component.stageRepositoryProvider.get(), 1);
    RankingUseCase stageRanking = new RankingUseCase(component.stageRepositoryProvider.get(),
        component.rankingRepositoryProvider.get());
    // configState and trackingState share a type and differ only in the repository they wrap.
    RepositoryStateUseCase configState =
        new RepositoryStateUseCase(component.configRepositoryProvider.get());
    AdsPreferencesUseCase stageObserver = new AdsPreferencesUseCase(component.stageRepositoryProvider.get());
    StagesUseCase favoritesObserver = new StagesUseCase(configUseCase(), component.favoritesRepositoryProvider.get());
    ConfigReader configReader = new ConfigReader(component.configRepositoryProvider.get());
    StageListUseCase stageList = new StageListUseCase(component.stageRepositoryProvider.get());
    ConfigUseCase configAlt = new ConfigUseCase(component.configRepositoryProvider.get(), 1);
    StoredFavoritesUseCase storedFavorites =
        new StoredFavoritesUseCase(component.favoritesRepositoryProvider.get());
    SendAnalyticsEventUseCase ads = new SendAnalyticsEventUseCase(component.adsRepositoryProvider.get());
    TrackingUseCase tracking = new TrackingUseCase(component.trackingRepositoryProvider.get());
    RepositoryStateUseCase trackingState =
        new RepositoryStateUseCase(component.trackingRepositoryProvider.get());
    // The dispatcher comes from the component's DispatcherModule rather than from a provider
    // field.
    Dispatcher dispatcher = DispatcherModule.provideDispatcher(component.dispatcherModule);
    ConfigQueryUseCase configQuery = new ConfigQueryUseCase(component.configRepositoryProvider.get());
    // The fragment is viewed as a ViewModelFragment so that viewModelFactory can be assigned at
    // the end of inject.
    ViewModelFragment target = fragment;
    FavoriteToggleUseCase favoriteToggle =
        new FavoriteToggleUseCase(configUseCase(), component.favoritesRepositoryProvider.get());
    // This object and the one inside configStateObserver are two distinct ConfigStateUseCase
    // instances, each with its own ConfigUseCase and ConfigSourceUseCase.
    ConfigStateUseCase configStateUseCase = configStateUseCase();
    ConfigStateObserverUseCase configStateObserver =
        new ConfigStateObserverUseCase(configStateUseCase());
    // This RankingUseCase is built from a config use case and the race repository, unlike
    // stageRanking, which takes the stage and ranking repositories.
    RaceConfigStateUseCase raceConfigState = new RaceConfigStateUseCase(
        new RankingUseCase(configUseCase(), component.raceRepositoryProvider.get()),
        configStateUseCase());
    StagePreferencesUseCase stagePreferences = new StagePreferencesUseCase(
        component.stageRepositoryProvider.get(), component.preferencesStoreProvider.get());
    ContentUseCase contentAlt =
        new ContentUseCase(configUseCase(), component.contentRepositoryProvider.get(), 1);
    ContentReader contentReader = new ContentReader(component.contentRepositoryProvider.get());
    ContentUseCase content =
        new ContentUseCase(configUseCase(), component.contentRepositoryProvider.get(), 0);
    // raceConfig has the same type as stagePreferences but is built from a config use case and the
    // race repository.
    StagePreferencesUseCase raceConfig =
        new StagePreferencesUseCase(configUseCase(), component.raceRepositoryProvider.get());
    // videoMediaConfig and videoMediaListConfig are only intermediates; ViewModelFactories.create
    // receives the media use cases built from them, not the configs themselves.
    ConfigUseCase videoMediaConfig = configUseCase();
    MediaUseCase videoMedia =
        new MediaUseCase(component.videoRepositoryProvider.get(), videoMediaConfig);
    VideoPlaylistUseCase videoPlaylist =
        new VideoPlaylistUseCase(component.videoRepositoryProvider.get(), configUseCase());
    StageUseCase stageDefault = new StageUseCase(component.stageRepositoryProvider.get(), 0);
    // Gets its own StagesUseCase instance rather than reusing favoritesObserver.
    ContentFavoritesUseCase contentFavorites = new ContentFavoritesUseCase(
        component.contentRepositoryProvider.get(),
        new StagesUseCase(configUseCase(), component.favoritesRepositoryProvider.get()));
    // Same type as storedFavorites, but it reads the preferences store instead of the favorites
    // repository.
    StoredFavoritesUseCase storedPreferences =
        new StoredFavoritesUseCase(component.preferencesStoreProvider.get());
    RankingPreferencesUseCase rankingPreferences = new RankingPreferencesUseCase(
        component.preferencesStoreProvider.get(), component.rankingRepositoryProvider.get());
    PreferencesReader preferencesReader =
        new PreferencesReader(component.preferencesStoreProvider.get());
    PushManagerHolder preferences = new PushManagerHolder(component.preferencesStoreProvider.get());
    app.domain.usecases.DisableNotificationsUseCase preferencesHolder =
        new app.domain.usecases.DisableNotificationsUseCase(component.preferencesStoreProvider.get());
    ConfigUseCase videoMediaListConfig = configUseCase();
    MediaListUseCase videoMediaList =
        new MediaListUseCase(component.videoRepositoryProvider.get(), videoMediaListConfig);
    VideoListUseCase videoList =
        new VideoListUseCase(component.videoRepositoryProvider.get(), configUseCase());
    ContentListUseCase contentList =
        new ContentListUseCase(component.contentRepositoryProvider.get(), configUseCase());
    MediaUseCase contentMedia =
        new MediaUseCase(component.contentRepositoryProvider.get(), configUseCase());
    // contentPage and contentSection each get their own StoredMediaCountUseCase and ConfigUseCase
    // instances.
    ContentPageUseCase contentPage = new ContentPageUseCase(component.contentRepositoryProvider.get(),
        new app.domain.usecases.StoredMediaCountUseCase(component.contentRepositoryProvider.get(), configUseCase()),
        configUseCase());
    MediaListUseCase contentMediaList =
        new MediaListUseCase(component.contentRepositoryProvider.get(), configUseCase());
    ConfigObserver configObserver = new ConfigObserver(component.configRepositoryProvider.get());
    RepositoryReader contentRepositoryReader =
        new RepositoryReader(component.contentRepositoryProvider.get());
    // contentDetail builds its own RepositoryReader, separate from contentRepositoryReader.
    ContentDetailUseCase contentDetail = new ContentDetailUseCase(configUseCase(),
        new RepositoryReader(component.contentRepositoryProvider.get()),
        component.contentRepositoryProvider.get());
    ContentSectionUseCase contentSection = new ContentSectionUseCase(
        component.contentRepositoryProvider.get(),
        new app.domain.usecases.StoredMediaCountUseCase(component.contentRepositoryProvider.get(), configUseCase()),
        configUseCase());
    ConfigFlagUseCase configFlagAlt = new ConfigFlagUseCase(component.configRepositoryProvider.get(), 1);
    TrackingUseCase notificationTracking =
        new TrackingUseCase(component.notificationRepositoryProvider.get());
    // ViewModelFactories.create takes every dependency by position, and many arguments share a
    // type (ConfigFlagUseCase, StageUseCase, ContentUseCase, MediaUseCase, MediaListUseCase and
    // TrackingUseCase each appear twice), so a swapped pair compiles; keep this list in step with
    // its parameters. NotificationUseCase is the only dependency built inside the call.
    target.viewModelFactory = ViewModelFactories.create(fragmentModule, application,
        configRepositoryReader, configFlag, raceStage, favorites, stageAlt, stageRanking, configState,
        stageObserver, favoritesObserver, configReader, stageList, configAlt, storedFavorites, ads,
        tracking, trackingState, dispatcher, configQuery, favoriteToggle, configStateUseCase,
        configStateObserver, raceConfigState, stagePreferences, contentAlt, contentReader, content,
        raceConfig, videoMedia, videoPlaylist, stageDefault, contentFavorites, storedPreferences,
        rankingPreferences, preferencesReader, preferences, preferencesHolder, videoMediaList,
        videoList, contentList, contentMedia, contentPage, contentMediaList, configObserver,
        contentRepositoryReader, contentDetail, contentSection, configFlagAlt, notificationTracking,
        new NotificationUseCase(component.notificationRepositoryProvider.get()));
  }

  /**
   * Each call returns a fresh ConfigStateUseCase wrapping a new mode 0 ConfigUseCase and a new
   * ConfigSourceUseCase over the config repository.
   */
  public final ConfigStateUseCase configStateUseCase() {
    return new ConfigStateUseCase(configUseCase(),
        new ConfigSourceUseCase(component.configRepositoryProvider.get()));
  }

  /**
   * Returns a new mode 0 ConfigUseCase on every call; configAlt is the only mode 1 instance, and
   * inject builds it directly.
   */
  public final ConfigUseCase configUseCase() {
    return new ConfigUseCase(component.configRepositoryProvider.get(), 0);
  }
}
