package app.domain.usecases

/**
 * Holds one repository, the global information one or the editorial one, under [first].
 */
class UseCaseCallback(
    val first: Any,
)
