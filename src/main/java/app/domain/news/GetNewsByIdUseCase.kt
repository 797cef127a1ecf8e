package app.domain.news

import app.live.domain.LiveApiService
import app.news.NewsArticle
import kotlinx.coroutines.flow.Flow

/**
 * Observes one stored news article by its id.
 */
open class GetNewsByIdUseCase(
    val editorialContentRepository: LiveApiService,
) {
    operator fun invoke(newsId: Int): Flow<NewsArticle?> = editorialContentRepository.getStage(newsId)
}
