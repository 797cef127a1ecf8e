package errors

import app.live.domain.LiveApiService

/** The news-by-id use case, under the name the view-model factory uses. */
open class ErrorMapper(editorialContentRepository: LiveApiService) :
    app.domain.news.GetNewsByIdUseCase(editorialContentRepository)
