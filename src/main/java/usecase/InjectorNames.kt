/*
 * Declares thin subclasses of the app.domain use cases that add no members: each constructor hands
 * its arguments unchanged to the superclass constructor with the same parameter list. Where a base
 * offers two constructors, the subclass mirrors both, and Kotlin picks one by the static types of
 * the arguments at the call site. Several subclasses share one base and the same arguments, which
 * leaves them alike in behaviour but separate as types. No state or call order is added here.
 */
package usecase

import app.domain.usecases.StoredMediaCountUseCase
import app.domain.usecases.AdapterRouter
import app.domain.usecases.ClientModule
import app.domain.usecases.ConfigModule
import app.domain.usecases.DataSourceModule
import app.domain.usecases.DatabaseModule
import app.domain.usecases.FetchMediaContentUseCase
import app.domain.usecases.FetchNewsDetailUseCase
import app.domain.usecases.FetchStageHomePresentationDataUseCase
import app.domain.usecases.FetchVideoContentUseCase
import app.domain.usecases.GetAllCategoriesForPageUseCase
import app.domain.usecases.GetAndModifyPreferenceUseCase
import app.domain.usecases.GetCategoriesForNewsAndPhotosVideosUseCase
import app.domain.usecases.GetLiveWebViewUrlUseCase
import app.domain.usecases.GlobalInformationGuard
import app.domain.usecases.GlobalInformationHolder
import app.domain.usecases.GlobalInformationUseCase
import app.domain.usecases.HomeDataUseCase
import app.domain.usecases.PreferencesUseCase
import app.domain.usecases.PushManagerHolder
import app.domain.usecases.ResultHandler
import app.domain.usecases.RidersUseCaseHolder
import app.domain.usecases.RouteModule
import app.domain.usecases.SetIsSomeStageLiveUseCase
import app.domain.usecases.TaggedDialogHolder
import app.domain.usecases.TaggedHolder
import app.domain.usecases.TaskAdapter
import app.domain.usecases.UseCaseCallback
import app.domain.usecases.VehicleWithRidersUseCase
import app.domain.usecases.VideosHomeDeps
import app.home.sections.SectionCallbacks
import app.live.domain.LiveApiService
import app.live.domain.LiveCacheStore
import app.live.domain.LiveReadiness
import app.live.domain.LiveRepoSource
import app.live.domain.LiveRequestSource
import app.live.domain.LiveResultListener
import app.live.domain.LiveResultsSource
import app.live.domain.LiveScheduleSource
import app.live.domain.LiveStageInfo

/*
 * Use cases under the names the injectors of app.injection build them by; each is the class it
 * extends, which the view-model factory takes.
 */

class RepositoryUseCase(first: Any) : UseCaseCallback(first)

class TutorialUseCase(p0: LiveRepoSource) : SetIsSomeStageLiveUseCase(p0)

/**
 * The kind is not read here, only forwarded; RaceUseCase is a GlobalInformationGuard, so it fits
 * where RankingsFilterViewModel asks for one.
 */
class RaceUseCase(p0: LiveStageInfo, kind: Int) : GlobalInformationGuard(p0, kind)

class AppAttentionGuard(p0: LiveStageInfo, kind: Int) : GlobalInformationGuard(p0, kind)

class RidersUseCase(p0: LiveRequestSource, p1: PreferencesUseCase) : RidersUseCaseHolder(p0, p1)

class RankingsUseCase(p0: GlobalInformationUseCase, p1: LiveScheduleSource) : TaskAdapter(p0, p1)

/**
 * Each constructor forwards its pair unchanged, so the argument types at the call site choose
 * which DatabaseModule constructor runs.
 */
class SelectionUseCase : DatabaseModule {
    constructor(p0: LiveCacheStore, p1: LiveResultListener) : super(p0, p1)
    constructor(p0: GlobalInformationUseCase, p1: LiveRequestSource) : super(p0, p1)
}

class ConfigUseCase : AdapterRouter {
    constructor(p0: LiveStageInfo) : super(p0)
    constructor(p0: LiveReadiness) : super(p0)
}

/**
 * Being a GlobalInformationUseCase, this fits the many constructors below that take one.
 */
class StageUseCase(p0: LiveStageInfo, kind: Int) : GlobalInformationUseCase(p0, kind)

class EntryMapBuilder(p0: LiveCacheStore) : GetAndModifyPreferenceUseCase(p0)

class NotificationsUseCase : FetchStageHomePresentationDataUseCase {
    constructor(p0: LiveScheduleSource) : super(p0)
    constructor(p0: SectionCallbacks) : super(p0)
}

class LiveUseCase(p0: LiveStageInfo) : ClientModule(p0)

/**
 * A HomeDataUseCase, so it fits the p1 of MediaUseCase and the stage rankings parameter of
 * RankingsFilterViewModel.
 */
