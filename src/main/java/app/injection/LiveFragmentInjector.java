/*
 * Fills the two injected fields of a LiveFragment. Its Android injector comes straight from the
 * component, and its view-model factory comes from ComponentFactory.create, which gets the
 * ActivityModule, the application and a long positional list of use cases, holders and modules.
 * Every one of those objects is constructed anew on each inject call from the component's
 * providers. The two helper methods build the GlobalInformationUseCase and
 * GetAllCategoriesForPageUseCase that many arguments need, and they return a new instance per call
 * rather than one shared object.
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
import com.dralavo.tdf.presentation.live.LiveFragment;
import app.domain.usecases.SendAnalyticsEventUseCase;
import app.domain.usecases.StagesUseCase;
import app.domain.usecases.AdsPreferencesUseCase;
import connectivity.ConnectivityChecker;
import dao.Dao;
import errors.ErrorMapper;
import holder.Holder;
import dagger.android.AndroidInjector;
import resources.ResourceProvider;
import stage.StageHolder;
import stageinfo.StageInfoReader;
import viewmodel.ActivityModule;
import viewmodel.AdsConfigFactory;
import viewmodel.ComponentFactory;

public final class LiveFragmentInjector implements AndroidInjector<Object> {
    /**
     * Supplies the application, adsConfig, the Android injector and every provider read during
     * inject.
     */
    public final AppComponent component;
    /**
     * Passed unchanged as the first argument of ComponentFactory.create.
     * LiveFragmentInjectorFactory gives each injector its own new instance.
     */
    public final ActivityModule presenterStore;

    public LiveFragmentInjector(AppComponent appComponent, ActivityModule activityModule) {
        this.component = appComponent;
        this.presenterStore = activityModule;
    }

    /**
     * Writes the fragment's fields directly, so androidInjector and viewModelFactory must be
     * visible from this package.
     */
    @Override // injector.MembersInjector
    public final void inject(Object obj) {
        // Throws ClassCastException for anything other than a LiveFragment, before any field is
        // written.
        LiveFragment liveFragment = (LiveFragment) obj;
        AppComponent appComponent = this.component;
        // Assigned first, so if building the factory below throws, the fragment keeps its injector
        // but gets no view-model factory.
        liveFragment.androidInjector = appComponent.androidInjector();
        // The arguments are positional and must match ComponentFactory.create's parameter order
        // exactly. Several share a type and differ only by a trailing int: GlobalInformationGuard
        // with 0 and 1, PreferencesUseCase with 0 and 1, FetchNewsDetailUseCase with 1 and 0, and
        // GlobalInformationUseCase with 1 here against 0 from the helper. Swapping two of these
        // still compiles but hands the wrong variant to the factory. Each provider get() is called
        // again at every use, so whether two arguments share an instance depends only on how that
        // provider is scoped.
        liveFragment.viewModelFactory = ComponentFactory.create(this.presenterStore, appComponent.application, new Holder(appComponent.remoteDataProvider.get()), new GlobalInformationGuard(appComponent.remoteDataProvider.get(), 0), new RidersUseCaseHolder(appComponent.authProvider.get(), new PreferencesUseCase(appComponent.contentRepositoryProvider.get(), 0)), new TaskAdapter(createGlobalInformationUseCase(), appComponent.sessionProvider.get()), new PreferencesUseCase(appComponent.contentRepositoryProvider.get(), 1), new DatabaseModule(appComponent.contentRepositoryProvider.get(), appComponent.storageProvider.get()), new AdapterRouter(appComponent.remoteDataProvider.get()), new AdsPreferencesUseCase(appComponent.contentRepositoryProvider.get()), new StagesUseCase(createGlobalInformationUseCase(), appComponent.sessionProvider.get()), new StageInfoReader(appComponent.remoteDataProvider.get()), new GetAndModifyPreferenceUseCase(appComponent.contentRepositoryProvider.get()), new GlobalInformationUseCase(appComponent.remoteDataProvider.get(), 1), new FetchStageHomePresentationDataUseCase(appComponent.sessionProvider.get()), new SendAnalyticsEventUseCase(appComponent.prefsProvider.get()), new ResourceProvider(appComponent.localDataProvider.get()), new AdapterRouter(appComponent.localDataProvider.get()), AdsConfigFactory.create(appComponent.adsConfig), new ClientModule(appComponent.remoteDataProvider.get()), new HomeDataUseCase(createGlobalInformationUseCase(), appComponent.sessionProvider.get()), createAllCategoriesUseCase(), new GetCategoriesForNewsAndPhotosVideosUseCase(createAllCategoriesUseCase()), new VehicleWithRidersUseCase(new DatabaseModule(createGlobalInformationUseCase(), appComponent.authProvider.get()), createAllCategoriesUseCase()), new DataSourceModule(appComponent.contentRepositoryProvider.get(), appComponent.repositoryProvider.get()), new FetchNewsDetailUseCase(createGlobalInformationUseCase(), appComponent.viewModelProvider.get(), 1), new ErrorMapper(appComponent.viewModelProvider.get()), new FetchNewsDetailUseCase(createGlobalInformationUseCase(), appComponent.viewModelProvider.get(), 0), new DataSourceModule(createGlobalInformationUseCase(), appComponent.authProvider.get()), new ConfigModule(appComponent.presenterProvider.get(), createGlobalInformationUseCase()), new ConnectivityChecker(appComponent.presenterProvider.get(), createGlobalInformationUseCase()), new PreferencesUseCase(appComponent.contentRepositoryProvider.get(), 0), new GetLiveWebViewUrlUseCase(appComponent.viewModelProvider.get(), new StagesUseCase(createGlobalInformationUseCase(), appComponent.sessionProvider.get())), new FetchStageHomePresentationDataUseCase(appComponent.repositoryProvider.get()), new RouteModule(appComponent.repositoryProvider.get(), appComponent.storageProvider.get()), new Dao(appComponent.repositoryProvider.get()), new PushManagerHolder(appComponent.repositoryProvider.get()), new DisableNotificationsUseCase(appComponent.repositoryProvider.get()), new TaggedDialogHolder(appComponent.presenterProvider.get(), createGlobalInformationUseCase()), new ResultHandler(appComponent.presenterProvider.get(), createGlobalInformationUseCase()), new TaggedHolder(appComponent.viewModelProvider.get(), createGlobalInformationUseCase()), new ConfigModule(appComponent.viewModelProvider.get(), createGlobalInformationUseCase()), new FetchMediaContentUseCase(appComponent.viewModelProvider.get(), new StoredMediaCountUseCase(appComponent.viewModelProvider.get(), createGlobalInformationUseCase()), createGlobalInformationUseCase()), new TaggedDialogHolder(appComponent.viewModelProvider.get(), createGlobalInformationUseCase()), new StageHolder(appComponent.remoteDataProvider.get()), new Holder(appComponent.viewModelProvider.get()), new VideosHomeDeps(createGlobalInformationUseCase(), new Holder(appComponent.viewModelProvider.get()), appComponent.viewModelProvider.get()), new FetchVideoContentUseCase(appComponent.viewModelProvider.get(), new StoredMediaCountUseCase(appComponent.viewModelProvider.get(), createGlobalInformationUseCase()), createGlobalInformationUseCase()), new GlobalInformationGuard(appComponent.remoteDataProvider.get(), 1), new ResourceProvider(appComponent.stateProvider.get()), new SetIsSomeStageLiveUseCase(appComponent.stateProvider.get()));
    }

    /**
     * Builds a new GetAllCategoriesForPageUseCase from a fresh GlobalInformationUseCase and a
     * GlobalInformationHolder over remote data. inject calls it three times, once directly, once
     * inside GetCategoriesForNewsAndPhotosVideosUseCase and once inside VehicleWithRidersUseCase,
     * so it yields three separate instances.
     */
    public final GetAllCategoriesForPageUseCase createAllCategoriesUseCase() {
        return new GetAllCategoriesForPageUseCase(createGlobalInformationUseCase(), new GlobalInformationHolder(this.component.remoteDataProvider.get()));
    }

    /**
     * Always passes 0 as the second argument. inject constructs the variant with 1 directly
     * instead of through this helper, and it is called many times per inject, each time producing
     * a new object.
     */
    public final GlobalInformationUseCase createGlobalInformationUseCase() {
        return new GlobalInformationUseCase(this.component.remoteDataProvider.get(), 0);
    }
}
