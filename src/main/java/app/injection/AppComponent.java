/*
 * Builds the application-wide object graph and injects the application. The constructor first
 * creates one injector-factory provider per injectable Android class, then chains the HTTP,
 * parser, database and repository providers, wrapping most of them in DoubleCheck so each object
 * is made once and then reused. The field assignments run in dependency order. androidInjector
 * turns the per-class providers into a DispatchingAndroidInjector, and inject hands that injector,
 * plus a few cached objects, to the TdfApplication. Screen injectors reach this graph through the
 * component reference their factories receive.
 */
package app.injection;

import app.home.sections.SectionCallbacks;
import app.live.domain.LiveApiService;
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
import connectivity.ConnectivityFactory;
import connectivity.ConnectivityMonitor;
import rankings.RankingsContentFragment;
import app.live.domain.LiveCacheStore;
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
import app.live.domain.LiveLogger;
import app.live.domain.LiveReadiness;
import app.live.domain.LiveRepoSource;
import app.live.domain.LiveRequestSource;
import app.live.domain.LiveResultListener;
import app.live.domain.LiveResultsSource;
import app.live.domain.LiveScheduleSource;
import app.live.domain.LiveStageInfo;
import app.network.TokenAuthenticator;
import callbacks.AlarmCallback;
import app.favourites.FavouritesStore;
import dagger.internal.SetFactory;
import tracking.TrackingModule;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import app.domain.usecases.GlobalInformationGuard;
import javax.inject.Provider;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import providers.HomeRemoteFactory;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.InstanceFactory;

/**
 * Serves as the AndroidInjector for the TdfApplication itself. Activities, fragments and the
 * receiver are injected through the dispatcher that androidInjector builds.
 */
public final class AppComponent implements AndroidInjector<Object> {

  /**
   * Handed to the injector factories that the providers create, as RouterProvider and
   * ViewStateProvider do.
   */
  public final AppComponent selfComponent = this;

  public final TdfApplication application;

  /**
   * Stored as given, with no null check, unlike application.
   */
  public final AdsConfig adsConfig;

  /**
   * These providers only capture this component when constructed, so they can be created before
   * any of the dependency providers further down exist.
   */
  public MainActivityInjectorFactoryProvider mainActivityProvider;
  public VideoPlayerInjectorFactoryProvider videoPlayerActivityProvider;
  public PhotoActivitySubcomponentFactoryProvider photoActivityProvider;
  public ProvidedObjectFactory adScreenFragmentProvider;
  public ProvidedObjectFactoryB splashScreenFragmentProvider;
  public ConditionsInjectorFactoryProvider conditionsFragmentProvider;
  /**
   * Despite its type name, androidInjector maps this provider to TutorialFragment.
   */
  public NewsListFragmentProvider tutorialFragmentProvider;
  public RouterProvider homeFragmentProvider;
  public ViewStateProvider ridersFragmentProvider;
  public ComponentProvider liveFragmentProvider;
  public SecondaryComponentProvider riderDetailsFragmentProvider;
  public RankingsFragmentInjectorFactoryProvider rankingsFragmentProvider;
  public WebServiceProvider menuFragmentProvider;
  public LocalServiceProvider mediaStageChoiceFragmentProvider;
  public MediaImagesInjectorFactoryProvider mediaImagesContentFragmentProvider;
  public VideosContentDependencyProvider mediaVideosContentFragmentProvider;
  public WebViewFragmentSubcomponentFactoryProvider webViewFragmentProvider;
  public PreferencesFragmentInjectorFactoryProvider preferencesFragmentProvider;
  public NewsListFragmentInjectorFactoryProvider newsListFragmentProvider;
  public DataProviderFactory newsDetailFragmentProvider;
  /**
   * androidInjector maps this provider to RankingsContentFragment.
   */
  public SecondaryProviderFactory galleryFragmentProvider;
  public SharedPresenterProvider roadPageInjectorProvider;
  public SplashViewModelProvider videosHomeFragmentProvider;
  public PresenterProvider loaderDialogFragmentProvider;
  public ViewModelProvider alarmsReceiverProvider;
  /**
   * Wraps the application so that factories can take it like any other provider.
   */
  public dagger.internal.Factory instanceFactory;
  public Provider<Interceptor> loggingProvider;
  public Provider<ConnectivityMonitor> cacheProvider;
  public Provider<Interceptor> timeoutProvider;
  public IndexedFactory parserFactory;
  public Provider<Set<Interceptor>> converterProvider;
  public Provider<OkHttpClient.Builder> apiProvider;
  public Provider<SectionCallbacks> repositoryProvider;
  public Provider<FavouritesStore> apiServiceProvider;
  public Provider<DakarDatabase> databaseProvider;
  public CombinedFactory storageFactory;
  public Provider<TokenAuthenticator> serviceProvider;
  public PrimaryApiProvider repositoryHelper;
  public ApiServiceFactory apiServiceFactory;
  public Provider<LiveCacheStore> contentRepositoryProvider;
  public Provider<LiveReadiness> localDataProvider;
  public Provider<LiveStageInfo> remoteDataProvider;
  public SecondaryApiProvider mediaApiProvider;
  public Provider<LiveRequestSource> authProvider;
  public Provider<LiveScheduleSource> sessionProvider;
  public Provider<LiveResultListener> storageProvider;
  public Provider<LiveLogger> prefsProvider;
  public Provider<LiveApiService> viewModelProvider;
  public Provider<LiveResultsSource> presenterProvider;
  public Provider<LiveRepoSource> stateProvider;
  /** The same provider as stateProvider, under the name PhotoActivityInjector and WebViewFragmentInjector read. */
  public Provider<LiveRepoSource> liveStageProvider;
  public Provider<AlarmCallback> eventBusProvider;

