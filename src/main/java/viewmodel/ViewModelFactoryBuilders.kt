/*
 * Exposes ViewModelModule's factory building and its sponsor selection under many object and
 * method names, each as a static call for Java callers. Each factory method passes the module, the
 * application and the slot array unchanged to ViewModelModule.provideViewModelFactory. That method
 * reads slots by position, so callers must pass the 49 use cases in its documented order. The
 * methods that take an AdsConfig either return that same object typed as Selectable or wrap it in
 * a newly built object of another type. None of these objects keep state, so they can be called in
 * any order and any number of times.
 */
package viewmodel

import androidx.lifecycle.ViewModelProvider
import app.presentation.Selectable
import appcontext.ActivityContext
import args.HomeFragmentArgs
import com.dralavo.tdf.TdfApplication
import app.injection.AdsConfig
import scope.AppScope

/*
 * ViewModelModule's two jobs under the names the injectors call them by: building the view-model
 * factory from the 49 use cases, and providing the sponsor selection (slot 17).
 */

object ActivityGraphFactory {
    @JvmStatic
    fun create(module: ActivityModule, application: TdfApplication, vararg slots: Any): ViewModelProvider.Factory =
        ViewModelModule.provideViewModelFactory(module, application, *slots)
}

object ViewModelFactoryModule {
    /**
     * A slot array shorter than 49 makes ViewModelModule's positional read fail with an index
     * error before any factory is built.
     */
    @JvmStatic
    fun provide(module: ActivityModule, application: TdfApplication, vararg slots: Any): ViewModelProvider.Factory =
        ViewModelModule.provideViewModelFactory(module, application, *slots)

    /**
     * Overloads provide by parameter type: this one returns the AdsConfig itself as the sponsor
     * selection (slot 17), not a copy.
     */
    @JvmStatic
    fun provide(adsConfig: AdsConfig): Selectable = adsConfig
}

object ActivityViewModels {
    @JvmStatic
    fun create(module: ActivityModule, application: TdfApplication, vararg slots: Any): ViewModelProvider.Factory =
        ViewModelModule.provideViewModelFactory(module, application, *slots)
}

object ViewModelFactoryBuilder {
    @JvmStatic
    fun create(module: ActivityModule, application: TdfApplication, vararg slots: Any): ViewModelProvider.Factory =
        ViewModelModule.provideViewModelFactory(module, application, *slots)
}

object ComponentFactory {
    @JvmStatic
    fun create(module: ActivityModule, application: TdfApplication, vararg slots: Any): ViewModelProvider.Factory =
        ViewModelModule.provideViewModelFactory(module, application, *slots)
}

object ActivityModuleFactory {
    @JvmStatic
    fun provideViewModelFactory(module: ActivityModule, application: TdfApplication, vararg slots: Any): ViewModelProvider.Factory =
        ViewModelModule.provideViewModelFactory(module, application, *slots)
}

object ViewModelBuilder {
    @JvmStatic
    fun build(module: ActivityModule, application: TdfApplication, vararg slots: Any): ViewModelProvider.Factory =
        ViewModelModule.provideViewModelFactory(module, application, *slots)
}

object ViewModelFactoryProvider {
    @JvmStatic
    fun provide(module: ActivityModule, application: TdfApplication, vararg slots: Any): ViewModelProvider.Factory =
        ViewModelModule.provideViewModelFactory(module, application, *slots)

    /**
     * Unlike its neighbours, builds a factory.ViewModelFactory from the ads config alone, with no
     * use-case slots.
     */
    @JvmStatic
    fun create(adsConfig: AdsConfig): factory.ViewModelFactory = factory.ViewModelFactory(adsConfig)
}

object ScreenViewModelProvider {
    @JvmStatic
    fun create(module: ActivityModule, application: TdfApplication, vararg slots: Any): ViewModelProvider.Factory =
        ViewModelModule.provideViewModelFactory(module, application, *slots)
}

object ActivityInjector {
    @JvmStatic
    fun create(module: ActivityModule, application: TdfApplication, vararg slots: Any): ViewModelProvider.Factory =
        ViewModelModule.provideViewModelFactory(module, application, *slots)
}

object PresenterFactory {
    @JvmStatic
    fun create(module: ActivityModule, application: TdfApplication, vararg slots: Any): ViewModelProvider.Factory =
        ViewModelModule.provideViewModelFactory(module, application, *slots)
}

object ViewModelFactories {
    @JvmStatic
    fun create(module: ActivityModule, application: TdfApplication, vararg slots: Any): ViewModelProvider.Factory =
        ViewModelModule.provideViewModelFactory(module, application, *slots)
}

/**
 * Both methods give back the same instance they receive.
 */
object AdsConfigModule {
    @JvmStatic
    fun provide(adsConfig: AdsConfig): Selectable = adsConfig

    @JvmStatic
    fun provideAdsConfig(adsConfig: AdsConfig): Selectable = adsConfig
}

object AdsConfigFactory {
    @JvmStatic
    fun create(adsConfig: AdsConfig): Selectable = adsConfig
}

object ViewModelBindings {
    @JvmStatic
    fun bind(adsConfig: AdsConfig): Selectable = adsConfig
}

object ViewModelHelper {
    @JvmStatic
    fun create(adsConfig: AdsConfig): Selectable = adsConfig
}

/**
 * This object and the three below build a new object around the given config on every call, so
 * repeated calls never share an instance.
 */
object ActivityHelper {
    @JvmStatic
    fun provideContext(adsConfig: AdsConfig): ActivityContext = ActivityContext(adsConfig)
}

object HomeFragmentArgsFactory {
    @JvmStatic
    fun provide(adsConfig: AdsConfig): HomeFragmentArgs = HomeFragmentArgs(adsConfig)
}

object AppScopeFactory {
    @JvmStatic
    fun provideAppScope(adsConfig: AdsConfig): AppScope = AppScope(adsConfig)
}

object DispatcherModule {
    @JvmStatic
    fun provideDispatcher(adsConfig: AdsConfig): app.core.Dispatcher = app.core.Dispatcher(adsConfig)
}
