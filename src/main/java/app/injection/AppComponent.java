package app.injection;

import alarms.AlarmScheduler;
import analytics.AnalyticsManager;
import app.presentation.LoaderDialogFragment;
import bindings.AdsRepositoryFactory;
import bindings.AnalyticsFactory;
import bindings.ConfigRepositoryFactory;
import bindings.EditorialRepositoryFactory;
import bindings.PreferencesRepositoryFactory;
import bindings.RaceRepositoryFactory;
import bindings.RankingRepositoryFactory;
import bindings.RiderRepositoryFactory;
import bindings.TutorialRepositoryFactory;
import bindings.VideoRepositoryFactory;
import com.dralavo.tdf.TdfApplication;
import com.dralavo.tdf.data.local.DakarDatabase;
import com.dralavo.tdf.data.receivers.AsoAlarmsReceiver;
import com.dralavo.tdf.presentation.adscreen.AdScreenFragment;
import com.dralavo.tdf.presentation.conditions.ConditionsFragment;
import com.dralavo.tdf.presentation.editorialcontent.MediaImagesContentFragment;
import com.dralavo.tdf.presentation.editorialcontent.MediaStageChoiceFragment;
import com.dralavo.tdf.presentation.editorialcontent.MediaVideosContentFragment;
import com.dralavo.tdf.presentation.editorialcontent.NewsDetailFragment;
import com.dralavo.tdf.presentation.editorialcontent.NewsListFragment;
import com.dralavo.tdf.presentation.editorialcontent.PhotoActivity;
import com.dralavo.tdf.presentation.editorialcontent.VideoPlayerActivity;
import com.dralavo.tdf.presentation.home.HomeFragment;
import com.dralavo.tdf.presentation.live.LiveFragment;
import com.dralavo.tdf.presentation.main.MainActivity;
import com.dralavo.tdf.presentation.menu.base.MenuFragment;
import com.dralavo.tdf.presentation.menu.preferences.PreferencesFragment;
import com.dralavo.tdf.presentation.menu.roadpage.RoadPageFragment;
import com.dralavo.tdf.presentation.rankings.RankingsFragment;
import com.dralavo.tdf.presentation.rider.RidersFragment;
import com.dralavo.tdf.presentation.riderdetail.RiderDetailsFragment;
import com.dralavo.tdf.presentation.splashscreen.SplashScreenFragment;
import com.dralavo.tdf.presentation.tutorial.TutorialFragment;
import com.dralavo.tdf.presentation.videoshome.VideosHomeFragment;
import com.dralavo.tdf.presentation.webview.WebViewFragment;
import com.google.android.gms.internal.ads.el0;
import com.google.android.gms.internal.ads.t80;
import connectivity.ConnectivityFactory;
import connectivity.ConnectivityMonitor;
import gallery.GalleryFragment;
import http.HttpClientHolder;
import http.HttpClientHolderFactory;
import parsing.ParserModule;
import providers.ApiServiceFactory;
import providers.CombinedFactory;
import providers.ConfigApiFactory;
import providers.ConfigCacheFactory;
import providers.DaoFactory;
import providers.DatabaseFactory;
import providers.EditorialApiFactory;
import providers.EditorialDaoFactory;
import providers.IndexedFactory;
import providers.MediaDaoFactory;
import providers.RankingDaoFactory;
import providers.ServiceFactory;
import repository.AdsRepository;
import repository.ConfigRepository;
import repository.EditorialRepository;
import repository.NotificationRepository;
import repository.RaceRepository;
import repository.RankingRepository;
import repository.RiderRepository;
import repository.TutorialRepository;
import repository.UserPreferencesRepository;
import repository.VideoRepository;
import storage.PreferenceStore;
import team.TeamDetailsFragment;
import tracking.TrackingModule;
import usecase.EntryMapBuilder;
import usecase.RaceUseCase;
import welcome.WelcomeFragment;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Root object graph, built once from its modules. It wires the providers in dependency order,
 * injects TdfApplication and supplies the class-to-injector-factory map.
 */
