package com.telderix.link.sdk.utilities;

import com.google.common.math.LongMath;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.Data;

/**
 * Represent timestamps in Seeq in a full precision way.
 */
@Data
public class TimeInstant {
    /**
     * The number of nanoseconds since the Unix epoch.
     */
    private final long timestamp;

    /**
     * Long.MIN_VALUE nanoseconds falls in the year 1677. toDateTime still works because plusNanos
     * accepts negative values.
     */
    public static final TimeInstant MIN = new TimeInstant(Long.MIN_VALUE);

    /**
     * Seconds and the trailing Z are required. The fraction may have any number of digits, but
     * ZonedDateTime.parse rejects more than nine.
     */
    public static Pattern ISO_TIMESTAMP_REGEX = Pattern.compile("(\\d\\d\\d\\d)-(\\d\\d)-(\\d\\d)T(\\d\\d):(\\d\\d):(\\d\\d)(\\.(\\d+))?Z.*");

    /**
     * Create a timestamp at the given number of nanoseconds since the Unix epoch.
     *
     * @param timestamp The number of nanoseconds since the Unix epoch.
     */
    public TimeInstant(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Create a timestamp at the given date/time. Calculates the nanoseconds since the Unix epoch as necessary. No error
     * checking is done. We are relying on the implementation of ZonedDateTime to appropriately handle time zones.
     *
     * @param dateTime A date/time.
     */
    public TimeInstant(ZonedDateTime dateTime) {
        this.timestamp = getNanosecondsSinceUnixEpoch(dateTime);
    }

    /**
     * Get the number of nanoseconds since the Unix epoch.
     *
     * @return The number of nanoseconds since the Unix epoch.
     */
    public long getTimestamp() {
        return timestamp;
    }

    private long getNanosecondsSinceUnixEpoch(ZonedDateTime dateTime) {
        ZonedDateTime unixEpoch = ZonedDateTime.of(1970, 1, 1, 0, 0, 0, 0, ZoneId.of("UTC"));
        if (!dateTime.getZone().equals(ZoneId.of("UTC"))) {
            dateTime = dateTime.withZoneSameInstant(ZoneId.of("UTC"));
        }
        Duration duration = Duration.between(unixEpoch, dateTime);
        // Duration floors the seconds and keeps nanos in 0..999,999,999. Half a second before the
        // epoch gives -1 * 1,000,000,000 + 500,000,000 = -500,000,000. The product is not
        // overflow-checked, so instants outside roughly 1677 to 2262 wrap.
        return duration.get(ChronoUnit.SECONDS) * 1_000_000_000 + duration.get(ChronoUnit.NANOS);
    }

    /**
     * Get the date/time represented by this timestamp, in the UTC time zone.
     *
     * @return the date/time represented by this timestamp
     */
    public ZonedDateTime toDateTime() {
        ZonedDateTime returnValue = ZonedDateTime.of(1970, 1, 1, 0, 0, 0, 0, ZoneId.of("UTC"));
        returnValue = returnValue.plusNanos(timestamp);
        return returnValue;
    }

    /**
     * Convert timestamp in nanoseconds since unix epoch into a datetime object.
     * @param timestamp timestamp in nanoseconds since the unix epoch.
     * @return the provided timestamp rendered in the UTC time zone
     */
    public static ZonedDateTime timestampToDateTime(long timestamp) {
        TimeInstant instant = new TimeInstant(timestamp);
        return instant.toDateTime();
    }

    public static long dateTimeToTimestamp(ZonedDateTime dateTime) {
        TimeInstant instant = new TimeInstant(dateTime);
        return instant.getTimestamp();
    }

    public static long dateTimeToTimestamp(LocalDateTime dateTime) {
        // The local value is read as UTC wall time.
        TimeInstant instant = new TimeInstant(dateTime.atZone(ZoneId.of("UTC")));
        return instant.getTimestamp();
    }

    public TimeInstant roundUp(long multiple_ns) {
        return new TimeInstant(roundTimestampUp(timestamp, multiple_ns));
    }

    /**
     * Round a timestamp up to the given number of nanoseconds.
     *
     * @param timestamp The timestamp to round up
     * @param multiple  The multiple to round up to
     * @return The timestamp after it has been rounded up to a multiple of the indicated value.
     */
    public static long roundTimestampUp(long timestamp, long multiple) {
        // Integer division truncates toward zero, which moves negatives up. roundDown therefore
        // takes -7 to -5 for a multiple of 5, and roundUp takes 7 to (7 + 4) / 5 * 5 = 10.
        if (timestamp < 0) {
            return roundDown(timestamp, multiple);
        }
        return roundUp(timestamp, multiple);
    }

    private static long roundUp(long timestamp, long multiple) {
        long delta = multiple - 1;
        if (timestamp < 0) {
            // For negatives the bias points away from zero, so truncation lands on the lower
            // multiple: (-7 - 4) / 5 * 5 = -10.
            delta = -delta;
        }
        // multiple must be nonzero; zero throws ArithmeticException. Near the long limits,
        // timestamp + delta can overflow.
        if (timestamp % multiple != 0) {                // not multiple
            return ((timestamp + delta) / multiple) * multiple;
        }
        return timestamp;
    }

    public TimeInstant roundDown(long multiple_ns) {
        return new TimeInstant(roundTimestampDown(timestamp, multiple_ns));
    }

    /**
     * Decrement the timestamp by one nanosecond
     * @return The new timestamp
     */
    public TimeInstant decrement()  {
        // Checked arithmetic throws ArithmeticException at Long.MIN_VALUE instead of wrapping to
        // the maximum.
        return new TimeInstant(LongMath.checkedSubtract(timestamp, 1));
    }

    /**
     * Increment the timestamp by one nanosecond
     * @return The new timestamp
     */
    public TimeInstant increment()  {
        // Throws at Long.MAX_VALUE rather than wrapping to the minimum.
        return new TimeInstant(LongMath.checkedAdd(timestamp, 1));
    }

    /**
     * Round a timestamp down to the given number of nanoseconds.
     *
     * @param timestamp The timestamp to round down
     * @param multiple  The multiple to round down to
     * @return The timestamp after it has been rounded down to a multiple of the indicated value.
     */
    public static long roundTimestampDown(long timestamp, long multiple) {
        if (timestamp < 0) {
            return roundUp(timestamp, multiple);
        }
        return roundDown(timestamp, multiple);
    }

    private static long roundDown(long timestamp, long multiple) {
        if (timestamp % multiple != 0) {                // not multiple
            return timestamp / multiple * multiple;
        }
        return timestamp;
    }

    @Override
    public String toString() {
        return toDateTime().format(DateTimeFormatter.ISO_INSTANT);
    }

    /**
     * @param isoString Fully specified ISO timestamp string in UTC, e.g. "2021-02-14T15:23:54.384758575Z"
     * @return the time instant
     */
    public static TimeInstant parseIso(String isoString) {
        final Matcher match = ISO_TIMESTAMP_REGEX.matcher(isoString);
        // Checked first, so input that ZonedDateTime.parse would otherwise accept, such as a time
        // without seconds or with a numeric offset, is refused.
        if (!match.matches()) {
            throw new IllegalArgumentException("ISO timestamp string not recognized, must be in format 2021-02-14T15:23:54.384758575Z");
        }
        ZonedDateTime dateTime = ZonedDateTime.parse(isoString);
        return new TimeInstant(dateTime);
    }
}
