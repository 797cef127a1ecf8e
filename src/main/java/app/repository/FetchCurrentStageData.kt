/*
 * Loads the current stage from the local database, fetches its home presentation data from the
 * remote source, and returns whatever the repository's refreshLiveStage produces from the two.
 */
package app.repository

import util.Logger
import com.dralavo.dakar.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import state.Result

class FetchCurrentStageData(
    private val repository: HomeDataRepositoryImpl,
) {
    suspend fun invoke(scope: CoroutineScope): Result<Long> {
        val currentStage = repository.stageLocalDataSource.database.stageDao().currentStage()
        // A missing current stage is logged but still returns Success, with -1 as the value.
        if (currentStage == null) {
            Logger.error("No current live stage")
            return Result.Success(-1L)
        }
        val language = repository.application.getString(R.string.language)
        // Awaiting right after async means the call still suspends until the fetch finishes.
        val step1Result = scope.async {
            repository.homeRemoteDataSource.fetchStageHomePresentationData(currentStage.year, currentStage.id, language)
        }.await()
        return repository.refreshLiveStage(currentStage, step1Result)
    }
}
