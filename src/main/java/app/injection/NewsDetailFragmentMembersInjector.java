/*
 * Fills a NewsDetailFragment's injected fields: androidInjector comes straight from the component,
 * and viewModelFactory comes from ActivityInjector.create, fed with the module, the application
 * and a long list of dependency objects built on the spot. Every one of those objects is
 * constructed anew on each inject call from the component's providers. createHttpClient and
 * createRepository build the two pieces that recur throughout that list. The only state is the
 * component and module, stored once by the constructor and only read afterwards.
 */
package app.injection;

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
import com.dralavo.tdf.presentation.editorialcontent.NewsDetailFragment;
import app.domain.usecases.SendAnalyticsEventUseCase;
import app.domain.usecases.StagesUseCase;
import app.domain.usecases.AdsPreferencesUseCase;
import connectivity.ConnectivityChecker;
import dao.Dao;
import errors.ErrorMapper;
import helpers.LiveHelper;
import dagger.android.AndroidInjector;
import live.LiveStageHelper;
import resources.ResourceProvider;
import stage.LiveStageWrapper;
import viewmodel.ActivityInjector;
import viewmodel.ActivityModule;
import viewmodel.ViewModelHelper;

/**
 * Accepts any Object through AndroidInjector, but inject works only for NewsDetailFragment
 * instances; any other type fails at the cast with a ClassCastException before a field is written.
 */
public final class NewsDetailFragmentMembersInjector implements AndroidInjector<Object> {

    /**
     * Source of every provider, plus the application, adsConfig and androidInjector read during
     * each injection.
     */
    public final AppComponent component;
    /**
     * Passed through unchanged as the first argument of ActivityInjector.create.
     */
    public final ActivityModule module;

