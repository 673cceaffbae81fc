/*
 * Converts between Duration and typed text in two grammars. Parsing first tries the whole trimmed
 * text against the clock pattern. If that fails, it consumes number-and-unit parts back to back,
 * sums them exactly in BigDecimal nanoseconds, and rejects any text left over. toFriendlyString
 * writes the unit form and the .NET-style method writes the clock form, and the parser accepts
 * both.
 */
package com.telderix.link.sdk.utilities;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Friendly durations: text such as "15m", "1h30m", "2 days" or "500ms", or the clock form
 * "[-][d.]hh:mm:ss[.fffffff]" such as "00:01:00"; and back.
 */
public final class TimeInterval {
    private TimeInterval() {
    }

    private static final long NANOS_PER_MICRO = 1_000L;
    private static final long NANOS_PER_MILLI = 1_000_000L;
    private static final long NANOS_PER_SECOND = 1_000_000_000L;
    private static final long NANOS_PER_MINUTE = 60 * NANOS_PER_SECOND;
    private static final long NANOS_PER_HOUR = 60 * NANOS_PER_MINUTE;
    private static final long NANOS_PER_DAY = 24 * NANOS_PER_HOUR;

    /**
     * The groups are: 1 sign, 2 days, 3 hours, 4 minutes, 5 seconds and 6 fraction. The fields are
     * not range-checked, so "00:90:00" reads as 90 minutes.
     */
    private static final Pattern CLOCK = Pattern.compile(
            "(-)?(?:(\\d+)\\.)?(\\d+):(\\d{1,2}):(\\d{1,2})(?:\\.(\\d{1,9}))?");
    private static final Pattern PART = Pattern.compile(
            "\\s*(\\d+(?:\\.\\d+)?)\\s*([a-zµ]+)");

    /**
     * Parses a friendly duration.
     *
     * @throws IllegalArgumentException if the text is none of the accepted forms
     */
    public static Duration parseFriendlyDuration(String text) {
        // Null becomes empty text, which fails both forms and ends in the position == 0 rejection.
        String trimmed = text == null ? "" : text.trim();

        Matcher clock = CLOCK.matcher(trimmed);
        if (clock.matches()) {
            // The fraction is right-padded to nine digits, so ".5" becomes 500000000 ns and
            // ".0000001" becomes 100 ns. "1.02:00:00" gives 1 day plus 2 hours, which is 26 hours.
            long nanos = (clock.group(2) != null ? Long.parseLong(clock.group(2)) * NANOS_PER_DAY : 0)
                    + Long.parseLong(clock.group(3)) * NANOS_PER_HOUR
                    + Long.parseLong(clock.group(4)) * NANOS_PER_MINUTE
                    + Long.parseLong(clock.group(5)) * NANOS_PER_SECOND
                    + (clock.group(6) != null ? Long.parseLong((clock.group(6) + "00000000").substring(0, 9)) : 0);
            return Duration.ofNanos(clock.group(1) != null ? -nanos : nanos);
        }

        // A leading minus negates the sum of all parts, so "-1h30m" is minus 90 minutes.
        boolean negative = trimmed.startsWith("-");
        String rest = (negative ? trimmed.substring(1) : trimmed).toLowerCase(Locale.ROOT);
        Matcher part = PART.matcher(rest);
        BigDecimal nanos = BigDecimal.ZERO;
        int position = 0;
        // find(position) searches from position, and requiring start() == position keeps the parts
        // adjacent, with only the pattern's leading whitespace allowed between them. Tracing
        // "1h30m": "1h" spans 0 to 2, "30m" spans 2 to 5, and the loop stops at the text's length.
        while (position < rest.length() && part.find(position) && part.start() == position) {
            Long unit = unitNanos(part.group(2));
            if (unit == null) {
                throw notRecognized(text);
            }
            // BigDecimal keeps fractional values exact: "1.5h" is 1.5 × 3,600,000,000,000, which
            // is 5,400,000,000,000 ns.
            nanos = nanos.add(new BigDecimal(part.group(1)).multiply(BigDecimal.valueOf(unit)));
            position = part.end();
        }
        // Rejects text that starts with no part. It also rejects text with a trailing piece that
        // is not a part, such as "1h30", where position stops at 2 of 4.
        if (position == 0 || position < rest.length()) {
            throw notRecognized(text);
        }
        // Fractions of a nanosecond are dropped here, so "0.5ns" gives zero.
        long total = nanos.longValue();
        return Duration.ofNanos(negative ? -total : total);
    }

