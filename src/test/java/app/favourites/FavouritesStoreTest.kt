/*
 * Checks the favourites store's preference round trips under Robolectric.
 */
package app.favourites

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavouritesStoreTest {
    private val store = FavouritesStore(RuntimeEnvironment.getApplication())

    @Test
    fun favouriteRidersSavedAsIntsAreReadBackAsStrings() {
        assertEquals(emptyList<String>(), store.favouriteRiderIds)
        // Ids saved as ints come back as strings and are stored as a JSON array of strings under
        // KEY_FAVOURITE_RIDERS_IDS.
        store.setFavouriteRiderIds(listOf(7, 301))
        assertEquals(listOf("7", "301"), store.favouriteRiderIds)
        assertEquals("[\"7\",\"301\"]", store.preferences.getString("KEY_FAVOURITE_RIDERS_IDS", null))
    }

    @Test
    fun longsRoundTripAndAbsentKeyIsNull() {
        // A key never written reads as null, not zero.
        assertEquals(null, store.getLong("LAST_SYNC"))
        store.putLong(42L, "LAST_SYNC")
        assertEquals(42L, store.getLong("LAST_SYNC"))
    }
}