public final class AppComponent implements je.a_2 {

  /**
   * Same reference as this. The injector providers are handed it, so every injector reads from
   * this one graph.
   */
  public final AppComponent selfComponent = this;

  public final TdfApplication application;

  public final t80 adsConfig;

  /**
   * These fields are public and not final. androidInjector() reads them on every call, so
   * reassigning one changes what later injections receive.
   */
  public MainActivityInjectorProvider mainActivityProvider;
  public VideoPlayerActivityInjectorProvider videoPlayerActivityProvider;
  public PhotoActivityInjectorProvider photoActivityProvider;
  public ProvidedObjectFactory adScreenFragmentProvider;
  public ProvidedObjectFactoryB splashScreenFragmentProvider;
  public DependencyProvider2 conditionsFragmentProvider;
  public NewsListFragmentProvider tutorialFragmentProvider;
  public WorkerProvider welcomeFragmentProvider;
  public RouterProvider homeFragmentProvider;
  public ViewStateProvider ridersFragmentProvider;
  public ComponentProvider liveFragmentProvider;
  public SecondaryComponentProvider riderDetailsFragmentProvider;
  public TeamDetailsInjectorProvider teamDetailsFragmentProvider;
  public RankingsFragmentInjectorProvider rankingsFragmentProvider;
  public WebServiceProvider menuFragmentProvider;
  public LocalServiceProvider mediaStageChoiceFragmentProvider;
  public DependencyProvider mediaImagesContentFragmentProvider;
  public SecondDependencyProvider mediaVideosContentFragmentProvider;
  public WebViewFragmentInjectorProvider webViewFragmentProvider;
  public PreferencesFragmentInjectorProvider preferencesFragmentProvider;
  public NewsListFragmentFactoryProvider newsListFragmentProvider;
  public DataProviderFactory newsDetailFragmentProvider;
  public SecondaryProviderFactory galleryFragmentProvider;
  public SharedPresenterProvider roadPageInjectorProvider;
  public SplashViewModelProvider videosHomeFragmentProvider;
  public PresenterProvider loaderDialogFragmentProvider;
  public ViewModelProvider alarmsReceiverProvider;
  public le.b_2 instanceFactory;
  public me.a_2<bg.t_2> loggingProvider;
  public me.a_2<ConnectivityMonitor> cacheProvider;
  public me.a_2<bg.t_2> timeoutProvider;
  public IndexedFactory parserFactory;
  public me.a_2<Set<bg.t_2>> converterProvider;
  public me.a_2<bg.w_2.a_2> apiProvider;
  public me.a_2<AnalyticsManager> repositoryProvider;
  public me.a_2<PreferenceStore> apiServiceProvider;
  public me.a_2<DakarDatabase> databaseProvider;
  public CombinedFactory storageFactory;
  public me.a_2<HttpClientHolder> serviceProvider;
  public ApiFactory repositoryHelper;
  public ApiServiceFactory apiServiceFactory;
  public me.a_2<UserPreferencesRepository> dataSourceFactory;
  public me.a_2<ConfigRepository> contentRepositoryProvider;
  public me.a_2<RaceRepository> localDataProvider;
  public ContentApiFactory remoteDataProvider;
  public me.a_2<RiderRepository> userDataFactory;
  public me.a_2<RankingRepository> authProvider;
  public me.a_2<AdsRepository> sessionProvider;
  public me.a_2<NotificationRepository> storageProvider;
  public me.a_2<EditorialRepository> prefsProvider;
  public me.a_2<VideoRepository> viewModelProvider;
  public me.a_2<TutorialRepository> presenterProvider;
  public me.a_2<AlarmScheduler> stateProvider;

