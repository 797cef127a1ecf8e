/*
 * Returns the first stage whose isActive is true, or null when none is active or the list is
 * empty.
 */
package app.repository

import app.stage.StageHomePresentationData

class FindSelectedStage(
    private val repository: HomeDataRepositoryImpl,
) {
    operator fun invoke(results: List<StageHomePresentationData>): StageHomePresentationData? {
        val selectedStage = results.firstOrNull { it.isActive } ?: return null
        return selectedStage
    }
}
