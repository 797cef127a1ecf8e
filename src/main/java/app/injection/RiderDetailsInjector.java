/*
 * Injects a RiderDetailsFragment. inject casts the object, gives the fragment the component's
 * androidInjector(), and assigns it a view model factory. ViewModelFactoryBuilder.create builds
 * that factory from the held ActivityModule, the application and use-case objects made on the spot
 * from the component's providers. The helpers createContextModule and createSingletonModule supply
 * the objects that recur in that list, and each call makes a new one. DialogInjector calls the
 * same create method, so a change to its parameters needs both calls updated.
 */
package app.injection;
import dagger.android.AndroidInjector;

import com.dralavo.tdf.presentation.riderdetail.RiderDetailsFragment;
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
 * Holds the component and one ActivityModule for as long as the injector lives; inject reads both
 * but never replaces them.
 */
public final class RiderDetailsInjector implements AndroidInjector<Object> {
    /**
     * Every provider get() call and the application, adsConfig and androidInjector() values come
     * from here during inject.
     */
    public final AppComponent component;
    /**
     * Goes first in the create call. Repeated inject calls on this object hand the same module to
     * every factory they build.
     */
    public final ActivityModule presenterHolder;

    public RiderDetailsInjector(AppComponent component, ActivityModule presenterHolder) {
        this.component = component;
        this.presenterHolder = presenterHolder;
    }

    @Override
    public final void inject(Object o) {
        // A non-RiderDetailsFragment argument throws ClassCastException here, before either
        // fragment field is touched.
        RiderDetailsFragment instance = (RiderDetailsFragment) o;
        // Set before the factory is built. If building the factory throws, the fragment keeps this
        // injector and its viewModelFactory is left unchanged.
        instance.androidInjector = component.androidInjector();
        // All objects in this call are created eagerly, before create runs, with the providers
        // queried in left-to-right argument order. The order must follow create's parameter list.
        // Several arguments share a type and differ only in their source or a trailing 0/1, such
        // as the two FetchNewsDetailUseCase instances, so a swap would compile yet pass the wrong
        // object. Nested objects such as StoredMediaCountUseCase inside FetchMediaContentUseCase
        // are built separately for each outer object.
        instance.viewModelFactory = ViewModelFactoryBuilder.create(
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
     * Combines a new GlobalInformationUseCase from createContextModule() with a new
     * GlobalInformationHolder, which means two remoteDataProvider.get() calls per invocation. It
     * runs three times in inject: once as its own argument, once for
     * GetCategoriesForNewsAndPhotosVideosUseCase and once for VehicleWithRidersUseCase.
     */
    public final GetAllCategoriesForPageUseCase createSingletonModule() {
        return new GetAllCategoriesForPageUseCase(createContextModule(), new GlobalInformationHolder(component.remoteDataProvider.get()));
    }

    /**
     * Always built with 0, unlike the direct GlobalInformationUseCase argument in inject that uses
     * 1. Callers get a new object each time.
     */
    public final GlobalInformationUseCase createContextModule() {
        return new GlobalInformationUseCase(component.remoteDataProvider.get(), 0);
    }
}