    /**
     * The duration in its largest exact unit, such as "15m", "90m", "2d" or "500ms"; zero is "0s".
     * The result parses again through parseFriendlyDuration to the same duration.
     */
    public static String toFriendlyString(Duration duration) {
        long nanos = duration.toNanos();
        if (nanos == 0) {
            return "0s";
        }
        String[] units = {"d", "h", "m", "s", "ms", "us", "ns"};
        long[] sizes = {NANOS_PER_DAY, NANOS_PER_HOUR, NANOS_PER_MINUTE, NANOS_PER_SECOND, NANOS_PER_MILLI,
                NANOS_PER_MICRO, 1};
        int i = 0;
        // Picks the first, largest size that divides exactly, and the final size of 1 always ends
        // the loop. 90 minutes is not a whole number of hours, so it prints "90m". A negative
        // duration keeps its sign in the quotient, as in "-90m".
        while (nanos % sizes[i] != 0) {
            i++;
        }
        return (nanos / sizes[i]) + units[i];
    }

    /**
     * The duration in the clock form "[-][d.]hh:mm:ss[.fffffff]", with the day part only when there
     * are whole days and the fraction (in 100 ns ticks) only when it is not zero: one minute is
     * "00:01:00", 26 hours "1.02:00:00".
     */
    public static String toFriendlyStringMatchDotNetTimeSpan(Duration duration) {
        // The sign is printed separately and every field is built from the magnitude, so no field
        // is negative.
        long nanos = Math.abs(duration.toNanos());
        long days = nanos / NANOS_PER_DAY;
        long hours = nanos % NANOS_PER_DAY / NANOS_PER_HOUR;
        long minutes = nanos % NANOS_PER_HOUR / NANOS_PER_MINUTE;
        long seconds = nanos % NANOS_PER_MINUTE / NANOS_PER_SECOND;
        // Nanoseconds below one tick are cut: 150 ns gives 1 tick, ".0000001", while 50 ns gives
        // no fraction.
        long ticks = nanos % NANOS_PER_SECOND / 100;

        StringBuilder text = new StringBuilder();
        if (duration.isNegative()) {
            text.append('-');
        }
        if (days > 0) {
            text.append(days).append('.');
        }
        text.append(String.format("%02d:%02d:%02d", hours, minutes, seconds));
        if (ticks > 0) {
            text.append(String.format(".%07d", ticks));
        }
        return text.toString();
    }

    /**
     * Units are matched after lowercasing, so "H" and "Hours" both count. The letter run is
     * greedy, so "ms" is read whole as milliseconds. Null tells the caller to reject the whole
     * text.
     */
    private static Long unitNanos(String unit) {
        switch (unit) {
            case "ns":
            case "nanosecond":
            case "nanoseconds":
                return 1L;
            case "us":
            case "µs":
            case "microsecond":
            case "microseconds":
                return NANOS_PER_MICRO;
            case "ms":
            case "millisecond":
            case "milliseconds":
                return NANOS_PER_MILLI;
            case "s":
            case "sec":
            case "secs":
            case "second":
            case "seconds":
                return NANOS_PER_SECOND;
            case "m":
            case "min":
            case "mins":
            case "minute":
            case "minutes":
                return NANOS_PER_MINUTE;
            case "h":
            case "hr":
            case "hrs":
            case "hour":
            case "hours":
                return NANOS_PER_HOUR;
            case "d":
            case "day":
            case "days":
                return NANOS_PER_DAY;
            default:
                return null;
        }
    }

    private static IllegalArgumentException notRecognized(String text) {
        return new IllegalArgumentException(String.format(
                "Duration '%s' not recognized; use a number with a unit such as \"15m\" or \"1h30m\", or hh:mm:ss such as \"00:01:00\"",
                text));
    }
}
