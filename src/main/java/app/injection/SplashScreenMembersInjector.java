/*
 * Prepares a splash screen fragment by writing two of its fields. The Android injector comes from
 * the app component. The view model factory is assembled by ViewModelBuilder.build from the
 * activity helper, the application and a fixed positional list of collaborators. All collaborators
 * are constructed inside inject from the component's providers, so every call rebuilds the whole
 * list. The two helper methods create new objects whenever called, and inject calls them
 * repeatedly, giving each collaborator its own use case instance instead of a shared one.
 */
package app.injection;

import adapters.StageInfoAdapter;
import com.dralavo.tdf.presentation.splashscreen.SplashScreenFragment;
import app.domain.usecases.SendAnalyticsEventUseCase;
import app.domain.usecases.StagesUseCase;
import app.domain.usecases.AdsPreferencesUseCase;
import connectivity.ConnectivityChecker;
import dao.Dao;
import errors.ErrorMapper;
import holders.StageInfoHolder;
import dagger.android.AndroidInjector;
import names.StageNameProvider;
import resources.ResourceProvider;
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
import usecases.RepoModule;
import app.domain.usecases.ResultHandler;
import app.domain.usecases.RidersUseCaseHolder;
import app.domain.usecases.RouteModule;
import app.domain.usecases.TaggedDialogHolder;
import app.domain.usecases.TaggedHolder;
import app.domain.usecases.TaskAdapter;
import app.domain.usecases.VehicleWithRidersUseCase;
import app.domain.usecases.VideosHomeDeps;
import viewmodel.ActivityModule;
import viewmodel.ViewModelBindings;
import viewmodel.ViewModelBuilder;

/**
 * Typed over Object, so the only check that the target is a splash screen fragment is the cast in
 * inject.
 */
public final class SplashScreenMembersInjector implements AndroidInjector<Object> {
  /**
   * Holds the providers, application and ads configuration that inject draws on; fixed at
   * construction.
   */
  public final AppComponent component;
  /**
   * Reused unchanged as the first build argument for every fragment this injector fills.
   */
  public final ActivityModule helper;

  /**
   * Records the two references without building anything; all construction happens in inject.
   */
  public SplashScreenMembersInjector(AppComponent component, ActivityModule helper) {
    this.component = component;
    this.helper = helper;
  }

