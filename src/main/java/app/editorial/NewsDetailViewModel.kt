package app.editorial

import androidx.lifecycle.ViewModel
import app.domain.news.GetNewsByIdUseCase
import app.domain.usecases.FetchNewsDetailUseCase
import app.editorial.content.UiNewsDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Both use cases are supplied by the caller and kept private.
 */
class NewsDetailViewModel (
    internal val fetchSingleNewsUseCase: FetchNewsDetailUseCase,
    private val getNewsByIdUseCase: GetNewsByIdUseCase
) : ViewModel() {

    /** Fetches the article (and saves it) for the stage. */
    suspend fun fetchNewsById(newsId: Int, stage: String?) = FetchOneNewsRoutine(this, newsId, stage).invoke()

    /** The stored article as its detail model; null while it is not stored. */
    fun getNewsById(newsId: Int): Flow<UiNewsDetail?> = flow { NewsRetrieveFlowLambda(getNewsByIdUseCase(newsId)).invoke(this) }
}
