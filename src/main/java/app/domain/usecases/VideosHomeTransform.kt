/*
 * Turns every value from an upstream flow into a fresh getRaceInfo request for a fixed page and
 * query, and forwards all its results downstream. The upstream values themselves are ignored.
 */
package app.domain.usecases

import app.presentation.videos.VideosHomeSectionWithItems
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class VideosHomeTransform(private val upstreamFlow: Flow<Any>, private val useCase: GetVideosHomeDataUseCase, private val page: Int, private val query: String?) {

    class VideosHomeEmitter<T>(private val collector: FlowCollector<List<VideosHomeSectionWithItems>>,
                               private val useCase: GetVideosHomeDataUseCase,
                               private val page: Int,
                               private val query: String?) :
            FlowCollector<T> {
        override suspend fun emit(value: T) {
            val editorialContent = useCase.editorialContentRepository.getRaceInfo(page, query)
            // emitAll suspends until the request's results are finished, so the next upstream
            // value waits and requests run one at a time.
            return collector.emitAll(editorialContent)
        }
    }

    suspend operator fun invoke(collector: FlowCollector<List<VideosHomeSectionWithItems>>) {
        val transformEmitter = VideosHomeEmitter<Any?>(collector, useCase,page,query)
        upstreamFlow.collect(transformEmitter)
    }

}
