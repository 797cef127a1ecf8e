package app.ui.models

/**
 * Pairs a non-null name with a non-null nationality string.
 */
data class NameWithNationality(
    val name: String,
    val nationality: String
) {
    override fun toString() = "UiNameWithNationality(name=$name, nationality=$nationality)"
}
