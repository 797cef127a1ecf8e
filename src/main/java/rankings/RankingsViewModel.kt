/*
 * Turns rider results and vehicle details into the rows of a rankings list, and lets the screen
 * start a load and change a rider's favourite status. The internal buildItems fills in
 * AccountType.STA and an empty key when they are null. The private one then builds one of two row
 * kinds. The general button gives withdrawal rows with a reason text, and any other button gives
 * timed rows with an ordinal place and a gap to the leader. Favourite flags come from whether
 * favouriteIds holds the bib, and every row carries a teams action for that bib. fetchRankings
 * needs a selected category and hands the load to a coroutine, while updateFavorite passes
 * straight to its use case.
 */
package rankings

import android.app.Application
import android.icu.text.RuleBasedNumberFormat
import android.icu.util.ULocale
import androidx.lifecycle.viewModelScope
import app.presentation.invoke
import kotlinx.coroutines.launch
import app.domain.usecases.ConfigModule
import app.domain.usecases.DataSourceModule
import app.domain.usecases.HomeDataUseCase
import app.domain.usecases.PreferencesUseCase
import app.domain.usecases.RidersUseCaseHolder
import app.domain.usecases.ResultHandler
import app.domain.usecases.TaggedDialogHolder
import app.search.SearchableViewModel
import app.stage.AccountType
import app.ui.models.NameWithNationality
import app.ui.models.VehicleDefaults
import connectivity.ConnectivityChecker
import com.dralavo.dakar.R
import kotlinx.coroutines.Job
import rally.VehicleWithRiders
import app.rankings.RiderResult
import java.util.Locale

