package app.search

/**
 * An item that a [SearchableViewModel] can find by text and by category.
 *
 * @param favorite true to mark the item as user's favorite.
 */
abstract class SearchableItem(val favorite: Boolean) {

    /**
     * The texts a text query is looked for in.
     */
    abstract fun getTitles(): List<CharSequence>

    /**
     * The category keys a category query is matched against.
     */
    abstract fun getTags(): List<String>
}
