package app.ui.models

import app.search.SearchableItem

/**
 * An item of a UI list.
 *
 * @param isFavorite true to mark the item as user's favorite.
 */
abstract class UiItem(isFavorite: Boolean) : SearchableItem(isFavorite)
