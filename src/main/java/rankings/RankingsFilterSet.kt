/*
 * Current rankings selections: category, stage, ranking type and search text.
 */
package rankings

data class RankingsFilterSet(
    val selectedCategory: String?,
    val selectedStage: Int,
    val selectedRankings: RankingButtonType,
    val currentSearch: String?
)
