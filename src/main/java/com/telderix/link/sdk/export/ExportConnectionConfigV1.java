package com.telderix.link.sdk.export;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.telderix.link.sdk.utilities.TimeInterval;

import java.time.Duration;

import lombok.Data;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@ToString
public class ExportConnectionConfigV1 {
    private boolean enabled; // If the connection is enabled.

    /**
     * The default "15m" is parsed by TimeInterval.parseFriendlyDuration into a Duration of fifteen
     * minutes.
     */
    private String minimumLatency = "15m"; // The minimum latency, as a friendly duration string

    private String directiveRefreshFrequency = "15m"; // How frequently the directives are refreshed, as a friendly duration string

    /**
     * Both getters parse the string on every call, and JsonIgnore keeps them out of the serialized
     * config.
     */
    @JsonIgnore
    public Duration getDirectiveRefreshFrequencyAsDuration() {
        return TimeInterval.parseFriendlyDuration(directiveRefreshFrequency);
    }

    @JsonIgnore
    public Duration getMinimumLatencyAsDuration() {
        return TimeInterval.parseFriendlyDuration(minimumLatency);
    }
}
