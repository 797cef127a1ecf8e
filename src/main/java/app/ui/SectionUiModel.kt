package app.ui

/**
 * A section of a stage home page.
 */
interface SectionUiModel {
    val visible: Boolean
    val title: String
    val tiles: List<SectionTile>?
}
