/*
 * Splits loading rider results from reading them: both suspend fetches return only Result<Unit>,
 * so the data itself is read through fetchResults or fetchCached, and fetchCached takes no
 * category.
 */
package app.live.domain

import app.rankings.RiderResult
import kotlinx.coroutines.flow.Flow
import state.Result

interface LiveResultsSource {
    suspend fun fetchPage(version: Int, category: String, type: String, page: Int): Result<Unit>
    suspend fun fetchRankingsForCategoriesData(version: Int, categories: List<String>, type: String, index: Int): Result<Unit>
    fun fetchResults(version: Int, page: Int, category: String, type: String): Flow<List<RiderResult>>
    fun fetchCached(version: Int, page: Int, type: String): Flow<List<RiderResult>>
}
