/*
 * Tests how export directives are parsed from an item description. The bracketed block is found
 * after any leading text, and its connection, item name, latency, backfill date and CLEAN flag are
 * read out. toString writes a block that parses back to an equal directive. The second test checks
 * the IllegalArgumentException messages for a latency under the minimum, a missing AS name, an
 * unknown keyword and a backfill date that cannot be parsed.
 */
package com.telderix.link.sdk.export;

import com.telderix.link.sdk.utilities.TimeInstant;

import java.time.Duration;
import java.time.ZonedDateTime;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ExportDirectiveTest {
    /**
     * Used both after plain text and on its own; its EVERY value is written as hh:mm:ss, here one
     * minute.
     */
    private static final String JAVADOC_EXAMPLE = "[EXPORT TO \"Export to Canary\" AS \"My Plottable Chamber Pressure\" "
            + "EVERY \"00:01:00\" BACKFILL TO \"1860-01-04T00:00:00Z\"]";

    @Test
    void parsesTheDocumentedSyntaxAndPrintsItBackParseable() {
        // Leading text before the bracket is not part of the directive. The second argument is the
        // minimum latency, which equals EVERY here, so the check passes.
        ExportDirective directive = ExportDirective.parse("Chamber pressure " + JAVADOC_EXAMPLE, Duration.ofMinutes(1));

        assertEquals("Export to Canary", directive.getConnectionName());
        assertEquals("My Plottable Chamber Pressure", directive.getItemName());
        assertEquals(Duration.ofMinutes(1), directive.getLatency());
        assertEquals(new TimeInstant(ZonedDateTime.parse("1860-01-04T00:00:00Z")), directive.getBackfillDate());
        assertFalse(directive.isClean());

        String printed = directive.toString();
        // Printing shortens the latency, so EVERY "00:01:00" comes back as "1m". Parsing that
        // output gives an equal directive, so both forms are accepted.
        assertEquals("[EXPORT TO \"Export to Canary\" AS \"My Plottable Chamber Pressure\" EVERY \"1m\" "
                + "BACKFILL TO \"1860-01-04T00:00:00Z\"]", printed);
        assertEquals(directive, ExportDirective.parse(printed, Duration.ofMinutes(1)));

        // With CLEAN and no EVERY or BACKFILL, the printed block keeps only TO, AS and CLEAN, so
        // parts that are absent print nothing.
        ExportDirective clean = ExportDirective.parse("[EXPORT TO \"B\" AS \"A\" CLEAN]", Duration.ofMinutes(1));
        assertTrue(clean.isClean());
        assertEquals("[EXPORT TO \"B\" AS \"A\" CLEAN]", clean.toString());
        assertEquals(clean, ExportDirective.parse(clean.toString(), Duration.ofMinutes(1)));
    }

    @Test
    void rejectsLatencyBelowMinimumMissingNameUnknownFragmentAndBadDate() {
        // A one-minute EVERY against a fifteen-minute minimum fails, and the message shows both
        // values in hh:mm:ss.
        IllegalArgumentException tooFast = assertThrows(IllegalArgumentException.class,
                () -> ExportDirective.parse(JAVADOC_EXAMPLE, Duration.ofMinutes(15)));
        assertTrue(tooFast.getMessage().contains(
                "Export directive Latency 00:01:00 is less than the MinimumLatency 00:15:00"), tooFast.getMessage());

        IllegalArgumentException noName = assertThrows(IllegalArgumentException.class,
                () -> ExportDirective.parse("[EXPORT TO \"Export to Canary\"]", Duration.ofMinutes(15)));
        assertTrue(noName.getMessage().contains("Export directive must specify valid ItemName"), noName.getMessage());

        IllegalArgumentException unknown = assertThrows(IllegalArgumentException.class,
                () -> ExportDirective.parse("[EXPORT TO \"C\" AS \"I\" HOURLY]", Duration.ofMinutes(15)));
        // The message puts the unknown fragment on its own line, separated by the platform line
        // separator, which is why the expected prefix is built with %n.
        assertTrue(unknown.getMessage().startsWith(String.format("Unrecognized export directive fragment:%nHOURLY%n")),
                unknown.getMessage());

        IllegalArgumentException badDate = assertThrows(IllegalArgumentException.class, () -> ExportDirective.parse(
                "[EXPORT TO \"Historian\" AS \"BD-700\" BACKFILL TO \"yesterday\"]", Duration.ofMinutes(15)));
        // A bad date is reported with the whole fragment quoted, followed by the date parser's own
        // text; only that prefix is checked.
        assertTrue(badDate.getMessage().startsWith("Error parsing directive fragment 'BACKFILL TO \"yesterday\"': "
                + "Error parsing date/time \"yesterday\". "), badDate.getMessage());
    }
}
