/*
 * Gives base use cases further concrete names for injection. Every class here adds no members and
 * forwards its constructor arguments unchanged to its superclass, so all behaviour lives in the
 * base classes. Where a base class has two constructors, the subclass repeats both, so either kind
 * of source can be injected.
 */
package app.domain.usecases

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

class NotificationUseCase(p0: LiveRepoSource) : SetIsSomeStageLiveUseCase(p0)

/**
 * The kind value passes through unchanged, and GlobalInformationGuard decides what it means.
 */
class ConfigFlagUseCase(p0: LiveStageInfo, kind: Int) : GlobalInformationGuard(p0, kind)

class RaceStageUseCase(p0: LiveRequestSource, p1: PreferencesUseCase) : RidersUseCaseHolder(p0, p1)

class FavoritesUseCase(p0: GlobalInformationUseCase, p1: LiveScheduleSource) : TaskAdapter(p0, p1)

/**
 * When built from the LiveCacheStore constructor, the inherited globalInformationUseCase field
 * holds the preferences store and ridersRepository holds the consent listener, as DatabaseModule
 * assigns them. Readers must cast according to which constructor built the instance.
 */
class RankingUseCase : DatabaseModule {
    constructor(p0: LiveCacheStore, p1: LiveResultListener) : super(p0, p1)
    constructor(p0: GlobalInformationUseCase, p1: LiveRequestSource) : super(p0, p1)
}

class RepositoryStateUseCase : AdapterRouter {
    constructor(p0: LiveStageInfo) : super(p0)
    constructor(p0: LiveReadiness) : super(p0)
}

class ConfigUseCase(p0: LiveStageInfo, kind: Int) : GlobalInformationUseCase(p0, kind)

class StageUseCase(p0: LiveCacheStore, kind: Int) : PreferencesUseCase(p0, kind)

/**
 * The inherited localRepository getter returns the same preferences store that was passed in here.
 */
class StageListUseCase(p0: LiveCacheStore) : GetAndModifyPreferenceUseCase(p0)

/**
 * invoke() works only on an instance built from a LiveScheduleSource. With the SectionCallbacks
 * constructor, the lateinit homeDataRepository is never set, and reading it throws
 * UninitializedPropertyAccessException.
 */
class StoredFavoritesUseCase : FetchStageHomePresentationDataUseCase {
    constructor(p0: LiveScheduleSource) : super(p0)
    constructor(p0: SectionCallbacks) : super(p0)
}

/**
 * The inherited formatter getter returns this same LiveStageInfo instance.
 */
class ConfigQueryUseCase(p0: LiveStageInfo) : ClientModule(p0)

class FavoriteToggleUseCase(p0: GlobalInformationUseCase, p1: LiveScheduleSource) : HomeDataUseCase(p0, p1)

class ConfigStateUseCase(p0: GlobalInformationUseCase, p1: GlobalInformationHolder) : GetAllCategoriesForPageUseCase(p0, p1)

class ConfigSourceUseCase(p0: LiveStageInfo) : GlobalInformationHolder(p0)

class ConfigStateObserverUseCase(p0: GetAllCategoriesForPageUseCase) : GetCategoriesForNewsAndPhotosVideosUseCase(p0)

class RaceConfigStateUseCase(p0: DatabaseModule, p1: GetAllCategoriesForPageUseCase) : VehicleWithRidersUseCase(p0, p1)

/**
 * DataSourceModule stores both arguments as Any? in first and second, so consumers must cast them
 * back according to which constructor was used.
 */
class StagePreferencesUseCase : DataSourceModule {
    constructor(p0: LiveCacheStore, p1: SectionCallbacks) : super(p0, p1)
    constructor(p0: GlobalInformationUseCase, p1: LiveRequestSource) : super(p0, p1)
}

/**
 * A null stage reaches the repository as an empty string, because FetchNewsDetailUseCase
 * substitutes "" before each call.
 */
class ContentUseCase(p0: GlobalInformationUseCase, p1: LiveApiService, kind: Int) : FetchNewsDetailUseCase(p0, p1, kind)

/**
 * The invoke operator casts the held repository to LiveApiService, and the liveResultsSource
 * getter casts it to LiveResultsSource. Each therefore throws ClassCastException on an instance
 * built from the other constructor.
 */
class MediaUseCase : ConfigModule {
    constructor(p0: LiveResultsSource, p1: GlobalInformationUseCase) : super(p0, p1)
    constructor(p0: LiveApiService, p1: GlobalInformationUseCase) : super(p0, p1)
}

class ContentFavoritesUseCase(p0: LiveApiService, p1: HomeDataUseCase) : GetLiveWebViewUrlUseCase(p0, p1)

class RankingPreferencesUseCase(p0: SectionCallbacks, p1: LiveResultListener) : RouteModule(p0, p1)

class MediaListUseCase : TaggedDialogHolder {
    constructor(p0: LiveResultsSource, p1: GlobalInformationUseCase) : super(p0, p1)
    constructor(p0: LiveApiService, p1: GlobalInformationUseCase) : super(p0, p1)
}

class VideoListUseCase(p0: LiveResultsSource, p1: GlobalInformationUseCase) : ResultHandler(p0, p1)

class ContentListUseCase(p0: LiveApiService, p1: GlobalInformationUseCase) : TaggedHolder(p0, p1)

class ViewModelDataUseCase(p0: LiveApiService, p1: GlobalInformationUseCase) : TaggedHolder(p0, p1)

class ContentPageUseCase(p0: LiveApiService, p1: StoredMediaCountUseCase, p2: GlobalInformationUseCase) : FetchMediaContentUseCase(p0, p1, p2)

/**
 * The arguments go in the order VideosHomeDeps expects (global information, callback, repository)
 * and reach GetVideosHomeDataUseCase unchanged.
 */
class ContentDetailUseCase(p0: GlobalInformationUseCase, p1: UseCaseCallback, p2: LiveApiService) : VideosHomeDeps(p0, p1, p2)

class ContentSectionUseCase(p0: LiveApiService, p1: StoredMediaCountUseCase, p2: GlobalInformationUseCase) : FetchVideoContentUseCase(p0, p1, p2)
