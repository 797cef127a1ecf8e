package app.domain.usecases

/**
 * Holds one repository, the global information one or the editorial one, under [first].
 */
open class UseCaseCallback(
    val first: Any,
) {
    /** The held repository, as the menu reads its entries from it. */
    val stageInfo: Any get() = first
}
