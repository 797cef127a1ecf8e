package viewmodel

import androidx.lifecycle.ViewModelProvider
import app.domain.usecases.FetchMediaStageChoiceUseCase
import app.domain.usecases.GlobalInformationUseCase
import app.domain.usecases.TaggedHolder
import app.live.domain.LiveApiService
import app.presentation.Selectable
import com.dralavo.tdf.TdfApplication
import app.injection.AdsConfig
import registry.ViewModelMap

/**
 * Builds the [ViewModelFactory] of a screen from the use cases its injector made.
 *
 * Every injector passes, after the module and the application, the same 49 use cases in the same
 * order (slot 1 to 49), each built anew for the screen: 1 a holder of the global information
 * repository, 2 GlobalInformationGuard (0), 3 RidersUseCaseHolder, 4 TaskAdapter,
 * 5 PreferencesUseCase (1), 6 DatabaseModule, 7 AdapterRouter (global information),
 * 8 AdsPreferencesUseCase, 9 StagesUseCase, 10 the classic rankings URL,
 * 11 GetAndModifyPreferenceUseCase, 12 GlobalInformationUseCase (1),
 * 13 FetchStageHomePresentationDataUseCase (home data), 14 SendAnalyticsEventUseCase,
 * 15 ResourceProvider (user information), 16 AdapterRouter (user information),
 * 17 the sponsor selection, 18 ClientModule,
 * 19 HomeDataUseCase, 20 GetAllCategoriesForPageUseCase, 21 GetCategoriesForNewsAndPhotosVideosUseCase,
 * 22 VehicleWithRidersUseCase, 23 DataSourceModule (preferences), 24 FetchNewsDetailUseCase (1),
 * 25 ErrorMapper, 26 FetchNewsDetailUseCase (0), 27 DataSourceModule (riders), 28 ConfigModule
 * (rankings), 29 ConnectivityChecker, 30 PreferencesUseCase (0), 31 GetLiveWebViewUrlUseCase,
 * 32 FetchStageHomePresentationDataUseCase (push manager), 33 RouteModule, 34 Dao, 35 PushManagerHolder,
 * 36 DisableNotificationsUseCase, 37 TaggedDialogHolder (rankings), 38 ResultHandler, 39 TaggedHolder, 40 ConfigModule
 * (editorial), 41 FetchMediaContentUseCase, 42 TaggedDialogHolder (editorial), 43 the local store,
 * 44 a holder of the editorial repository (already inside 45), 45 VideosHomeDeps,
 * 46 FetchVideoContentUseCase, 47 GlobalInformationGuard (1), 48 ResourceProvider (data store),
 * 49 SetIsSomeStageLiveUseCase.
 */
object ViewModelModule {

    @JvmStatic
    fun provideViewModelFactory(
        module: ActivityModule,
        application: TdfApplication,
        vararg slots: Any,
    ): ViewModelProvider.Factory {
        fun <T> slot(number: Int): T {
            @Suppress("UNCHECKED_CAST")
            return slots[number - 1] as T
        }
        return ViewModelFactory(
            slot(43), slot(17), slot(5), slot(6), slot(7), slot(8), slot(13), slot(2), slot(4), slot(12),
            slot(11), slot(15), slot(48), slot(49), slot(22), application, slot(9), slot(19), slot(20),
            slot(10), slot(47), slot(28), slot(37), slot(29), slot(38), slot(3), slot(30), slot(23),
            slot(14), slot(16), slot(31), slot(27), slot(41), slot(24), slot(21), slot(26), slot(25),
            mediaStageChoice(slot(39)), slot(40), slot(42), slot(46), slot(1), slot(18), slot(32), slot(33), slot(34),
            slot(35), slot(36), slot(45),
        )
    }

    /**
     * Slot 39 is the tagged holder of the editorial repository and the global information use case;
     * the media stage choice use case runs over those two.
     */
    private fun mediaStageChoice(holder: TaggedHolder) = FetchMediaStageChoiceUseCase(
        holder.first as LiveApiService,
        holder.second as GlobalInformationUseCase,
    )

    /** The sponsor selection (slot 17), held by the ads-config module. */
    @JvmStatic
    fun provide(adsConfig: AdsConfig): Selectable = adsConfig

    @JvmStatic
    fun provideViewModelMap(adsConfig: AdsConfig): ViewModelMap = ViewModelMap(adsConfig)
}
