/*
 * Injects a RankingsFragment with the component's Android injector and a view-model factory built
 * by ComponentFactory.create. The factory receives the ActivityModule given at construction, the
 * application, and a long list of use cases, holders and modules that are instantiated on the spot
 * from the component's providers. The argument list matches LiveFragmentInjector's, so both
 * fragments get factories wired in the same way. The two helpers create the
 * GlobalInformationUseCase and GetAllCategoriesForPageUseCase that many arguments need.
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
import com.dralavo.tdf.presentation.rankings.RankingsFragment;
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

/**
 * Holds only the component and the ActivityModule. Every injected object is created inside inject,
 * so nothing is cached between calls.
 */
public final class RankingsFragmentInjector implements AndroidInjector<Object> {
    /**
     * Source of the application, adsConfig, the Android injector and each provider used while
     * building the factory.
     */
    public final AppComponent component;
    /**
     * Forwarded unchanged as ComponentFactory.create's first argument, so it must be set before
     * inject runs.
     */
    public final ActivityModule presenterStore;

    public RankingsFragmentInjector(AppComponent appComponent, ActivityModule activityModule) {
        this.component = appComponent;
        this.presenterStore = activityModule;
    }

    /**
     * Expects the fragment this injector was made for, and writes its androidInjector and
     * viewModelFactory fields directly, so those fields must be reachable from this package.
     */
    @Override // injector.MembersInjector
    public final void inject(Object obj) {
        // Any object that is not a RankingsFragment fails here with ClassCastException, and
        // nothing is written.
        RankingsFragment rankingsFragment = (RankingsFragment) obj;
        AppComponent appComponent = this.component;
        // Set before the factory is built, so an exception while building the factory leaves only
        // this field assigned.
        rankingsFragment.androidInjector = appComponent.androidInjector();
        // Parameter order is fixed by ComponentFactory.create and must be kept when adding or
        // removing an argument. Same-typed arguments differ only by a trailing int:
        // GlobalInformationGuard uses 0 then 1, PreferencesUseCase 0, 1 and 0 again, and
        // FetchNewsDetailUseCase 1 then 0. Reordering these changes which variant the factory
        // gets, without any compile error. Providers are queried anew at each use, so shared
        // instances arise only from provider scoping.
        rankingsFragment.viewModelFactory = ComponentFactory.create(this.presenterStore, appComponent.application, new Holder(appComponent.remoteDataProvider.get()), new GlobalInformationGuard(appComponent.remoteDataProvider.get(), 0), new RidersUseCaseHolder(appComponent.authProvider.get(), new PreferencesUseCase(appComponent.contentRepositoryProvider.get(), 0)), new TaskAdapter(createGlobalInformationUseCase(), appComponent.sessionProvider.get()), new PreferencesUseCase(appComponent.contentRepositoryProvider.get(), 1), new DatabaseModule(appComponent.contentRepositoryProvider.get(), appComponent.storageProvider.get()), new AdapterRouter(appComponent.remoteDataProvider.get()), new AdsPreferencesUseCase(appComponent.contentRepositoryProvider.get()), new StagesUseCase(createGlobalInformationUseCase(), appComponent.sessionProvider.get()), new StageInfoReader(appComponent.remoteDataProvider.get()), new GetAndModifyPreferenceUseCase(appComponent.contentRepositoryProvider.get()), new GlobalInformationUseCase(appComponent.remoteDataProvider.get(), 1), new FetchStageHomePresentationDataUseCase(appComponent.sessionProvider.get()), new SendAnalyticsEventUseCase(appComponent.prefsProvider.get()), new ResourceProvider(appComponent.localDataProvider.get()), new AdapterRouter(appComponent.localDataProvider.get()), AdsConfigFactory.create(appComponent.adsConfig), new ClientModule(appComponent.remoteDataProvider.get()), new HomeDataUseCase(createGlobalInformationUseCase(), appComponent.sessionProvider.get()), createAllCategoriesUseCase(), new GetCategoriesForNewsAndPhotosVideosUseCase(createAllCategoriesUseCase()), new VehicleWithRidersUseCase(new DatabaseModule(createGlobalInformationUseCase(), appComponent.authProvider.get()), createAllCategoriesUseCase()), new DataSourceModule(appComponent.contentRepositoryProvider.get(), appComponent.repositoryProvider.get()), new FetchNewsDetailUseCase(createGlobalInformationUseCase(), appComponent.viewModelProvider.get(), 1), new ErrorMapper(appComponent.viewModelProvider.get()), new FetchNewsDetailUseCase(createGlobalInformationUseCase(), appComponent.viewModelProvider.get(), 0), new DataSourceModule(createGlobalInformationUseCase(), appComponent.authProvider.get()), new ConfigModule(appComponent.presenterProvider.get(), createGlobalInformationUseCase()), new ConnectivityChecker(appComponent.presenterProvider.get(), createGlobalInformationUseCase()), new PreferencesUseCase(appComponent.contentRepositoryProvider.get(), 0), new GetLiveWebViewUrlUseCase(appComponent.viewModelProvider.get(), new StagesUseCase(createGlobalInformationUseCase(), appComponent.sessionProvider.get())), new FetchStageHomePresentationDataUseCase(appComponent.repositoryProvider.get()), new RouteModule(appComponent.repositoryProvider.get(), appComponent.storageProvider.get()), new Dao(appComponent.repositoryProvider.get()), new PushManagerHolder(appComponent.repositoryProvider.get()), new DisableNotificationsUseCase(appComponent.repositoryProvider.get()), new TaggedDialogHolder(appComponent.presenterProvider.get(), createGlobalInformationUseCase()), new ResultHandler(appComponent.presenterProvider.get(), createGlobalInformationUseCase()), new TaggedHolder(appComponent.viewModelProvider.get(), createGlobalInformationUseCase()), new ConfigModule(appComponent.viewModelProvider.get(), createGlobalInformationUseCase()), new FetchMediaContentUseCase(appComponent.viewModelProvider.get(), new StoredMediaCountUseCase(appComponent.viewModelProvider.get(), createGlobalInformationUseCase()), createGlobalInformationUseCase()), new TaggedDialogHolder(appComponent.viewModelProvider.get(), createGlobalInformationUseCase()), new StageHolder(appComponent.remoteDataProvider.get()), new Holder(appComponent.viewModelProvider.get()), new VideosHomeDeps(createGlobalInformationUseCase(), new Holder(appComponent.viewModelProvider.get()), appComponent.viewModelProvider.get()), new FetchVideoContentUseCase(appComponent.viewModelProvider.get(), new StoredMediaCountUseCase(appComponent.viewModelProvider.get(), createGlobalInformationUseCase()), createGlobalInformationUseCase()), new GlobalInformationGuard(appComponent.remoteDataProvider.get(), 1), new ResourceProvider(appComponent.stateProvider.get()), new SetIsSomeStageLiveUseCase(appComponent.stateProvider.get()));
    }

    /**
     * Returns a new GetAllCategoriesForPageUseCase each time, wrapping a fresh
     * GlobalInformationUseCase and a GlobalInformationHolder over remote data. inject uses three
     * of them, one of them directly and the other two nested inside
     * GetCategoriesForNewsAndPhotosVideosUseCase and VehicleWithRidersUseCase.
     */
    public final GetAllCategoriesForPageUseCase createAllCategoriesUseCase() {
        return new GetAllCategoriesForPageUseCase(createGlobalInformationUseCase(), new GlobalInformationHolder(this.component.remoteDataProvider.get()));
    }

    /**
     * Fixes the second constructor argument at 0. The single argument that needs 1 is built inline
     * in inject, and every call here gives a distinct object.
     */
    public final GlobalInformationUseCase createGlobalInformationUseCase() {
        return new GlobalInformationUseCase(this.component.remoteDataProvider.get(), 0);
    }
}
