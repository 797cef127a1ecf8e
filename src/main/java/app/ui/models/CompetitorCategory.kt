package app.ui.models

/**
 * Pairs an optional category key with its display translation text.
 */
data class CompetitorCategory(val key: String?, val translation: String) {
    override fun toString() = "UiCompetitorCategory(key=$key, translation=$translation)"
}
