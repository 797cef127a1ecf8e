package app.ui.models

/**
 * A non-favorite UI list item whose tags and titles are empty.
 */
class EmptyUiList(favorite: Int) : UiItem(false) {
    val items = emptyList<String>()

    override fun getTags(): List<String> = items

    override fun getTitles(): List<CharSequence> = emptyList()

}
