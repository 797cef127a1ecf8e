/*
 * Fills a WebViewFragment's members from the application component. inject casts the target,
 * copies the component's Android injector, and builds the view-model factory through
 * PresenterFactory.create. Its argument list and helper methods match PhotoActivityInjector's
 * exactly, so a change to the factory's parameters must be made in both. Only these two fields of
 * the fragment are written.
 */
package app.injection;
import app.domain.usecases.TaggedDialogHolder;

import app.domain.usecases.ClientModule;
import app.domain.usecases.ConfigModule;
import app.domain.usecases.DatabaseModule;
import app.domain.usecases.DataSourceModule;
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
import app.domain.usecases.RidersUseCaseHolder;
import app.domain.usecases.RouteModule;
import app.domain.usecases.SetIsSomeStageLiveUseCase;
import app.domain.usecases.TaggedHolder;
import app.domain.usecases.TaskAdapter;
import app.domain.usecases.AdapterRouter;
import app.domain.usecases.ResultHandler;
import app.domain.usecases.VehicleWithRidersUseCase;
import app.domain.usecases.VideosHomeDeps;
import app.domain.usecases.ViewModelDataUseCase;
import com.dralavo.tdf.presentation.webview.WebViewFragment;
import app.domain.usecases.SendAnalyticsEventUseCase;
import app.domain.usecases.StagesUseCase;
import app.domain.usecases.AdsPreferencesUseCase;
import connectivity.ConnectivityChecker;
import content.RemoteContentUseCase;
import errors.ErrorMapper;
import data.Dao;
import resources.ResourceProvider;
import dagger.android.AndroidInjector;
import mapping.DataMapper;
import remote.RemoteDataMapper;
import viewmodel.ActivityModule;
import viewmodel.PresenterFactory;
import viewmodel.ViewModelModule;
import app.domain.usecases.StoredMediaCountUseCase;
import app.domain.usecases.DisableNotificationsUseCase;

/**
 * Works on Object, so a target that is not a WebViewFragment fails with ClassCastException in
 * inject before any field is written.
 */