  @Override
  public final void inject(Object o) {
    // Throws ClassCastException for any other object type, before either field is assigned.
    SplashScreenFragment splashScreenFragment = (SplashScreenFragment) o;
    // Assigned first, so a failure while building the factory below leaves this field set and
    // viewModelFactory unassigned.
    splashScreenFragment.androidInjector = component.androidInjector();
    // Argument order is the contract with ViewModelBuilder.build, and same-type pairs sit at
    // different positions. Examples are GlobalInformationGuard built with 0 and with 1,
    // FetchStageHomePresentationDataUseCase built on the session provider and on the repository
    // provider, and the two TaggedDialogHolder values built on the presenter and view model
    // providers. Reordering them compiles but changes which object lands where. Providers are
    // asked for a value separately for each argument that needs one.
    splashScreenFragment.viewModelFactory = ViewModelBuilder.build(helper,
        component.application,
        new StageInfoHolder(component.remoteDataProvider.get()),
        new GlobalInformationGuard(component.remoteDataProvider.get(), 0),
        new RidersUseCaseHolder(component.authProvider.get(), new PreferencesUseCase(component.contentRepositoryProvider.get(), 0)),
        new TaskAdapter(globalInformationUseCase(), component.sessionProvider.get()),
        new PreferencesUseCase(component.contentRepositoryProvider.get(), 1),
        new DatabaseModule(component.contentRepositoryProvider.get(), component.storageProvider.get()),
        new AdapterRouter(component.remoteDataProvider.get()),
        new AdsPreferencesUseCase(component.contentRepositoryProvider.get()),
        new StagesUseCase(globalInformationUseCase(), component.sessionProvider.get()),
        new StageInfoAdapter(component.remoteDataProvider.get()),
        new GetAndModifyPreferenceUseCase(component.contentRepositoryProvider.get()),
        new GlobalInformationUseCase(component.remoteDataProvider.get(), 1),
        new FetchStageHomePresentationDataUseCase(component.sessionProvider.get()),
        new SendAnalyticsEventUseCase(component.prefsProvider.get()),
        new ResourceProvider(component.localDataProvider.get()),
        new AdapterRouter(component.localDataProvider.get()),
        ViewModelBindings.bind(component.adsConfig),
        new ClientModule(component.remoteDataProvider.get()),
        new HomeDataUseCase(globalInformationUseCase(), component.sessionProvider.get()),
        allCategoriesForPageUseCase(),
        new GetCategoriesForNewsAndPhotosVideosUseCase(allCategoriesForPageUseCase()),
        new VehicleWithRidersUseCase(new DatabaseModule(globalInformationUseCase(), component.authProvider.get()), allCategoriesForPageUseCase()),
        new DataSourceModule(component.contentRepositoryProvider.get(), component.repositoryProvider.get()),
        new FetchNewsDetailUseCase(globalInformationUseCase(), component.viewModelProvider.get(), 1),
        new ErrorMapper(component.viewModelProvider.get()),
        new FetchNewsDetailUseCase(globalInformationUseCase(), component.viewModelProvider.get(), 0),
        new DataSourceModule(globalInformationUseCase(), component.authProvider.get()),
        new ConfigModule(component.presenterProvider.get(), globalInformationUseCase()),
        new ConnectivityChecker(component.presenterProvider.get(), globalInformationUseCase()),
        new PreferencesUseCase(component.contentRepositoryProvider.get(), 0),
        new GetLiveWebViewUrlUseCase(component.viewModelProvider.get(), new StagesUseCase(globalInformationUseCase(), component.sessionProvider.get())),
        new FetchStageHomePresentationDataUseCase(component.repositoryProvider.get()),
        new RouteModule(component.repositoryProvider.get(), component.storageProvider.get()),
        new Dao(component.repositoryProvider.get()),
        new PushManagerHolder(component.repositoryProvider.get()),
        new app.domain.usecases.DisableNotificationsUseCase(component.repositoryProvider.get()),
        new TaggedDialogHolder(component.presenterProvider.get(), globalInformationUseCase()),
        new ResultHandler(component.presenterProvider.get(), globalInformationUseCase()),
        new TaggedHolder(component.viewModelProvider.get(), globalInformationUseCase()),
        new ConfigModule(component.viewModelProvider.get(), globalInformationUseCase()),
        new FetchMediaContentUseCase(component.viewModelProvider.get(), new app.domain.usecases.StoredMediaCountUseCase(component.viewModelProvider.get(), globalInformationUseCase()), globalInformationUseCase()),
        new TaggedDialogHolder(component.viewModelProvider.get(), globalInformationUseCase()),
        new StageNameProvider(component.remoteDataProvider.get()),
        new StageInfoHolder(component.viewModelProvider.get()),
        new VideosHomeDeps(globalInformationUseCase(), new StageInfoHolder(component.viewModelProvider.get()), component.viewModelProvider.get()),
        new FetchVideoContentUseCase(component.viewModelProvider.get(), new app.domain.usecases.StoredMediaCountUseCase(component.viewModelProvider.get(), globalInformationUseCase()), globalInformationUseCase()),
        new GlobalInformationGuard(component.remoteDataProvider.get(), 1),
        new ResourceProvider(component.stateProvider.get()),
        new RepoModule(component.stateProvider.get()));
  }

  // Builds a fresh categories use case on top of the remote data provider.
  public final GetAllCategoriesForPageUseCase allCategoriesForPageUseCase() {
    // Each call yields a new category use case wrapping its own global information use case and a
    // new GlobalInformationHolder, so the three category objects made during inject are
    // independent.
    return new GetAllCategoriesForPageUseCase(globalInformationUseCase(), new GlobalInformationHolder(component.remoteDataProvider.get()));
  }

  // Builds a fresh global information use case in mode 0.
  public final GlobalInformationUseCase globalInformationUseCase() {
    // Used for many arguments in inject; because every call constructs a new object, no two of
    // those arguments receive the same instance.
    return new GlobalInformationUseCase(component.remoteDataProvider.get(), 0);
  }
}
