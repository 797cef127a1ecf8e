/*
 * Injects a RankingsContentFragment. It gives the fragment the component's android injector, then
 * a view-model factory that ActivityGraphFactory.create builds from the ActivityModule, the
 * application and a long list of use cases constructed on the spot. Each inject call creates every
 * argument object anew from the AppComponent providers, so nothing built here is shared between
 * arguments or between calls; whether the providers themselves return shared instances is up to
 * them. The two helper methods build the objects needed in many slots, and both read the component
 * fixed by the constructor.
 */
package app.injection;

import app.domain.usecases.SendAnalyticsEventUseCase;
import app.domain.usecases.StagesUseCase;
import app.domain.usecases.AdsPreferencesUseCase;
import rankings.RankingsContentFragment;
import viewmodel.ActivityGraphFactory;
import viewmodel.ActivityModule;
import viewmodel.AdsConfigModule;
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
import errors.ErrorMapper;
import persistence.Dao;
import resources.ResourceProvider;
import connectivity.ConnectivityChecker;
import shared.RepositoryUseCase;
import remote.RemoteDataUseCase;
import holders.RemoteDataHolder;
import dagger.android.AndroidInjector;

/**
 * Keeps only one AppComponent and one ActivityModule for its whole life, so one instance can
 * inject several fragments in turn, each getting its own freshly built graph.
 */
public final class ActivityMembersInjector implements AndroidInjector<Object> {
    /**
     * Source of every provider and of application, adsConfig and androidInjector read during
     * injection.
     */
    public final AppComponent appComponent;

    /**
     * Passed unchanged as the first argument of ActivityGraphFactory.create on every inject call.
     */
    public final ActivityModule module;

    public ActivityMembersInjector(AppComponent component, ActivityModule module) {
        this.appComponent = component;
        this.module = module;
    }

