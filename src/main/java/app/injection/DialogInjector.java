/*
 * Injects a DialogView. a(Object) casts its argument, gives the dialog an injector from the app
 * component, and then builds the dialog's view model factory. To build that factory it hands
 * ViewModelFactoryBuilder.create the held ActivityModule, the application and a long list of
 * use-case objects. Every use-case object is constructed with new from values taken out of the
 * component's providers while a(Object) runs, so nothing is built before injection.
 * createContextModule and createSingletonModule are helpers used inside that list. Each call to
 * either returns a new instance, never a cached one. Both fields are set once in the constructor
 * and only read afterwards.
 */
package app.injection;

import app.domain.usecases.SendAnalyticsEventUseCase;
import app.domain.usecases.StagesUseCase;
import app.domain.usecases.AdsPreferencesUseCase;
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
import dialog.DialogView;
import connectivity.ConnectivityChecker;
import errors.ErrorMapper;
import dao.Dao;
import resources.ResourceProvider;
import service.ServiceWrapper;
import stageinfo.StageInfoHelper;
import mapping.StageInfoMapper;
import viewmodel.ActivityModule;
import viewmodel.ViewModelFactoryBuilder;
import viewmodel.ViewModelFactoryModule;

/**
 * DialogInjectorFactory creates a new instance, with a new ActivityModule, for every dialog passed
 * to it.
 */
public final class DialogInjector implements je.a_2 {
    /**
     * Source of every dependency. Its provider fields are queried with get() each time a value is
     * needed, and its application, adsConfig and buildInjectorFactory() supply the rest.
     */
    public final AppComponent component;
    /**
     * Passed as the first argument to ViewModelFactoryBuilder.create. The same module object is
     * reused if a(Object) runs more than once on this injector.
     */
    public final ActivityModule presenterHolder;

    public DialogInjector(AppComponent component, ActivityModule presenterHolder) {
        this.component = component;
        this.presenterHolder = presenterHolder;
    }