public final class WebViewFragmentInjector implements AndroidInjector<Object> {
    /**
     * Supplies every provider, the application and the ads configuration used by inject; it is
     * never reassigned.
     */
    public final AppComponent appComponent;
    /**
     * Passed unchanged as the first argument to PresenterFactory.create on every inject call.
     */
    public final ActivityModule activityModule;
    /**
     * Stores both references without checks, so a null component only surfaces as a
     * NullPointerException when inject first runs.
     */
    public WebViewFragmentInjector(AppComponent appComponent, ActivityModule activityModule) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;

    }

    @Override
    public final void inject(Object target) {
        // The cast comes first, so nothing is built for a wrong target.
        WebViewFragment instance = (WebViewFragment) target;
        // Read from the component on each inject rather than stored in this injector.
        instance.androidInjector = appComponent.androidInjector();
        // The arguments are positional and the same types recur with different values, for example
        // FetchNewsDetailUseCase with 1 and then 0, and GlobalInformationGuard with 0 and then 1.
        // Reordering two arguments of the same type compiles but passes the wrong object. Each
        // helper call builds new objects, so the three categoriesUseCase() calls here give three
        // separate GetAllCategoriesForPageUseCase instances, each with its own
        // GlobalInformationUseCase and GlobalInformationHolder.
        instance.viewModelFactory = PresenterFactory.create(activityModule,appComponent.application,new DataMapper(appComponent.remoteDataProvider.get()),new GlobalInformationGuard(appComponent.remoteDataProvider.get(),0),new RidersUseCaseHolder(appComponent.authProvider.get(),new PreferencesUseCase(appComponent.contentRepositoryProvider.get(),0)),new TaskAdapter(globalInformationUseCase(),appComponent.sessionProvider.get()),new PreferencesUseCase(appComponent.contentRepositoryProvider.get(),1),new DatabaseModule(appComponent.contentRepositoryProvider.get(),appComponent.storageProvider.get()),new AdapterRouter(appComponent.remoteDataProvider.get()),new AdsPreferencesUseCase(appComponent.contentRepositoryProvider.get()),new StagesUseCase(globalInformationUseCase(),appComponent.sessionProvider.get()),new RemoteDataMapper(appComponent.remoteDataProvider.get()),new GetAndModifyPreferenceUseCase(appComponent.contentRepositoryProvider.get()),new GlobalInformationUseCase(appComponent.remoteDataProvider.get(),1),new FetchStageHomePresentationDataUseCase(appComponent.sessionProvider.get()),new SendAnalyticsEventUseCase(appComponent.prefsProvider.get()),new ResourceProvider(appComponent.localDataProvider.get()),new AdapterRouter(appComponent.localDataProvider.get()),ViewModelModule.provide(appComponent.adsConfig),new ClientModule(appComponent.remoteDataProvider.get()),new HomeDataUseCase(globalInformationUseCase(),appComponent.sessionProvider.get()),categoriesUseCase(),new GetCategoriesForNewsAndPhotosVideosUseCase(categoriesUseCase()),new VehicleWithRidersUseCase(new DatabaseModule(globalInformationUseCase(),appComponent.authProvider.get()),categoriesUseCase()),new DataSourceModule(appComponent.contentRepositoryProvider.get(),appComponent.repositoryProvider.get()),new FetchNewsDetailUseCase(globalInformationUseCase(),appComponent.viewModelProvider.get(),1),new ErrorMapper(appComponent.viewModelProvider.get()),new FetchNewsDetailUseCase(globalInformationUseCase(),appComponent.viewModelProvider.get(),0),new DataSourceModule(globalInformationUseCase(),appComponent.authProvider.get()),new ConfigModule(appComponent.presenterProvider.get(),globalInformationUseCase()),new ConnectivityChecker(appComponent.presenterProvider.get(),globalInformationUseCase()),new PreferencesUseCase(appComponent.contentRepositoryProvider.get(),0),new GetLiveWebViewUrlUseCase(appComponent.viewModelProvider.get(),new StagesUseCase(globalInformationUseCase(),appComponent.sessionProvider.get())),new FetchStageHomePresentationDataUseCase(appComponent.repositoryProvider.get()),new RouteModule(appComponent.repositoryProvider.get(),appComponent.storageProvider.get()),new Dao(appComponent.repositoryProvider.get()),new PushManagerHolder(appComponent.repositoryProvider.get()),new DisableNotificationsUseCase(appComponent.repositoryProvider.get()),new TaggedDialogHolder(appComponent.presenterProvider.get(),globalInformationUseCase()),new ResultHandler(appComponent.presenterProvider.get(),globalInformationUseCase()),new ViewModelDataUseCase(appComponent.viewModelProvider.get(),globalInformationUseCase()),new ConfigModule(appComponent.viewModelProvider.get(),globalInformationUseCase()),new FetchMediaContentUseCase(appComponent.viewModelProvider.get(),new StoredMediaCountUseCase(appComponent.viewModelProvider.get(),globalInformationUseCase()),globalInformationUseCase()),new TaggedDialogHolder(appComponent.viewModelProvider.get(),globalInformationUseCase()),new RemoteContentUseCase(appComponent.remoteDataProvider.get()),new DataMapper(appComponent.viewModelProvider.get()),new VideosHomeDeps(globalInformationUseCase(),new DataMapper(appComponent.viewModelProvider.get()),appComponent.viewModelProvider.get()),new FetchVideoContentUseCase(appComponent.viewModelProvider.get(),new StoredMediaCountUseCase(appComponent.viewModelProvider.get(),globalInformationUseCase()),globalInformationUseCase()),new GlobalInformationGuard(appComponent.remoteDataProvider.get(),1),new ResourceProvider(appComponent.liveStageProvider.get()),new SetIsSomeStageLiveUseCase(appComponent.liveStageProvider.get()));
    }

    /**
     * Returns a new GetAllCategoriesForPageUseCase on every call, pairing a fresh
     * GlobalInformationUseCase built with 0 and a fresh GlobalInformationHolder over the remote
     * data provider.
     */
    public final GetAllCategoriesForPageUseCase categoriesUseCase() {
        return new GetAllCategoriesForPageUseCase(globalInformationUseCase(), new GlobalInformationHolder(appComponent.remoteDataProvider.get()));
    }

    /**
     * Builds a new GlobalInformationUseCase with 0 on each call. The one built with 1 is written
     * inline in inject instead.
     */
    public final GlobalInformationUseCase globalInformationUseCase() {
        return new GlobalInformationUseCase(appComponent.remoteDataProvider.get(),0);
    }
}