    @Override
    public final void inject(Object obj) {
        // Throws ClassCastException for any other type, before either fragment field is touched.
        RankingsContentFragment fragment = (RankingsContentFragment) obj;
        // Set first, so it stays in place even if building the view-model factory below throws.
        fragment.androidInjector = appComponent.androidInjector();

        // Arguments are positional: 49 dependencies follow the module and the application, and
        // several share a type. Examples are the two AdapterRouter entries, the two
        // FetchNewsDetailUseCase entries (flags 1 then 0) and the two GlobalInformationGuard
        // entries (flags 0 then 1), so swapping them still compiles but wires the factory
        // differently. Look-alike objects are distinct too: PreferencesUseCase with flag 0 is
        // built once inside RidersUseCaseHolder and again as a separate argument. createScheduler
        // runs 23 times per call, for example twice for VehicleWithRidersUseCase, once directly
        // and once through createStateHolder.
        fragment.viewModelFactory = ActivityGraphFactory.create(module,
                appComponent.application,
                new RepositoryUseCase(appComponent.remoteDataProvider.get()),
                new GlobalInformationGuard(appComponent.remoteDataProvider.get(), 0),
                new RidersUseCaseHolder(appComponent.authProvider.get(),
                        new PreferencesUseCase(appComponent.contentRepositoryProvider.get(), 0)),
                new TaskAdapter(createScheduler(), appComponent.sessionProvider.get()),
                new PreferencesUseCase(appComponent.contentRepositoryProvider.get(), 1),
                new DatabaseModule(appComponent.contentRepositoryProvider.get(), appComponent.storageProvider.get()),
                new AdapterRouter(appComponent.remoteDataProvider.get()),
                new AdsPreferencesUseCase(appComponent.contentRepositoryProvider.get()),
                new StagesUseCase(createScheduler(),
                        appComponent.sessionProvider.get()),
                new RemoteDataUseCase(appComponent.remoteDataProvider.get()),
                new GetAndModifyPreferenceUseCase(appComponent.contentRepositoryProvider.get()),
                new GlobalInformationUseCase(appComponent.remoteDataProvider.get(), 1),
                new FetchStageHomePresentationDataUseCase(appComponent.sessionProvider.get()),
                new SendAnalyticsEventUseCase(appComponent.prefsProvider.get()),
                new ResourceProvider(appComponent.localDataProvider.get()),
                new AdapterRouter(appComponent.localDataProvider.get()),
                AdsConfigModule.provideAdsConfig(appComponent.adsConfig),
                new ClientModule(appComponent.remoteDataProvider.get()),
                new HomeDataUseCase(createScheduler(), appComponent.sessionProvider.get()),
                createStateHolder(),
                new GetCategoriesForNewsAndPhotosVideosUseCase(createStateHolder()),
                new VehicleWithRidersUseCase(new DatabaseModule(createScheduler(), appComponent.authProvider.get()),
                        createStateHolder()),
                new DataSourceModule(appComponent.contentRepositoryProvider.get(), appComponent.repositoryProvider.get()),
                new FetchNewsDetailUseCase(createScheduler(), appComponent.viewModelProvider.get(), 1),
                new ErrorMapper(appComponent.viewModelProvider.get()),
                new FetchNewsDetailUseCase(createScheduler(), appComponent.viewModelProvider.get(), 0),
                new DataSourceModule(createScheduler(), appComponent.authProvider.get()),
                new ConfigModule(appComponent.presenterProvider.get(), createScheduler()),
                new ConnectivityChecker(appComponent.presenterProvider.get(), createScheduler()),
                new PreferencesUseCase(appComponent.contentRepositoryProvider.get(), 0),
                new GetLiveWebViewUrlUseCase(appComponent.viewModelProvider.get(),
                        new StagesUseCase(createScheduler(),
                                appComponent.sessionProvider.get())),
                new FetchStageHomePresentationDataUseCase(appComponent.repositoryProvider.get()),
                new RouteModule(appComponent.repositoryProvider.get(),
                        appComponent.storageProvider.get()),
                new Dao(appComponent.repositoryProvider.get()),
                new PushManagerHolder(appComponent.repositoryProvider.get()),
                new app.domain.usecases.DisableNotificationsUseCase(appComponent.repositoryProvider.get()),
                new TaggedDialogHolder(appComponent.presenterProvider.get(), createScheduler()),
                new ResultHandler(appComponent.presenterProvider.get(), createScheduler()),
                new TaggedHolder(appComponent.viewModelProvider.get(), createScheduler()),
                new ConfigModule(appComponent.viewModelProvider.get(), createScheduler()),
                new FetchMediaContentUseCase(appComponent.viewModelProvider.get(),
                        new app.domain.usecases.StoredMediaCountUseCase(appComponent.viewModelProvider.get(), createScheduler()),
                        createScheduler()),
                new TaggedDialogHolder(appComponent.viewModelProvider.get(), createScheduler()),
                new RemoteDataHolder(appComponent.remoteDataProvider.get()),
                new RepositoryUseCase(appComponent.viewModelProvider.get()),
                new VideosHomeDeps(createScheduler(),
                        new RepositoryUseCase(appComponent.viewModelProvider.get()),
                        appComponent.viewModelProvider.get()),
                new FetchVideoContentUseCase(appComponent.viewModelProvider.get(),
                        new app.domain.usecases.StoredMediaCountUseCase(appComponent.viewModelProvider.get(), createScheduler()),
                        createScheduler()),
                new GlobalInformationGuard(appComponent.remoteDataProvider.get(), 1),
                new ResourceProvider(appComponent.stateProvider.get()),
                new SetIsSomeStageLiveUseCase(appComponent.stateProvider.get()));
    }

    /**
     * Builds a new GetAllCategoriesForPageUseCase on each call from a new createScheduler result
     * and a new GlobalInformationHolder, so it reads remoteDataProvider twice. inject calls it
     * three times, giving three separate holders.
     */
    public final GetAllCategoriesForPageUseCase createStateHolder() {
        return new GetAllCategoriesForPageUseCase(createScheduler(), new GlobalInformationHolder(appComponent.remoteDataProvider.get()));
    }

    /**
     * Returns a new GlobalInformationUseCase with flag 0 on every call, wrapping whatever
     * remoteDataProvider.get() yields. The single flag-1 instance in inject is built directly
     * rather than through this method.
     */
    public final GlobalInformationUseCase createScheduler() {
        return new GlobalInformationUseCase(appComponent.remoteDataProvider.get(), 0);
    }
}