  /**
   * Order matters throughout: each factory receives the current value of the fields passed to it.
   * Assigning a provider after a factory that uses it would hand that factory null.
   */
  public AppComponent(
      DatabaseModule databaseModule,
      StoreModule storeModule,
      TrackingModule trackingModule,
      HomeSerializers networkModule,
      ParserModule parserModule,
      AdsConfig adsConfig,
      TdfApplication application) {
    this.application = application;
    this.adsConfig = adsConfig;
    this.mainActivityProvider = new MainActivityInjectorFactoryProvider(this);
    this.videoPlayerActivityProvider = new VideoPlayerInjectorFactoryProvider(this);
    this.photoActivityProvider = new PhotoActivitySubcomponentFactoryProvider(this);
    this.adScreenFragmentProvider = new ProvidedObjectFactory(this);
    this.splashScreenFragmentProvider = new ProvidedObjectFactoryB(this);
    this.conditionsFragmentProvider = new ConditionsInjectorFactoryProvider(this);
    this.tutorialFragmentProvider = new NewsListFragmentProvider(this);
    this.homeFragmentProvider = new RouterProvider(this);
    this.ridersFragmentProvider = new ViewStateProvider(this);
    this.liveFragmentProvider = new ComponentProvider(this);
    this.riderDetailsFragmentProvider = new SecondaryComponentProvider(this);
    this.rankingsFragmentProvider = new RankingsFragmentInjectorFactoryProvider(this);
    this.menuFragmentProvider = new WebServiceProvider(this);
    this.mediaStageChoiceFragmentProvider = new LocalServiceProvider(this);
    this.mediaImagesContentFragmentProvider = new MediaImagesInjectorFactoryProvider(this);
    this.mediaVideosContentFragmentProvider = new VideosContentDependencyProvider(this);
    this.webViewFragmentProvider = new WebViewFragmentSubcomponentFactoryProvider(this);
    this.preferencesFragmentProvider = new PreferencesFragmentInjectorFactoryProvider(this);
    this.newsListFragmentProvider = new NewsListFragmentInjectorFactoryProvider(this);
    this.newsDetailFragmentProvider = new DataProviderFactory(this);
    this.galleryFragmentProvider = new SecondaryProviderFactory(this);
    this.roadPageInjectorProvider = new SharedPresenterProvider(this);
    this.videosHomeFragmentProvider = new SplashViewModelProvider(this);
    this.loaderDialogFragmentProvider = new PresenterProvider(this);
    this.alarmsReceiverProvider = new ViewModelProvider(this);
    // Only the application is checked. The modules and adsConfig are used without a check, and the
    // injector-factory providers above are already built when this throws.
    if (application == null) {
      throw new NullPointerException("instance cannot be null");
    }
    this.instanceFactory = InstanceFactory.create(application);
    // DoubleCheck.provider makes the wrapped factory run at most once; later get calls return the
    // same object.
    this.loggingProvider =
        DoubleCheck.provider(new CombinedFactory(networkModule, this.instanceFactory));
    this.cacheProvider =
        DoubleCheck.provider(new ConnectivityFactory(this.instanceFactory, 0));
    this.timeoutProvider =
        DoubleCheck.provider(new ConnectivityInterceptorFactory(networkModule, this.cacheProvider));
    // Not wrapped in DoubleCheck, so this field adds no caching of its own. It is passed raw to
    // the network, HTTP client, API and race repository factories.
    this.parserFactory = new IndexedFactory(1, parserModule);
    this.converterProvider =
        DoubleCheck.provider(new NetworkSetProvider(networkModule, this.parserFactory));
    // The builder is sized for the two single interceptors and the one interceptor collection
    // added below. The resulting set holds the logging and timeout interceptors plus every
    // interceptor from converterProvider.
    SetFactory<Interceptor> interceptorSet = SetFactory.<Interceptor>builder(2, 1)
        .addProvider(this.loggingProvider)
        .addProvider(this.timeoutProvider)
        .addCollectionProvider(this.converterProvider)
        .build();
    // This one cached OkHttpClient.Builder backs serviceProvider, both API providers and the ads
    // repository.
    this.apiProvider =
        DoubleCheck.provider(new HttpClientProvider(networkModule, interceptorSet));
    this.repositoryProvider =
        DoubleCheck.provider(new AnalyticsFactory(trackingModule, this.instanceFactory));
    this.apiServiceProvider =
        DoubleCheck.provider(new ContextBoundProvider(storeModule, this.instanceFactory));
    this.databaseProvider =
        DoubleCheck.provider(new DatabaseFactory(databaseModule, this.instanceFactory));
    // Same CombinedFactory class as the logging interceptor's factory, but here it combines the
    // store and the database. It is not cached, and only the race repository uses it.
    this.storageFactory = new CombinedFactory(this.apiServiceProvider, this.databaseProvider);
    this.serviceProvider =
        DoubleCheck.provider(new HttpClientHolderFactory(this.apiProvider, this.parserFactory));
    // Left unwrapped. ApiServiceFactory, ConfigApiFactory, HomeRemoteFactory and the race
    // repository all take it.
    this.repositoryHelper =
        new PrimaryApiProvider(networkModule, this.apiProvider, this.serviceProvider, this.parserFactory);
    this.apiServiceFactory = new ApiServiceFactory(this.repositoryHelper);
    this.contentRepositoryProvider =
        DoubleCheck.provider(new PreferencesRepositoryFactory(this.apiServiceProvider, this.databaseProvider));
    this.localDataProvider =
        DoubleCheck.provider(new ConfigRepositoryFactory(this.instanceFactory,
            new ConfigApiFactory(this.repositoryHelper),
            new ConfigCacheFactory(this.instanceFactory)));
    // Needs contentRepositoryProvider, localDataProvider, databaseProvider and serviceProvider to
    // be assigned above. inject reads it to build the migration use case.
    this.remoteDataProvider =
        DoubleCheck.provider(new RaceRepositoryFactory(this.instanceFactory,
            this.storageFactory,
            this.apiServiceFactory,
            this.parserFactory,
            this.contentRepositoryProvider,
            this.localDataProvider,
            this.databaseProvider,
            this.serviceProvider));
    // A local DaoFactory over the database, used only by the rider repository. The one built later
    // with instanceFactory and 1 is a separate object.
    DaoFactory riderDaoFactory = new DaoFactory(this.databaseProvider, 0);
    // Built from the same four inputs as repositoryHelper, but it is a separate provider (of MediaApi)
    // object. The rider, ranking, editorial and video wiring take it.
    this.mediaApiProvider =
        new SecondaryApiProvider(networkModule, this.apiProvider, this.serviceProvider, this.parserFactory);
    ServiceFactory riderServiceFactory = new ServiceFactory(this.mediaApiProvider, 0);
    this.authProvider =
        DoubleCheck.provider(new RiderRepositoryFactory(this.instanceFactory,
            this.contentRepositoryProvider,
            riderDaoFactory,
            riderServiceFactory));
    // HomeRemoteFactory takes both API providers, mediaApiProvider and repositoryHelper.
    this.sessionProvider =
        DoubleCheck.provider(new RankingRepositoryFactory(this.instanceFactory,
            new HomeRemoteFactory(this.mediaApiProvider, this.repositoryHelper),
            new RankingDaoFactory(this.databaseProvider),
            this.contentRepositoryProvider));
    // Depends only on the application and the shared OkHttpClient.Builder provider.
    this.storageProvider =
        DoubleCheck.provider(new AdsRepositoryFactory(this.instanceFactory, this.apiProvider));
    // The same AnalyticsFactory class that builds repositoryProvider, here fed a DaoFactory and
    // the push manager provider. The result is the tracker (page tracker and push manager).
    this.prefsProvider =
        DoubleCheck.provider(new AnalyticsFactory(new DaoFactory(this.instanceFactory, 1), this.repositoryProvider));
    this.viewModelProvider =
        DoubleCheck.provider(new EditorialRepositoryFactory(this.instanceFactory,
            new EditorialDaoFactory(this.databaseProvider),
            new EditorialApiFactory(this.mediaApiProvider),
            new MediaDaoFactory(this.databaseProvider),
            new ConnectivityFactory(this.mediaApiProvider, 1),
            this.contentRepositoryProvider,
            this.parserFactory));
    // Nests a TutorialRepositoryFactory built from the database with 1. stateProvider below uses
    // the same class with the application and 0.
    this.presenterProvider =
        DoubleCheck.provider(new VideoRepositoryFactory(new IndexedFactory(0, this.mediaApiProvider),
            new TutorialRepositoryFactory(this.databaseProvider, 1)));
    this.stateProvider =
        DoubleCheck.provider(new TutorialRepositoryFactory(this.instanceFactory, 0));
    this.liveStageProvider = this.stateProvider;
    // Same ServiceFactory class as the rider service factory, but fed the application and 1.
    this.eventBusProvider =
        DoubleCheck.provider(new ServiceFactory(this.instanceFactory, 1));
  }

