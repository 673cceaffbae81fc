package com.telderix.link.sdk.utilities;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * The outcome of a connection check: success, or failure with a message for the connection status.
 */
@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class CheckResult {
    private final boolean success;
    /**
     * Null when the check succeeded.
     */
    private final String failMessage;

    /**
     * The constructor is private, so these two factories are the only way to build a result, and a
     * success never carries a message.
     */
    public static CheckResult success() {
        return new CheckResult(true, null);
    }

    /**
     * The message is not checked; fail(null) gives a failure with no text.
     */
    public static CheckResult fail(String failMessage) {
        return new CheckResult(false, failMessage);
    }
}
