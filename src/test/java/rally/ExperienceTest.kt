/*
 * Checks that Experience.fromFlag maps both "legend" and the upper-case "ORI" to their badges and
 * returns null for "veteran".
 */
package rally

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ExperienceTest {
    @Test
    fun riderFlagNamesItsBadgeAndOtherFlagsNone() {
        assertEquals(Experience.LEGEND, Experience.fromFlag("legend"))
        assertEquals(Experience.ORI, Experience.fromFlag("ORI"))
        assertNull(Experience.fromFlag("veteran"))
    }
}