  @Override
  public final void inject(Object instance) {
    // Any object other than a TdfApplication fails here with a ClassCastException.
    TdfApplication tdfApplication = (TdfApplication) instance;
    // androidInjector builds a new map and dispatcher on each call; the application keeps this
    // one.
    tdfApplication.androidInjector = androidInjector();
    // The result is discarded. The call runs before pushManager and migrateFromPreviousAppUseCase are assigned.
    apiProvider.get();
    // repositoryProvider is cached, so the push manager set here is the same object that
    // prefsProvider's AnalyticsFactory received.
    tdfApplication.pushManager = repositoryProvider.get();
    // Uses 2. The fragment injectors build GlobalInformationGuard with 0 and 1.
    tdfApplication.migrateFromPreviousAppUseCase = new GlobalInformationGuard(remoteDataProvider.get(), 2);
  }

  // Maps each injectable Android class to the provider of its injector factory.
  public final DispatchingAndroidInjector<Object> androidInjector() {
    // Sized for exactly the 25 entries put below. Putting the same class twice would keep only the
    // later provider.
    MapBuilder builder = MapBuilder.newMapBuilder(25);
    builder.put(MainActivity.class, mainActivityProvider);
    builder.put(VideoPlayerActivity.class, videoPlayerActivityProvider);
    builder.put(PhotoActivity.class, photoActivityProvider);
    builder.put(AdScreenFragment.class, adScreenFragmentProvider);
    builder.put(SplashScreenFragment.class, splashScreenFragmentProvider);
    builder.put(ConditionsFragment.class, conditionsFragmentProvider);
    builder.put(TutorialFragment.class, tutorialFragmentProvider);
    builder.put(HomeFragment.class, homeFragmentProvider);
    builder.put(RidersFragment.class, ridersFragmentProvider);
    builder.put(LiveFragment.class, liveFragmentProvider);
    builder.put(RiderDetailsFragment.class, riderDetailsFragmentProvider);
    builder.put(RankingsFragment.class, rankingsFragmentProvider);
    builder.put(MenuFragment.class, menuFragmentProvider);
    builder.put(MediaStageChoiceFragment.class, mediaStageChoiceFragmentProvider);
    builder.put(MediaImagesContentFragment.class, mediaImagesContentFragmentProvider);
    builder.put(MediaVideosContentFragment.class, mediaVideosContentFragmentProvider);
    builder.put(WebViewFragment.class, webViewFragmentProvider);
    builder.put(PreferencesFragment.class, preferencesFragmentProvider);
    builder.put(NewsListFragment.class, newsListFragmentProvider);
    builder.put(NewsDetailFragment.class, newsDetailFragmentProvider);
    // RankingsContentFragment is served by the field named galleryFragmentProvider.
    builder.put(RankingsContentFragment.class, galleryFragmentProvider);
    builder.put(RoadPageFragment.class, roadPageInjectorProvider);
    builder.put(VideosHomeFragment.class, videosHomeFragmentProvider);
    builder.put(LoaderDialogFragment.class, loaderDialogFragmentProvider);
    builder.put(AsoAlarmsReceiver.class, alarmsReceiverProvider);
    Map entries = builder.build();
    // With 25 entries the map is never empty here, so the unmodifiable-copy branch is the one
    // taken.
    Map injectorFactories = entries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(entries);
    // No string-keyed factories are registered, so injection is looked up by class alone.
    Map stringKeyedFactories = Collections.emptyMap();
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, stringKeyedFactories);
  }

}
