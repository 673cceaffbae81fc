package com.telderix.link.sdk.utilities;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The server's own account of the time it spent on a request, from the standard Server-Timing
 * response header ("name;dur=12.5, other;desc=\"x\";dur=3"): the sum of the metrics' durations.
 */
public class RequestTimings {
    private static final String SERVER_TIMING = "Server-Timing";
    /**
     * The dur parameter is matched in any case, with or without a quote. Only plain decimals
     * match; a signed or exponent value is skipped, and Double.parseDouble never sees text it
     * cannot read.
     */
    private static final Pattern DUR = Pattern.compile("(?i);\\s*dur\\s*=\\s*\"?([0-9]+(?:\\.[0-9]+)?)");

    private final Duration serverDuration;

    private RequestTimings(Duration serverDuration) {
        this.serverDuration = serverDuration;
    }

    /**
     * Reads the Server-Timing header, whatever the case of its name. Missing headers, or metrics
     * without a readable duration, count as nothing; this never throws.
     */
    public static RequestTimings fromApiResponseHeaders(Map<String, List<String>> headers) {
        double millis = 0;
        if (headers != null) {
            // Each entry is scanned rather than looked up with get, because the map's keys may
            // differ in case.
            for (Map.Entry<String, List<String>> header : headers.entrySet()) {
                if (!SERVER_TIMING.equalsIgnoreCase(header.getKey()) || header.getValue() == null) {
                    continue;
                }
                for (String value : header.getValue()) {
                    if (value == null) {
                        continue;
                    }
                    Matcher dur = DUR.matcher(value);
                    // Durations of all metrics and all header values add up: "db;dur=12.5,
                    // app;dur=3" gives 15.5 ms.
                    while (dur.find()) {
                        millis += Double.parseDouble(dur.group(1));
                    }
                }
            }
        }
        // Milliseconds become rounded nanoseconds: 15.5 ms is 15,500,000 ns.
        return new RequestTimings(Duration.ofNanos(Math.round(millis * 1_000_000)));
    }

    /**
     * The time the server reports it spent; zero when it reported none.
     */
    public Duration getServerDuration() {
        return serverDuration;
    }
}
