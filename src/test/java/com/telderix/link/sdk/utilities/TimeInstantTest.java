/*
 * Tests TimeInstant, a point in time held as signed nanoseconds since the Unix epoch: ISO-8601
 * parsing and formatting, rounding to a multiple, and stepping by one nanosecond with overflow
 * checks.
 */
package com.telderix.link.sdk.utilities;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class TimeInstantTest {

    @Test
    void isoParseAndFormatRoundTrip() {
        String iso = "2021-02-14T15:23:54.384758575Z";
        TimeInstant instant = TimeInstant.parseIso(iso);
        // 1613316234 whole seconds times 10^9, plus the 384758575 nanoseconds of the fraction.
        assertEquals(1_613_316_234_384_758_575L, instant.getTimestamp());
        assertEquals(iso, instant.toString());

        // before the epoch: the whole seconds are floored and the nanoseconds added back
        TimeInstant beforeEpoch = TimeInstant.parseIso("1969-12-31T23:59:59.500Z");
        // 23:59:59 is second -1, so -1000000000 + 500000000 = -500000000.
        assertEquals(-500_000_000L, beforeEpoch.getTimestamp());
        assertEquals("1969-12-31T23:59:59.500Z", beforeEpoch.toString());

        // Formatting and then parsing the earliest instant gives it back, so both directions reach
        // the lowest timestamp.
        assertEquals(TimeInstant.MIN, TimeInstant.parseIso(TimeInstant.MIN.toString()));

        // seconds and the trailing Z are required
        assertThrows(IllegalArgumentException.class, () -> TimeInstant.parseIso("2021-02-14T15:23Z"));
        assertThrows(IllegalArgumentException.class, () -> TimeInstant.parseIso("2021-02-14T15:23:54+01:00"));
    }

    @Test
    void roundsUpAndDownOnBothSidesOfTheEpoch() {
        assertEquals(10, new TimeInstant(7).roundUp(5).getTimestamp());
        assertEquals(5, new TimeInstant(7).roundDown(5).getTimestamp());
        // roundUp goes toward positive infinity and roundDown toward negative infinity on either
        // side of zero: -7 goes up to -5 and down to -10, where truncating division (-7 / 5 * 5)
        // would give -5 for both.
        assertEquals(-5, new TimeInstant(-7).roundUp(5).getTimestamp());
        assertEquals(-10, new TimeInstant(-7).roundDown(5).getTimestamp());
        // exact multiples stay where they are
        assertEquals(-10, new TimeInstant(-10).roundUp(5).getTimestamp());
        assertEquals(10, new TimeInstant(10).roundDown(5).getTimestamp());
    }

    @Test
    void incrementAndDecrementStopAtTheLimits() {
        TimeInstant max = new TimeInstant(Long.MAX_VALUE);
        assertEquals(Long.MAX_VALUE - 1, max.decrement().getTimestamp());
        // MIN.increment() gives Long.MIN_VALUE + 1, so MIN holds Long.MIN_VALUE.
        assertEquals(Long.MIN_VALUE + 1, TimeInstant.MIN.increment().getTimestamp());
        // Stepping past either end of the long range throws ArithmeticException instead of
        // wrapping around.
        assertThrows(ArithmeticException.class, max::increment);
        assertThrows(ArithmeticException.class, TimeInstant.MIN::decrement);
    }
}