  public AppComponent(
      DatabaseModule databaseModule,
      el0 storeModule,
      TrackingModule trackingModule,
      NetworkModule networkModule,
      ParserModule parserModule,
      t80 adsConfig,
      TdfApplication application) {
    this.application = application;
    this.adsConfig = adsConfig;
    // These receive this before the provider fields below are assigned. RouterProvider and
    // ViewStateProvider only store the reference and read from it later, in get().
    this.mainActivityProvider = new MainActivityInjectorProvider(this);
    this.videoPlayerActivityProvider = new VideoPlayerActivityInjectorProvider(this);
    this.photoActivityProvider = new PhotoActivityInjectorProvider(this);
    this.adScreenFragmentProvider = new ProvidedObjectFactory(this);
    this.splashScreenFragmentProvider = new ProvidedObjectFactoryB(this);
    this.conditionsFragmentProvider = new DependencyProvider2(this);
    this.tutorialFragmentProvider = new NewsListFragmentProvider(this);
    this.welcomeFragmentProvider = new WorkerProvider(this);
    this.homeFragmentProvider = new RouterProvider(this);
    this.ridersFragmentProvider = new ViewStateProvider(this);
    this.liveFragmentProvider = new ComponentProvider(this);
    this.riderDetailsFragmentProvider = new SecondaryComponentProvider(this);
    this.teamDetailsFragmentProvider = new TeamDetailsInjectorProvider(this);
    this.rankingsFragmentProvider = new RankingsFragmentInjectorProvider(this);
    this.menuFragmentProvider = new WebServiceProvider(this);
    this.mediaStageChoiceFragmentProvider = new LocalServiceProvider(this);
    this.mediaImagesContentFragmentProvider = new DependencyProvider(this);
    this.mediaVideosContentFragmentProvider = new SecondDependencyProvider(this);
    this.webViewFragmentProvider = new WebViewFragmentInjectorProvider(this);
    this.preferencesFragmentProvider = new PreferencesFragmentInjectorProvider(this);
    this.newsListFragmentProvider = new NewsListFragmentFactoryProvider(this);
    this.newsDetailFragmentProvider = new DataProviderFactory(this);
    this.galleryFragmentProvider = new SecondaryProviderFactory(this);
    this.roadPageInjectorProvider = new SharedPresenterProvider(this);
    this.videosHomeFragmentProvider = new SplashViewModelProvider(this);
    this.loaderDialogFragmentProvider = new PresenterProvider(this);
    this.alarmsReceiverProvider = new ViewModelProvider(this);
    // This check runs after the injector providers are built but before anything uses application.
    // Everything below goes through instanceFactory, which wraps it.
    if (application == null) {
      throw new NullPointerException("instance cannot be null");
    }
    this.instanceFactory = new le.b_2<>(application);
    // The order of these assignments is required. Each factory is given the current field value
    // when constructed, so a field referenced before its own assignment would be passed as null.
    this.loggingProvider =
        le.a_2.a(new CombinedFactory(networkModule, this.instanceFactory));
    this.cacheProvider =
        le.a_2.a(new ConnectivityFactory(this.instanceFactory, 0));
    this.timeoutProvider =
        le.a_2.a(new ConnectivityInterceptorFactory(networkModule, this.cacheProvider));
    this.parserFactory = new IndexedFactory(1, parserModule);
    this.converterProvider =
        le.a_2.a(new InterceptorSetFactory(networkModule, this.parserFactory));
    int setFactoryConstant = le.c_2.c;
    // The list capacities 2 and 1 match the adds below. Single interceptors (logging, timeout) go
    // in the first list and the set-valued converter provider in the second. Adding one means
    // adding it to the right list and raising that size.
    List individualProviders = TrackingModule.presizedList(2);
    List collectionProviders = TrackingModule.presizedList(1);
    individualProviders.add(this.loggingProvider);
    individualProviders.add(this.timeoutProvider);
    collectionProviders.add(this.converterProvider);
    le.c_2 interceptorSet = new le.c_2<>(individualProviders, collectionProviders);
    this.apiProvider =
        le.a_2.a(new HttpClientBuilderFactory(networkModule, interceptorSet));
    this.repositoryProvider =
        le.a_2.a(new AnalyticsFactory(trackingModule, this.instanceFactory));
    this.apiServiceProvider =
        le.a_2.a(new PreferenceStoreFactory(storeModule, this.instanceFactory));
    this.databaseProvider =
        le.a_2.a(new DatabaseFactory(databaseModule, this.instanceFactory));
    // Combines the preference store and the database. It must exist before the race repository
    // below, which takes it.
    this.storageFactory = new CombinedFactory(this.apiServiceProvider, this.databaseProvider);
    this.serviceProvider =
        le.a_2.a(new HttpClientHolderFactory(this.apiProvider, this.parserFactory));
    this.repositoryHelper =
        new ApiFactory(networkModule, this.apiProvider, this.serviceProvider, this.parserFactory);
    this.apiServiceFactory = new ApiServiceFactory(this.repositoryHelper);
    // dataSourceFactory (user preferences) feeds the race, rider, ranking and editorial
    // repositories, so it is assigned before all of them.
    this.dataSourceFactory =
        le.a_2.a(new PreferencesRepositoryFactory(this.apiServiceProvider, this.databaseProvider));
    this.contentRepositoryProvider =
        le.a_2.a(new ConfigRepositoryFactory(this.instanceFactory,
            new ConfigApiFactory(this.repositoryHelper),
            new ConfigCacheFactory(this.instanceFactory)));
    // Takes eight inputs, including the preferences and config repositories. Both must be assigned
    // above this line.
    this.localDataProvider =
        le.a_2.a(new RaceRepositoryFactory(this.instanceFactory,
            this.storageFactory,
            this.apiServiceFactory,
            this.parserFactory,
            this.dataSourceFactory,
            this.contentRepositoryProvider,
            this.databaseProvider,
            this.serviceProvider));
    // These two factories are locals used only for the rider repository. DaoFactory and
    // ServiceFactory are built again below with 1 and different inputs, so keep each int with its
    // inputs.
    DaoFactory riderDaoFactory = new DaoFactory(this.databaseProvider, 0);
    // Built from the same four inputs as repositoryHelper, but it is a separate ContentApiFactory
    // object. The rider, ranking, editorial and video wiring take it.
    this.remoteDataProvider =
        new ContentApiFactory(networkModule, this.apiProvider, this.serviceProvider, this.parserFactory);
    ServiceFactory riderServiceFactory = new ServiceFactory(this.remoteDataProvider, 0);
    this.userDataFactory =
        le.a_2.a(new RiderRepositoryFactory(this.instanceFactory,
            this.dataSourceFactory,
            riderDaoFactory,
            riderServiceFactory));
    this.authProvider =
        le.a_2.a(new RankingRepositoryFactory(this.instanceFactory,
            new DatabaseFactory(this.remoteDataProvider, this.repositoryHelper),
            new RankingDaoFactory(this.databaseProvider),
            this.dataSourceFactory));
    this.sessionProvider =
        le.a_2.a(new AdsRepositoryFactory(this.instanceFactory, this.apiProvider));
    // The same AnalyticsFactory class that builds repositoryProvider, here fed a DaoFactory and
    // the analytics provider. The result is typed as the notification repository.
    this.storageProvider =
        le.a_2.a(new AnalyticsFactory(new DaoFactory(this.instanceFactory, 1), this.repositoryProvider));
    this.prefsProvider =
        le.a_2.a(new EditorialRepositoryFactory(this.instanceFactory,
            new EditorialDaoFactory(this.databaseProvider),
            new EditorialApiFactory(this.remoteDataProvider),
            new MediaDaoFactory(this.databaseProvider),
            new ConnectivityFactory(this.remoteDataProvider, 1),
            this.dataSourceFactory,
            this.parserFactory));
    this.viewModelProvider =
        le.a_2.a(new VideoRepositoryFactory(new IndexedFactory(0, this.remoteDataProvider),
            new TutorialRepositoryFactory(this.databaseProvider, 1)));
    this.presenterProvider =
        le.a_2.a(new TutorialRepositoryFactory(this.instanceFactory, 0));
    this.stateProvider =
        le.a_2.a(new ServiceFactory(this.instanceFactory, 1));
  }

