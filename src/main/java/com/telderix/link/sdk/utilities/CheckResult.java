package com.telderix.link.sdk.utilities;

/**
 * The outcome of a connection check: success, or failure with a message for the connection status.
 */
public class CheckResult {
    private final boolean success;
    private final String failMessage;

    private CheckResult(boolean success, String failMessage) {
        this.success = success;
        this.failMessage = failMessage;
    }

    public static CheckResult success() {
        return new CheckResult(true, null);
    }

    public static CheckResult fail(String failMessage) {
        return new CheckResult(false, failMessage);
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Null when the check succeeded.
     */
    public String getFailMessage() {
        return failMessage;
    }
}