class RankingsViewModel(
    private val application: Application,
    internal val fetchRankingsUseCase: ConfigModule,
    internal val fetchRankingsAllCategoriesUseCase: TaggedDialogHolder,
    internal val getRankingsUseCase: ConnectivityChecker,
    internal val getStageRankingsUseCase: HomeDataUseCase,
    internal val getRankingsAllCategoriesUseCase: ResultHandler,
    internal val getVehicleWithRidersUseCase: RidersUseCaseHolder,
    internal val getFavouriteRidersIdsUseCase: PreferencesUseCase,
    private val updateRiderFavouriteStatusUseCase: DataSourceModule,
) : SearchableViewModel<RankingsItem>() {
    internal var pendingRequest: Job? = null
    /**
     * Written only while timed rows are built, from each result's isPoints, with null read as
     * false. The assignment comes before the vehicle lookup, so the last result in the list
     * decides the value, even one that is later dropped.
     */
    var isLive = false
        private set
    var pageIndex = 0

    /**
     * Picks the row kind by button and drops results whose bib has no vehicle. When nothing is
     * left, it falls back to one EmptyRankingsEntry built from accountType and key.
     */
    private fun buildItems(
        buttonType: RankingButtonType,
        riderResults: List<RiderResult>,
        vehicles: List<VehicleWithRiders>,
        favouriteIds: List<Int>,
        category: String,
        accountType: AccountType,
        key: String,
    ): List<RankingsItem> {
        val items = when (buttonType) {
            // General button: one withdrawal row per matched result, sorted by stage with
            // GeneralRankingComparator, which casts to UiRankingsWithdrawEntry and so only works
            // on the rows built here.
            RankingButtonType.GENERAL_BUTTON -> riderResults.mapNotNull { rider ->
                val detail = vehicles.find { it.vehicle.bib == rider.bib }
                // find takes the first vehicle with the same bib; when there is none, run is
                // skipped, the lambda yields null and mapNotNull drops the result.
                detail?.run {
                    // The first rider whose function is "P" supplies two fields: its image URL
                    // goes into name and its experience into abbreviation, falling back to "" and
                    // an empty list. Each crew member's name uses the first letter of firstName,
                    // which must be non-empty. A nationality in VehicleDefaults.plateCodes is
                    // blanked, and any other is shown in parentheses, e.g. "ab" becomes "(AB)".
                    // Reason codes "2" to "6" pick their own text for category, and any other
                    // value gets the withdrawal text.
                    UiRankingsWithdrawEntry(
                        rank = rider.position,
                        stage = rider.stage,
                        name = riders.find { rider -> rider.function == "P" }?.imageUrl ?: "",
                        results = riders.map { rider ->
                            NameWithNationality(
                                name = "${
                                    application.getString(
                                        R.string.pilots_name_format,
                                        rider.firstName.first(),
                                        rider.lastName
                                    )
                                }",
                                nationality = rider.nationality.let { code ->
                                    when (code) {
                                        in VehicleDefaults.plateCodes -> ""
                                        else -> "(${code.uppercase()})"
                                    }
                                },
                            )
                        },
                        nationality = application.getString(
                            R.string.pilots_team_format,
                            vehicle.bib.toString(),
                            vehicle.teamName
                        ),
                        abbreviation = riders.find { it.function == "P" }?.experience ?: emptyList(),
                        favorite = favouriteIds.contains(rider.bib),
                        id = rider.bib.toString(),
                        category = when (rider.reason) {
                            "2" -> application.getString(R.string.ranking_reason_disqualified)
                            "3" -> application.getString(R.string.ranking_reason_expulsion)
                            "4" -> application.getString(R.string.ranking_reason_excluded)
                            "5" -> application.getString(R.string.ranking_reason_start_refused)
                            "6" -> application.getString(R.string.ranking_reason_not_starting)
                            else -> application.getString(R.string.ranking_reason_withdrawal)
                        },
                        keys = listOf(category),
                        action = "app://teams?bib=${vehicle.bib}"
                    )
                }
            }.sortedWith(GeneralRankingComparator())
            else -> {
                // Every other button: timed rows sorted by stage, plus a CategoryEntry at the end
                // for PRO accounts on the stage button.
                mutableListOf<RankingsItem>().apply {
                    // Leader's time; the other riders show their gap to it.
                    val delay = riderResults.find { it.position == 1 }?.absolute ?: 0L

                    // With no result at position 1, delay stays 0 and every time is formatted as
                    // it is.
                    addAll(
                        riderResults.mapNotNull { rider ->
                            isLive = rider.isPoints ?: false
                            val detail = vehicles.find { it.vehicle.bib == rider.bib }
                            detail?.run {
                                // name is the locale's ordinal of the position through ICU's
                                // RuleBasedNumberFormat, e.g. 3 gives "3rd" in English. With
                                // isPoints true, the time is the raw absolute value as text.
                                // Otherwise the leader keeps its own time and others show the gap,
                                // e.g. leader 3600 and rider 3725 give 125; the first flag of
                                // formatRankingTime is true only for the leader. A null penalty
                                // leaves nationality null.
                                UiRankingsEntry(
                                    rank = rider.position,
                                    name = RuleBasedNumberFormat(ULocale.forLocale(Locale.getDefault()), RuleBasedNumberFormat.ORDINAL).format(rider.position),
                                    nationality = rider.penalty?.formatRankingTime(false, true, application, accountType),
                                    time = if (rider.isPoints == true) rider.absolute.toString() else
                                        (rider.absolute - if (rider.position == 1) 0L else delay).formatRankingTime(
                                            rider.position == 1,
                                            false,
                                            application,
                                            accountType
                                        ),
                                    stage = rider.stage,
                                    club = riders.find { rider -> rider.function == "P" }?.imageUrl
                                        ?: "",
                                    results = riders.map { rider ->
                                        NameWithNationality(
                                            name = "${
                                                application.getString(
                                                    R.string.pilots_name_format,
                                                    rider.firstName.first(),
                                                    rider.lastName
                                                )
                                            }",
                                            nationality = rider.nationality.let { code ->
                                                when (code) {
                                                    in VehicleDefaults.plateCodes -> ""
                                                    else -> "(${code.uppercase()})"
                                                }
                                            },
                                        )
                                    },
                                    category = application.getString(
                                        R.string.pilots_team_format,
                                        vehicle.bib.toString(),
                                        vehicle.teamName
                                    ),
                                    abbreviation = riders.find { it.function == "P" }?.experience
                                        ?: emptyList(),
                                    favorite = favouriteIds.contains(rider.bib),
                                    id = rider.bib.toString(),
                                    keys = listOf(category),
                                    action = "app://teams?bib=${vehicle.bib}"
                                )

                            }
                        }.sortedWith(StageRankingComparator())
                    )
                    // Added after the sorted rows so it stays last and StageRankingComparator,
                    // which casts to UiRankingsEntry, never sees it; an empty result gets no
                    // CategoryEntry.
                    if (isNotEmpty()) {
                        if (buttonType == RankingButtonType.STAGE_BUTTON && accountType == AccountType.PRO) {
                            add(CategoryEntry(categoryKey = category))
                        }
                    }
                }
            }
        }

        // Both branches end here, so callers never get an empty list.
        return items.ifEmpty {
            listOf(
                EmptyRankingsEntry(
                    source = accountType,
                    key = key
                )
            )
        }
    }

    /**
     * The rows of the stage for the filter: [stageType] and [endDate] are those of the stage, null
     * past the known stages.
     */
    internal fun buildItems(
        selectedRankings: RankingButtonType,
        rankings: List<RiderResult>,
        vehicles: List<VehicleWithRiders>,
        favouriteIds: List<Int>,
        category: String,
        stageType: AccountType?,
        endDate: String?,
    ): List<RankingsItem> =
        buildItems(selectedRankings, rankings, vehicles, favouriteIds, category, stageType ?: AccountType.STA, endDate.orEmpty())

    /**
     * Loads the rankings of the filter's category for this page; [categories] are the keys the
     * favourites are looked for in. Nothing loads while no category is selected.
     */
    fun fetchRankings(filterSet: RankingsFilterSet, categories: List<String>) {
        val category = filterSet.selectedCategory ?: return
        // Runs in viewModelScope, so the load is cancelled when the view model is cleared; the
        // category passed on is the non-null one checked above.
        viewModelScope.launch { fetchRankings(category, filterSet, categories) }
    }

    /** Marks the rider of [bib] as a favourite or not. */
    fun updateFavorite(bib: Int, isFavorite: Boolean) = updateRiderFavouriteStatusUseCase(bib, isFavorite)
}

/** The rankings view model of one stage page, under the name its fetch is written for. */
typealias RankingsContentViewModel = RankingsViewModel