  @Override
  public final void a(Object instance) {
    // Field names and the classes they hold do not always match, e.g. tutorialFragmentProvider
    // holds a NewsListFragmentProvider. Go by the put calls in androidInjector().
    TdfApplication tdfApplication = (TdfApplication) instance;
    tdfApplication.androidInjector = androidInjector();
    // The result is discarded. The call runs before analyticsManager and raceUseCase are assigned.
    apiProvider.get();
    tdfApplication.analyticsManager = repositoryProvider.get();
    // Uses 2. The fragment injector builds RaceUseCase with 0 and 1.
    tdfApplication.raceUseCase = new RaceUseCase(localDataProvider.get(), 2);
  }

  // Maps each injectable Android class to the provider of its injector factory.
  public final je.d_2<Object> androidInjector() {
    // A new builder per call, so each caller gets its own map. The keys are the classes in these
    // put calls, not the field names.
    EntryMapBuilder builder = new EntryMapBuilder(0);
    builder.put(MainActivity.class, mainActivityProvider);
    builder.put(VideoPlayerActivity.class, videoPlayerActivityProvider);
    builder.put(PhotoActivity.class, photoActivityProvider);
    builder.put(AdScreenFragment.class, adScreenFragmentProvider);
    builder.put(SplashScreenFragment.class, splashScreenFragmentProvider);
    builder.put(ConditionsFragment.class, conditionsFragmentProvider);
    builder.put(TutorialFragment.class, tutorialFragmentProvider);
    builder.put(WelcomeFragment.class, welcomeFragmentProvider);
    builder.put(HomeFragment.class, homeFragmentProvider);
    builder.put(RidersFragment.class, ridersFragmentProvider);
    builder.put(LiveFragment.class, liveFragmentProvider);
    builder.put(RiderDetailsFragment.class, riderDetailsFragmentProvider);
    builder.put(TeamDetailsFragment.class, teamDetailsFragmentProvider);
    builder.put(RankingsFragment.class, rankingsFragmentProvider);
    builder.put(MenuFragment.class, menuFragmentProvider);
    builder.put(MediaStageChoiceFragment.class, mediaStageChoiceFragmentProvider);
    builder.put(MediaImagesContentFragment.class, mediaImagesContentFragmentProvider);
    builder.put(MediaVideosContentFragment.class, mediaVideosContentFragmentProvider);
    builder.put(WebViewFragment.class, webViewFragmentProvider);
    builder.put(PreferencesFragment.class, preferencesFragmentProvider);
    builder.put(NewsListFragment.class, newsListFragmentProvider);
    builder.put(NewsDetailFragment.class, newsDetailFragmentProvider);
    builder.put(GalleryFragment.class, galleryFragmentProvider);
    builder.put(RoadPageFragment.class, roadPageInjectorProvider);
    builder.put(VideosHomeFragment.class, videosHomeFragmentProvider);
    builder.put(LoaderDialogFragment.class, loaderDialogFragmentProvider);
    builder.put(AsoAlarmsReceiver.class, alarmsReceiverProvider);
    Map entries = (Map) builder.map;
    // An empty map becomes the shared emptyMap(). Otherwise callers get a read-only view of a map
    // held only by this local builder.
    Map injectorFactories = entries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(entries);
    // Nothing is registered by string key, so the second map is always empty.
    Map stringKeyedFactories = Collections.emptyMap();
    return new je.d_2<>(injectorFactories, stringKeyedFactories);
  }

}
