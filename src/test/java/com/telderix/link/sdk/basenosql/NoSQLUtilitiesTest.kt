/*
 * Checks that NoSQLUtilities.formatZoneId trims a zone name, turns inner spaces into underscores
 * and pads a single-digit offset hour. It also checks that the method throws DateTimeException for
 * null, blank or unknown zones, with a fixed message for null.
 */
package com.telderix.link.sdk.basenosql

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test
import java.time.DateTimeException

class NoSQLUtilitiesTest {
    @Test
    fun formatZoneIdTidiesAndRejects() {
        assertEquals("America/New_York", NoSQLUtilities.formatZoneId(" America/New York "))
        assertEquals("UTC+05:30", NoSQLUtilities.formatZoneId("UTC+5:30"))

        assertEquals("Zone cannot be null or blank",
            assertThrows(DateTimeException::class.java) { NoSQLUtilities.formatZoneId(null) }.message)
        assertThrows(DateTimeException::class.java) { NoSQLUtilities.formatZoneId("  ") }
        // A well-formed region that the zone database does not know is still rejected, so tidying
        // the text does not make a zone valid.
        assertThrows(DateTimeException::class.java) { NoSQLUtilities.formatZoneId("Mars/Olympus Mons") }
    }
}