class StageRankingUseCase(p0: GlobalInformationUseCase, p1: LiveScheduleSource) : HomeDataUseCase(p0, p1)

/**
 * A GetAllCategoriesForPageUseCase, so it can serve as p0 of HomeSectionsUseCase, p1 of
 * FavouriteRidersUseCase, or the categories source RankingsFilterViewModel observes for the
 * rankings page.
 */
class HomeUseCase(p0: GlobalInformationUseCase, p1: GlobalInformationHolder) : GetAllCategoriesForPageUseCase(p0, p1)

/**
 * A GlobalInformationHolder, so it fits HomeUseCase's p1.
 */
class CountdownUseCase(p0: LiveStageInfo) : GlobalInformationHolder(p0)

class HomeSectionsUseCase(p0: GetAllCategoriesForPageUseCase) : GetCategoriesForNewsAndPhotosVideosUseCase(p0)

/**
 * p0 takes a DatabaseModule such as SelectionUseCase.
 */
class FavouriteRidersUseCase(p0: DatabaseModule, p1: GetAllCategoriesForPageUseCase) : VehicleWithRidersUseCase(p0, p1)

class AlertsUseCase : DataSourceModule {
    constructor(p0: LiveCacheStore, p1: SectionCallbacks) : super(p0, p1)
    constructor(p0: GlobalInformationUseCase, p1: LiveRequestSource) : super(p0, p1)
}

/**
 * kind is forwarded as given to FetchNewsDetailUseCase.
 */
class NewsUseCase(p0: GlobalInformationUseCase, p1: LiveApiService, kind: Int) : FetchNewsDetailUseCase(p0, p1, kind)

class VideosUseCase : ConfigModule {
    constructor(p0: LiveResultsSource, p1: GlobalInformationUseCase) : super(p0, p1)
    constructor(p0: LiveApiService, p1: GlobalInformationUseCase) : super(p0, p1)
}

class MediaUseCase(p0: LiveApiService, p1: HomeDataUseCase) : GetLiveWebViewUrlUseCase(p0, p1)

class AdsUseCase(p0: SectionCallbacks, p1: LiveResultListener) : RouteModule(p0, p1)

class TrackingUseCase(p0: SectionCallbacks) : PushManagerHolder(p0)

class VideoCategoriesUseCase : TaggedDialogHolder {
    constructor(p0: LiveResultsSource, p1: GlobalInformationUseCase) : super(p0, p1)
    constructor(p0: LiveApiService, p1: GlobalInformationUseCase) : super(p0, p1)
}

/**
 * VideoHomeUseCase and BlockedContentCheckUseCase build the same base from the same arguments;
 * only their types differ, so each can be requested on its own.
 */
class VideoHomeUseCase(p0: LiveResultsSource, p1: GlobalInformationUseCase) : ResultHandler(p0, p1)

class BlockedContentCheckUseCase(p0: LiveResultsSource, p1: GlobalInformationUseCase) : ResultHandler(p0, p1)

class NewsDetailUseCase(p0: LiveApiService, p1: GlobalInformationUseCase) : TaggedHolder(p0, p1)

class UpdateStatsUseCase(p0: LiveApiService, p1: GlobalInformationUseCase) : TaggedHolder(p0, p1)

/**
 * PhotosUseCase and FetchLivePositionUseCase likewise differ only as types.
 */
class PhotosUseCase(p0: LiveApiService, p1: StoredMediaCountUseCase, p2: GlobalInformationUseCase) : FetchMediaContentUseCase(p0, p1, p2)

class FetchLivePositionUseCase(p0: LiveApiService, p1: StoredMediaCountUseCase, p2: GlobalInformationUseCase) : FetchMediaContentUseCase(p0, p1, p2)

/**
 * p1 accepts any UseCaseCallback, including either RepositoryUseCase class, the one declared above
 * or the one in package shared; a file using both must tell them apart by package.
 */
class EditorialCategoriesUseCase(p0: GlobalInformationUseCase, p1: UseCaseCallback, p2: LiveApiService) : VideosHomeDeps(p0, p1, p2)

class GetFilteredHomeDataUseCase(p0: GlobalInformationUseCase, p1: UseCaseCallback, p2: LiveApiService) : VideosHomeDeps(p0, p1, p2)

class GalleryUseCase(p0: LiveApiService, p1: StoredMediaCountUseCase, p2: GlobalInformationUseCase) : FetchVideoContentUseCase(p0, p1, p2)

/**
 * Same pattern as PhotosUseCase, over FetchVideoContentUseCase.
 */
class FetchLiveRankingUseCase(p0: LiveApiService, p1: StoredMediaCountUseCase, p2: GlobalInformationUseCase) : FetchVideoContentUseCase(p0, p1, p2)
