package app.domain.usecases

import app.live.domain.LiveApiService
import app.news.NewsArticle
import kotlinx.coroutines.flow.Flow
import state.Result

/**
 * Observes the stored news of a stage, or fetches one news item, for the current season. Every
 * [kind] works the same.
 */
open class FetchNewsDetailUseCase(
    val globalInformationUseCase: GlobalInformationUseCase,
    val editorialContentRepository: LiveApiService,
    kind: Int,
) {
    operator fun invoke(stage: String?): Flow<List<NewsArticle>> =
        editorialContentRepository.getCategoryList(globalInformationUseCase.getVersion(), stage ?: "")

    suspend operator fun invoke(newsId: Int, stage: String?, refresh: Boolean): Result<Unit> =
        editorialContentRepository.updateFavourite(globalInformationUseCase.getVersion(), stage ?: "", newsId, refresh)
}