    @Override
    public final void a(Object o) {
        // The cast comes first, so an argument that is not a DialogView fails with
        // ClassCastException before any dialog field is written.
        DialogView dialog = (DialogView) o;
        // Assigned before the view model factory is built. If any provider or constructor in the
        // next statement throws, the dialog keeps this injector but its viewModelFactory is left
        // unchanged.
        dialog.injector = component.buildInjectorFactory();
        // Arguments match create's parameters by position only. Several of them share a type and
        // differ just in their source or in a trailing 0/1 argument, such as the two
        // PreferencesUseCase and the two GlobalInformationGuard instances. Swapping such a pair
        // still compiles but wires the wrong object. Java evaluates the arguments left to right,
        // so the providers are called in the listed order. Each createContextModule() or
        // createSingletonModule() call in the list adds another separate instance.
        dialog.viewModelFactory = ViewModelFactoryBuilder.create(
                presenterHolder,
                component.application,
                new ServiceWrapper(component.remoteDataProvider.get()),
                new GlobalInformationGuard(component.remoteDataProvider.get(), 0),
                new RidersUseCaseHolder(component.authProvider.get(), new PreferencesUseCase(component.contentRepositoryProvider.get(), 0)),
                new TaskAdapter(createContextModule(), component.sessionProvider.get()),
                new PreferencesUseCase(component.contentRepositoryProvider.get(), 1),
                new DatabaseModule(component.contentRepositoryProvider.get(), component.storageProvider.get()),
                new AdapterRouter(component.remoteDataProvider.get()),
                new AdsPreferencesUseCase(component.contentRepositoryProvider.get()),
                new StagesUseCase(createContextModule(), component.sessionProvider.get()),
                new StageInfoHelper(component.remoteDataProvider.get()),
                new GetAndModifyPreferenceUseCase(component.contentRepositoryProvider.get()),
                new GlobalInformationUseCase(component.remoteDataProvider.get(), 1),
                new FetchStageHomePresentationDataUseCase(component.sessionProvider.get()),
                new SendAnalyticsEventUseCase(component.prefsProvider.get()),
                new ResourceProvider(component.localDataProvider.get()),
                new AdapterRouter(component.localDataProvider.get()),
                ViewModelFactoryModule.provide(component.adsConfig),
                new ClientModule(component.remoteDataProvider.get()),
                new HomeDataUseCase(createContextModule(), component.sessionProvider.get()),
                createSingletonModule(),
                new GetCategoriesForNewsAndPhotosVideosUseCase(createSingletonModule()),
                new VehicleWithRidersUseCase(new DatabaseModule(createContextModule(), component.authProvider.get()), createSingletonModule()),
                new DataSourceModule(component.contentRepositoryProvider.get(), component.repositoryProvider.get()),
                new FetchNewsDetailUseCase(createContextModule(), component.viewModelProvider.get(), 1),
                new ErrorMapper(component.viewModelProvider.get()),
                new FetchNewsDetailUseCase(createContextModule(), component.viewModelProvider.get(), 0),
                new DataSourceModule(createContextModule(), component.authProvider.get()),
                new ConfigModule(component.presenterProvider.get(), createContextModule()),
                new ConnectivityChecker(component.presenterProvider.get(), createContextModule()),
                new PreferencesUseCase(component.contentRepositoryProvider.get(), 0),
                new GetLiveWebViewUrlUseCase(component.viewModelProvider.get(), new StagesUseCase(createContextModule(), component.sessionProvider.get())),
                new FetchStageHomePresentationDataUseCase(component.repositoryProvider.get()),
                new RouteModule(component.repositoryProvider.get(), component.storageProvider.get()),
                new Dao(component.repositoryProvider.get()),
                new PushManagerHolder(component.repositoryProvider.get()),
                new app.domain.usecases.DisableNotificationsUseCase(component.repositoryProvider.get()),
                new TaggedDialogHolder(component.presenterProvider.get(), createContextModule()),
                new ResultHandler(component.presenterProvider.get(), createContextModule()),
                new TaggedHolder(component.viewModelProvider.get(), createContextModule()),
                new ConfigModule(component.viewModelProvider.get(), createContextModule()),
                new FetchMediaContentUseCase(component.viewModelProvider.get(),
                        new app.domain.usecases.StoredMediaCountUseCase(component.viewModelProvider.get(), createContextModule()), createContextModule()),
                new TaggedDialogHolder(component.viewModelProvider.get(), createContextModule()),
                new StageInfoMapper(component.remoteDataProvider.get()),
                new ServiceWrapper(component.viewModelProvider.get()),
                new VideosHomeDeps(createContextModule(), new ServiceWrapper(component.viewModelProvider.get()), component.viewModelProvider.get()),
                new FetchVideoContentUseCase(component.viewModelProvider.get(), new app.domain.usecases.StoredMediaCountUseCase(component.viewModelProvider.get(), createContextModule()), createContextModule()),
                new GlobalInformationGuard(component.remoteDataProvider.get(), 1),
                new ResourceProvider(component.stateProvider.get()),
                new SetIsSomeStageLiveUseCase(component.stateProvider.get())
        );
    }

    /**
     * Builds a GetAllCategoriesForPageUseCase from a fresh createContextModule() result and a
     * fresh GlobalInformationHolder, so one call reaches remoteDataProvider.get() twice. a(Object)
     * calls it three times: once directly, once for GetCategoriesForNewsAndPhotosVideosUseCase and
     * once inside VehicleWithRidersUseCase.
     */
    public final GetAllCategoriesForPageUseCase createSingletonModule() {
        return new GetAllCategoriesForPageUseCase(createContextModule(), new GlobalInformationHolder(component.remoteDataProvider.get()));
    }

    /**
     * Returns a new GlobalInformationUseCase built with 0 on every call. The list in a(Object)
     * also builds one directly with 1, and the two differ only in that argument.
     */
    public final GlobalInformationUseCase createContextModule() {
        return new GlobalInformationUseCase(component.remoteDataProvider.get(), 0);
    }
}
