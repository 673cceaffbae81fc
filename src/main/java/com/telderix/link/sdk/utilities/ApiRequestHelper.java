package com.telderix.link.sdk.utilities;

import com.telderix.ApiException;

import java.util.function.Supplier;

/**
 * Wrappers for API calls.
 */
public final class ApiRequestHelper {
    private static final int NOT_FOUND = 404;

    private ApiRequestHelper() {
    }

    /**
     * Makes the call and returns its result, or null when the server answers that the thing asked
     * for does not exist (HTTP 404). Every other failure passes to the caller.
     */
    public static <T> T callNotFoundSafe(Supplier<T> call) {
        try {
            return call.get();
        } catch (ApiException e) {
            if (e.getCode() == NOT_FOUND) {
                return null;
            }
            // ApiException is unchecked (Supplier.get cannot throw a checked one). It is rethrown
            // unchanged, so the caller sees its code and stack trace.
            throw e;
        }
    }
}