    /**
     * Stores both references without checks, so a null component only surfaces as a
     * NullPointerException on the first inject call.
     */
    public NewsDetailFragmentMembersInjector(AppComponent component, ActivityModule module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final void inject(Object o) {
        // The cast comes first so that a wrong type fails before the instance is partly filled.
        NewsDetailFragment instance = (NewsDetailFragment) o;
        // Assigned before the factory, so if ActivityInjector.create throws, the fragment keeps
        // this injector while viewModelFactory keeps whatever value it had before.
        instance.androidInjector = component.androidInjector();
        // Arguments are positional, and several types repeat with different sources or flags, e.g.
        // FetchNewsDetailUseCase with 1 then 0, AdapterRouter over remote then local data,
        // GlobalInformationGuard 0 then 1, PreferencesUseCase 1 then 0; swapping two same-typed
        // entries still compiles but hands the wrong dependency. Each nested createHttpClient or
        // createRepository call yields its own instance, so no two arguments share one.
        instance.viewModelFactory = ActivityInjector.create(
        module,
        component.application,
        new LiveHelper(component.remoteDataProvider.get()),
        new GlobalInformationGuard(component.remoteDataProvider.get(), 0),
        new RidersUseCaseHolder(component.authProvider.get(), new PreferencesUseCase(component.contentRepositoryProvider.get(), 0)),
        new TaskAdapter(createHttpClient(), component.sessionProvider.get()),
        new PreferencesUseCase(component.contentRepositoryProvider.get(), 1),
        new DatabaseModule(component.contentRepositoryProvider.get(), component.storageProvider.get()),
        new AdapterRouter(component.remoteDataProvider.get()),
        new AdsPreferencesUseCase(component.contentRepositoryProvider.get()),
        new StagesUseCase(createHttpClient(), component.sessionProvider.get()),
        new LiveStageHelper(component.remoteDataProvider.get()),
        new GetAndModifyPreferenceUseCase(component.contentRepositoryProvider.get()),
        new GlobalInformationUseCase(component.remoteDataProvider.get(), 1),
        new FetchStageHomePresentationDataUseCase(component.sessionProvider.get()),
        new SendAnalyticsEventUseCase(component.prefsProvider.get()),
        new ResourceProvider(component.localDataProvider.get()),
        new AdapterRouter(component.localDataProvider.get()),
        ViewModelHelper.create(component.adsConfig),
        new ClientModule(component.remoteDataProvider.get()),
        new HomeDataUseCase(createHttpClient(), component.sessionProvider.get()),
        createRepository(),
        new GetCategoriesForNewsAndPhotosVideosUseCase(createRepository()),
        new VehicleWithRidersUseCase(new DatabaseModule(createHttpClient(), component.authProvider.get()), createRepository()),
        new DataSourceModule(component.contentRepositoryProvider.get(), component.repositoryProvider.get()),
        new FetchNewsDetailUseCase(createHttpClient(), component.viewModelProvider.get(), 1),
        new ErrorMapper(component.viewModelProvider.get()),
        new FetchNewsDetailUseCase(createHttpClient(), component.viewModelProvider.get(), 0),
        new DataSourceModule(createHttpClient(), component.authProvider.get()),
        new ConfigModule(component.presenterProvider.get(), createHttpClient()),
        new ConnectivityChecker(component.presenterProvider.get(), createHttpClient()),
        new PreferencesUseCase(component.contentRepositoryProvider.get(), 0),
        new GetLiveWebViewUrlUseCase(component.viewModelProvider.get(), new StagesUseCase(createHttpClient(), component.sessionProvider.get())),
        new FetchStageHomePresentationDataUseCase(component.repositoryProvider.get()),
        new RouteModule(component.repositoryProvider.get(), component.storageProvider.get()),
        new Dao(component.repositoryProvider.get()),
        new PushManagerHolder(component.repositoryProvider.get()),
        new app.domain.usecases.DisableNotificationsUseCase(component.repositoryProvider.get()),
        new TaggedDialogHolder(component.presenterProvider.get(), createHttpClient()),
        new ResultHandler(component.presenterProvider.get(), createHttpClient()),
        new TaggedHolder(component.viewModelProvider.get(), createHttpClient()),
        new ConfigModule(component.viewModelProvider.get(), createHttpClient()),
        new FetchMediaContentUseCase(component.viewModelProvider.get(), new app.domain.usecases.StoredMediaCountUseCase(component.viewModelProvider.get(), createHttpClient()), createHttpClient()),
        new TaggedDialogHolder(component.viewModelProvider.get(), createHttpClient()),
        new LiveStageWrapper(component.remoteDataProvider.get()),
        new LiveHelper(component.viewModelProvider.get()),
        new VideosHomeDeps(createHttpClient(), new LiveHelper(component.viewModelProvider.get()), component.viewModelProvider.get()),
        new FetchVideoContentUseCase(component.viewModelProvider.get(), new app.domain.usecases.StoredMediaCountUseCase(component.viewModelProvider.get(), createHttpClient()), createHttpClient()),
        new GlobalInformationGuard(component.remoteDataProvider.get(), 1),
        new ResourceProvider(component.stateProvider.get()),
        new SetIsSomeStageLiveUseCase(component.stateProvider.get())
        );
    }

    /**
     * Each call builds a fresh GetAllCategoriesForPageUseCase; inject calls it three times
     * (directly, inside GetCategoriesForNewsAndPhotosVideosUseCase and inside
     * VehicleWithRidersUseCase), giving three distinct instances.
     */
    public final GetAllCategoriesForPageUseCase createRepository() {
        // Reads remoteDataProvider twice per call: once here for the GlobalInformationHolder and
        // once inside createHttpClient.
        return new GetAllCategoriesForPageUseCase(createHttpClient(), new GlobalInformationHolder(component.remoteDataProvider.get()));
    }

    /**
     * Returns a new GlobalInformationUseCase over remote data on every call, never a shared one.
     */
    public final GlobalInformationUseCase createHttpClient() {
        // Always uses flag 0; the flag-1 variant that inject also needs is built inline there, not
        // through this helper.
        return new GlobalInformationUseCase(component.remoteDataProvider.get(), 0);
    }

}
