/*
 * Checks that a list of strings, one holding quotes, written by toJson reads back equal through
 * both the static fromString and an instance's stringToList, and that null gives null from
 * fromList and fromString but an empty list from stringToList.
 */
package converter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DbConvertersTest {

    @Test
    fun listsRoundTripThroughJsonTextAndNullStaysNull() {
        val stored = DbConverters.toJson(listOf("a", "b \"c\""))
        assertEquals(listOf("a", "b \"c\""), DbConverters.fromString(stored))
        assertEquals(listOf("a", "b \"c\""), DbConverters().stringToList(stored))

        assertNull(DbConverters.fromList(null))
        assertNull(DbConverters.fromString(null))
        assertEquals(emptyList<String>(), DbConverters().stringToList(null))
    }
}
