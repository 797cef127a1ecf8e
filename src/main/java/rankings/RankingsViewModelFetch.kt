/*
 * Loads one page of rankings for a category into the RankingsContentViewModel and keeps allItems
 * in step with it. A normal category first triggers a page fetch, then combines the observed
 * results with riders, favourite rider ids and the stage list into RankingsItem lists through
 * buildItems. The exact category "FAVORITES" uses the all-categories sources instead and keeps
 * only rows whose bib is a favourite. Each call cancels the collection held in pendingRequest, so
 * only the newest filter feeds search().
 */
package rankings

import app.domain.usecases.VehicleRidersFilter
import app.stage.AccountType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun RankingsContentViewModel.fetchRankings(
    category: String,
    filterState: RankingsFilterSet,
    types: List<String>,
) {
    val type = filterState.selectedRankings.key
    // This captured page goes only to the fetch calls; the observed flows and the stage lookup
    // read pageIndex again.
    val page = pageIndex

    // The riders with their favourite flags, again on each change of either.
    val ridersSource = getVehicleWithRidersUseCase.loadRiders(false)

    val favouriteIds = getFavouriteRidersIdsUseCase.preferences.getFavouriteRiderIds()
    val stageFlow = getStageRankingsUseCase.homeDataFlow()

    val mappedSource: Flow<List<RankingsItem>> = if (category != "FAVORITES") {
        // Fetch the page first; the result is not used
        fetchRankingsUseCase.liveResultsSource.fetchPage(
            version = fetchRankingsUseCase.globalInformationUseCase.version,
            category = category,
            type = type,
            page = page,
        )

        // Observe the rankings together with riders, favourites and stages
        val rankingsFlow = getRankingsUseCase.liveResultsSource.fetchResults(
            version = getRankingsUseCase.globalInformationUseCase.version,
            page = pageIndex,
            category = category,
            type = type,
        )

        // combine waits until all four flows have emitted once, then rebuilds the list whenever
        // any one of them emits.
        combine(rankingsFlow, ridersSource, favouriteIds, stageFlow) { rankings, riders, favs, stages ->
            val validStages = stages.filter { it.type in listOf(AccountType.PRO, AccountType.STA) && it.number != null }
            // The stage is picked by pageIndex among the PRO and STA stages that have a number.
            // With pageIndex 2 and only two such stages, getOrNull returns null, so stageType and
            // endDate are null.
            val stage = validStages.getOrNull(pageIndex)
            buildItems(
                selectedRankings = filterState.selectedRankings,
                rankings = rankings,
                vehicles = riders,
                favouriteIds = favs,
                category = category,
                stageType = stage?.type,
                endDate = stage?.endDate,
            )
        }
    } else {
        // Fetch the favourites' page first; the result is not used
        fetchRankingsAllCategoriesUseCase.liveResultsSource.fetchRankingsForCategoriesData(
            version = fetchRankingsAllCategoriesUseCase.globalInformationUseCase.version,
            categories = types,
            type = type,
            index = page,
        )

        // Observe the cached rankings, keeping only the favourite riders
        val cachedFlow = getRankingsAllCategoriesUseCase.liveResultsSource.fetchCached(
            version = getRankingsAllCategoriesUseCase.globalInformationUseCase.version,
            page = pageIndex,
            type = type,
        )

        combine(cachedFlow, ridersSource, favouriteIds, stageFlow) { rankings, riders, favs, stages ->
            val validStages = stages.filter { it.type in listOf(AccountType.PRO, AccountType.STA) && it.number != null }
            // A row stays only if its bib is in the favourite ids, so an empty favourites set
            // yields an empty list.
            val filteredRankings = rankings.filter { item -> favs.contains(item.bib) }
            val stage = validStages.getOrNull(pageIndex)
            buildItems(
                selectedRankings = filterState.selectedRankings,
                rankings = filteredRankings,
                vehicles = riders,
                favouriteIds = favs,
                category = category,
                stageType = stage?.type,
                endDate = stage?.endDate,
            )
        }
    }

    // Cancel the previous collection and start a new one
    pendingRequest?.cancel()
    // Each emission replaces allItems completely before search() runs, so no rows carry over from
    // an earlier emission.
    pendingRequest = viewModelScope.launch {
        mappedSource.collect { items ->
            allItems.clear()
            allItems.addAll(items)
            search()
        }
    }
}
