/*
 * Casts the callback's first value to LiveApiService and calls toggleFavourite on it. One Unit is
 * emitted to the collector only after that call returns without throwing.
 */
package app.domain.usecases

import app.live.domain.LiveApiService
import kotlinx.coroutines.flow.FlowCollector

class VideosHomeFetchSuspend(
        private val useCase: GetVideosHomeDataUseCase,
        private val page: Int,
        private val query: String?,
        private val isOnline : Boolean) {
    suspend operator fun invoke(collectedValue: FlowCollector<Unit>) {
        (useCase.useCaseCallback.first as LiveApiService).toggleFavourite(page, query, isOnline).also {
            collectedValue.emit(Unit)
        }
    }
}
