/*
 * Closed base for rankings rows, passing the favorite flag to SearchableItem.
 */
package rankings

import app.search.SearchableItem

sealed class RankingsItem(
    favorite: Boolean
) : SearchableItem(favorite)
