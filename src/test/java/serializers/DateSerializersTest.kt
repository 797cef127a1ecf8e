/*
 * Round-trips calendars through two kotlinx serializers: DateTimeSerializer reads and writes a
 * local date-time text at second precision, and TimeMillisSerializer a plain count of epoch
 * milliseconds.
 */
package serializers

import java.util.Calendar
import java.util.Locale
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class DateSerializersTest {

    @Test
    fun dateTimeIsReadAndWrittenWithoutMilliseconds() {
        val cal = Json.decodeFromString(DateTimeSerializer, "\"2024-01-05T14:05:09\"")
        assertEquals(
            listOf(2024, Calendar.JANUARY, 5, 14, 5, 9),
            listOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND).map(cal::get)
        )
        // The 750 ms set here must be dropped on writing, so the text still equals the input.
        cal.set(Calendar.MILLISECOND, 750)
        assertEquals("\"2024-01-05T14:05:09\"", Json.encodeToString(DateTimeSerializer, cal))
        // A device language with its own digits writes the same machine text.
        val locale = Locale.getDefault()
        // The default locale is global to the JVM, so it is restored in finally even when the
        // assertion fails, leaving later tests unaffected.
        try {
            Locale.setDefault(Locale("ar", "SA"))
            assertEquals("\"2024-01-05T14:05:09\"", Json.encodeToString(DateTimeSerializer, cal))
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun timeMillisKeepsTheExactInstant() {
        val cal = Json.decodeFromString(TimeMillisSerializer, "1700000000123")
        // The 123 ms are kept on both reading and writing, so the instant is unchanged.
        assertEquals(1700000000123L, cal.timeInMillis)
        assertEquals("1700000000123", Json.encodeToString(TimeMillisSerializer, cal))
    }
}
