package app.editorial

import androidx.lifecycle.ViewModel
import app.domain.news.GetNewsByIdUseCase
import app.domain.usecases.FetchNewsDetailUseCase

/**
 * Both use cases are supplied by the caller and kept private.
 */
class NewsDetailViewModel (
    private val fetchSingleNewsUseCase: FetchNewsDetailUseCase,
    private val getNewsByIdUseCase: GetNewsByIdUseCase
) : ViewModel() {
}
