package app.live.domain

import app.rankings.RiderResult
import kotlinx.coroutines.flow.Flow
import state.Result

interface LiveResultsSource {
    suspend fun fetchPage(pageIndex: Int, extra1: String, extra2: String, flag: Int): Result<Unit>
    suspend fun fetchPageList(asTypeItem: Int, asItem: List<String>, type: String, containerId: Int): Result<Unit>
    /**
     * Both fetchResults and fetchCached emit whole lists of RiderResult, not single items.
     */
    fun fetchResults(id: Int, dayIndex: Int, number: String, token: String): Flow<List<RiderResult>>
    fun fetchCached(key: Int, id: Int, type: String): Flow<List<RiderResult>>
}
