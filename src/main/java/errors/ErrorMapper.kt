package errors

/** The news-by-id use case, under the name the view-model factory uses. */
typealias ErrorMapper = app.domain.news.GetNewsByIdUseCase
