/*
 * Keeps a locally stored list of stage home descriptions for a home id in sync with a remote
 * source and exposes it as flows. fetchSchedule checks the stored timestamp with SessionStore and
 * may call useRemoteHome. useRemoteHome downloads the stages in the app's language, maps each one
 * to a StageDescriptionEntity, stores the list and updates the enabled flag and timestamp in the
 * LiveCacheStore. getCheckpoint and getTimeline read back from the database and pass the flows,
 * together with this repository, to HomeDataMapping, FindSelectedStage, StagesTransform and
 * StagesFlow. refreshLiveStage stores one updated stage and returns its refresh period in
 * milliseconds.
 */
package app.repository

import android.app.Application
import app.data.repository.DatabaseHolder
import app.data.repository.HomeRemoteDataSource
import app.entity.StageDescriptionEntity
import app.live.domain.LiveCacheStore
import app.live.domain.LiveScheduleSource
import app.live.domain.SessionStore
import app.stage.AccountType
import app.stage.StageHomePresentationData
import app.stage.StageStatsData
import app.stage.StatKind
import com.dralavo.dakar.R
import com.dralavo.tdf.data.local.models.DbSection
import com.dralavo.tdf.data.local.models.DbSectionCardTile
import com.dralavo.tdf.data.local.models.DbSectionChronoTile
import com.dralavo.tdf.data.local.models.DbSectionDakarLiveTile
import com.dralavo.tdf.data.local.models.DbSectionInstagramTile
import com.dralavo.tdf.data.local.models.DbSectionLeadersTile
import com.dralavo.tdf.data.local.models.DbSectionLiveTile
import com.dralavo.tdf.data.local.models.DbSectionRaceLiveTile
import com.dralavo.tdf.data.local.models.DbSectionTile
import com.dralavo.tdf.data.local.models.DbSectionVideoTile
import com.dralavo.tdf.data.local.models.DbSectionWinnersTile
import com.dralavo.tdf.data.local.models.DbStats
import com.dralavo.tdf.data.local.models.StageHomeVehiclesData
import com.dralavo.tdf.data.remote.models.home.WsStageData
import com.dralavo.tdf.data.remote.models.home.WsStageHomeCardTile
import com.dralavo.tdf.data.remote.models.home.WsStageHomeChronoTile
import com.dralavo.tdf.data.remote.models.home.WsStageHomeDefaultTile
import com.dralavo.tdf.data.remote.models.home.WsStageHomeInstagramTile
import com.dralavo.tdf.data.remote.models.home.WsStageHomeLeadersTile
import com.dralavo.tdf.data.remote.models.home.WsStageHomeLiveTile
import com.dralavo.tdf.data.remote.models.home.WsStageHomeRaceLiveTile
import com.dralavo.tdf.data.remote.models.home.WsStageHomeSectionTile
import com.dralavo.tdf.data.remote.models.home.WsStageHomeVideoTile
import com.dralavo.tdf.data.remote.models.home.WsStageHomeWinnersTile
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class HomeDataRepositoryImpl(
    internal val application: Application,
    internal val homeRemoteDataSource: HomeRemoteDataSource,
    internal val stageLocalDataSource: DatabaseHolder,
    private val preferencesRepository: LiveCacheStore
) : LiveScheduleSource {
    companion object

    /**
     * Seeded once with the wall-clock time in milliseconds when the repository is built. It is
     * private and never reassigned here, so in getCheckpoint only new emissions from the stage
     * flow produce new combined values.
     */
    private val startTime = MutableStateFlow(System.currentTimeMillis())

    /**
     * Goes to the network only when the timestamp check passes or the caller forces a refresh.
     * Otherwise it returns Success at once without touching the database.
     */
    override suspend fun fetchSchedule(homeId: Int, refresh: Boolean): state.Result<Unit> {

        val isFresh = SessionStore
            .isExpired(preferencesRepository
                .getTimestamp())
        // the remote home is loaded when the policy accepts the stored timestamp or a refresh is forced
        return if (isFresh || refresh) {
            useRemoteHome(homeId)
        } else
            state.Result.Success(Unit)
    }

    /**
     * Each stage list emitted for homeId is paired with startTime and passed through
     * HomeDataMapping, then FindSelectedStage. The result may be null, for example when no stage
     * is picked.
     */
    override fun getCheckpoint(homeId: Int): Flow<StageHomePresentationData?> {

        val stagesFlow = stageLocalDataSource.getStageFlow(homeId)

        val combinedStagesFlow =
            combine(stagesFlow, startTime, HomeDataMapping(this)::invoke)

        return combinedStagesFlow.map(FindSelectedStage(this)::invoke)
    }

    override suspend fun sendRequest(): Any? {
        // Runs FetchCurrentStageData on the IO dispatcher and passes it the coroutine scope.
        // Whatever it returns is handed back untyped.
        return withContext(Dispatchers.IO) { FetchCurrentStageData(this@HomeDataRepositoryImpl).invoke(this) }
    }

    override fun getTimeline(homeId: Int): Flow<List<StageHomePresentationData>> {
        // distinctUntilChanged drops consecutive equal lists, so an identical re-emission from the
        // database does not run the transform again.
        val stagesFlow = (
            stageLocalDataSource.getStageFlow(homeId)
        ).distinctUntilChanged()

        // The flow is cold: StagesTransform runs again for each collector and emits into that
        // collector.
        return flow { StagesTransform(StagesFlow(stagesFlow, this@HomeDataRepositoryImpl))(this) }
    }

    internal suspend fun refreshLiveStage(
        currentStage: StageDescriptionEntity,
        data: state.Result<WsStageData>,
    ): state.Result<Long> {
        // Loading passes through unchanged. A failure is logged and turned into a Success that
        // carries the current period, so the caller keeps its old polling rate instead of
        // stopping.
        return when (data) {
            is state.Result.Loading -> {
                state.Result.Loading()
            }

            is state.Result.Failure -> {
                    util.Logger.warn("Live stage refresh failed, keeping the initial refresh period ${currentStage.refreshPeriod}")
                    state.Result.Success(currentStage.refreshPeriod)

            }

            is state.Result.Success -> {
                // The converted stage keeps the year and sortIndex of the stored one, so
                // updateRefreshPeriod targets the same stage slot.
                val customData = data
                    .value
                    .toStageModel(year = currentStage.year, sortIndex = currentStage.sortIndex)
                stageLocalDataSource.updateRefreshPeriod(currentStage.year, customData)
                util.Logger.info("Live stage refresh succeeded, the new refresh period is ${customData.refreshPeriod}")
                state.Result.Success(customData.refreshPeriod)

            }
        }
    }

    /**
     * The type is lowercased with the default locale and matched against three codes; any other
     * value, or null, gives a null type. Stats become StageStatsData and each section is wrapped
     * in SectionModel.
     */
    internal fun StageDescriptionEntity.toStageUiModel(): StageHomePresentationData {
        return StageHomePresentationData(
            id = this.id, number = this.number,
            type = when (this.type?.lowercase(Locale.getDefault())) {
                "sta" -> AccountType.STA
                "rep" -> AccountType.REP
                "pro" -> AccountType.PRO
                else -> null
            },
            title = this.title,
            subtitle = this.subtitle,
            profile = this.stats.map { StageStatsData(type = it.type, distance = it.distance) },
            isCurrent = this.isCurrent,
            isRunning = this.isRunning,
            isActive = this.isActive,
            headerImage = this.headerImage,
            xiti = this.xiti,
            sections = this.sections.map { SectionModel(it) },
            startDate = this.startDate,
            endDate = this.endDate,
            isSuperStage = this.isSuperStage
        )
    }


    private fun WsStageData.toStageModel(
        year: Int,
        sortIndex: Int
    ): StageDescriptionEntity {
        // refresh is in seconds and is stored in milliseconds, so 30 becomes 30000. isSuperStage
        // is true only when subtypes equals "SUP", ignoring case.
        return StageDescriptionEntity(
            id = this.reference,
            sortIndex = sortIndex,
            year = year,
            refreshPeriod = TimeUnit.SECONDS.toMillis(refresh.toLong()),
            isCurrent = this.isCurrent,
            number = this.index,
            title = this.title,
            subtitle = this.subtitle,
            headerImage = this.headerImage,
            xiti = this.xiti,
            startDate = this.startDate,
            endDate = this.endDate,
            isActive = this.isActive,
            isRunning = this.isStarted,
            type = this.type,
            isSuperStage = this.subtypes.equals("SUP", ignoreCase = true),
            stats = this.stats.mapNotNull {
                // Only LIA and SPE stats are kept, and any other type leaves the mapNotNull lambda
                // with null. length, however, sums the distances of every stat. For example, LIA
                // 100, SPE 250 and another type at 20 give two DbStats and a length of 370.
                DbStats(
                    type = when {
                        it.type.equals("LIA", ignoreCase = true) -> StatKind.LIA
                        it.type.equals("SPE", ignoreCase = true) -> StatKind.SPE
                        else -> return@mapNotNull null
                    },
                    distance = it.distance
                )
            },
            length = this.stats.sumOf { it.distance },
            sections = this.sections
                .filter { section ->
                    section?.tiles?.isNotEmpty() == true
                }
                .filterNotNull()
                .mapNotNull { section ->
                    when (section.title) {
                        // untitled sections are kept only as the chrono section
                        null -> if (section.tiles?.any { data -> data is WsStageHomeChronoTile } == true)
                            // All tiles of the untitled section are converted, not only the chrono
                            // ones, and the section gets the fixed title "CHRONO". Tiles whose
                            // conversion gives null are dropped.
                            DbSection("CHRONO", section.tiles?.mapNotNull {
                                it?.toSectionTile()
                            }?.let { ArrayList(it) })
                        else null

                        else -> section.let {
                            // A titled section is kept even if all of its tiles convert to null,
                            // in which case its tile list is empty.
                            DbSection(section.title, section.tiles?.mapNotNull {
                                it?.toSectionTile()
                            }?.let { ArrayList(it) }?.apply {
                                // When the section holds a race live tile, a
                                // DbSectionDakarLiveTile is put at position 0 so it comes before
                                // every converted tile.
                                if (any { it is DbSectionRaceLiveTile })
                                    add(0, DbSectionDakarLiveTile)
                            })
                        }
                    }
                }
        )
    }

    /**
     * In every mapped branch the tile's text becomes xiti, and most branches take link as
     * mainAction. A null return makes the callers' mapNotNull drop the tile.
     */
    private fun WsStageHomeSectionTile.toSectionTile(): DbSectionTile? {
         return when (this) {
            is WsStageHomeLiveTile ->

                    with(this.data) {
                        DbSectionLiveTile(
                            xiti = text, mainAction = link, image = image,
                            picto = picto, title = title, isImportant = featured
                        )
                    }
            is WsStageHomeChronoTile -> with(this.data) {
                DbSectionChronoTile(xiti = text, mainAction = link, chronoUrl = webview)
            }
            is WsStageHomeLeadersTile -> with(this.data) {
                DbSectionLeadersTile(xiti = text, mainAction = link, category = category, image = image, pilots = pilots)
            }
            is WsStageHomeWinnersTile -> with(this.data) {
                DbSectionWinnersTile(xiti = text, mainAction = link, category = category, image = image, pilots = pilots)
            }
            is WsStageHomeCardTile -> with(this.data) {
                DbSectionCardTile(
                    xiti = text, mainAction = link,
                    title = title, backgroundImage = image,
                    subtitle = subtitle, isImportant = featured
                )
            }
            is WsStageHomeVideoTile -> with(this.data) {
                // The video tile takes mainAction from the outer tile's link and link from its
                // data's own link, since both are in scope inside with.
                DbSectionVideoTile(
                    xiti = text, mainAction = this@toSectionTile.link,
                    title = title, backgroundImage = image,
                    link = this.link, isImportant = featured
                )
            }
            is WsStageHomeInstagramTile -> with(this.data) {
                DbSectionInstagramTile(
                    xiti = text, mainAction = link,
                    content = content, image = image,
                    profilePicture = profilePicture, pseudo = pseudo,
                    userName = userName, publicationDate = publicationDate
                )
            }

            is WsStageHomeRaceLiveTile -> with(this.data) {
                // Each vehicle is copied into StageHomeVehiclesData in its original order.
                DbSectionRaceLiveTile(
                    competitorsNumber = competitorsNumber,
                    xiti = text,
                    mainAction = link,
                    content = content,
                    raceType = type,
                    vehicles = vehicles.map { vehicle ->
                        StageHomeVehiclesData(
                            index = vehicle.index,
                            count = vehicle.count,
                            category = vehicle.category
                        )
                    }
                )
            }

            is WsStageHomeDefaultTile -> kotlin.run {
                // Default tiles are logged with their type and dropped. Any subtype not listed
                // also yields null, without a log.
                util.Logger.warn("Unknown tile type found: $type")
                null
            }
            else -> null
        }
    }

    private suspend fun useRemoteHome(homeId: Int): state.Result<Unit> {
        // The language tag is read from a string resource, so the request follows the app's
        // resolved locale.
        val tag = application.getString(R.string.language)
        val stageDataResult = homeRemoteDataSource
            .fetchStagesHomePresentationData(homeId, tag)
        // A failure is rebuilt from its code only, and Loading passes through.
        return when (stageDataResult) {
            is state.Result.Failure -> state.Result.create(stageDataResult.code)
            is state.Result.Loading -> state.Result.Loading()
            is state.Result.Success -> {
                val stageModelList = stageDataResult.value
                    .mapIndexed { index, stage -> stage.toStageModel(homeId, index) }
                stageLocalDataSource.insertStages(homeId, stageModelList)
                val lastStageIsActiveAndVisible =
                    stageModelList.maxByOrNull { it.sortIndex }?.takeIf {
                        it.isCurrent && it.isActive
                    }
                preferencesRepository.setEnabled(lastStageIsActiveAndVisible != null)
                // An empty response leaves the old timestamp in place, so the next fetchSchedule
                // check still sees the previous time.
                if (stageModelList.isNotEmpty())
                    preferencesRepository.setTimestamp(System.currentTimeMillis())
                state.Result.Success(Unit)
            }
        }
    }
}
