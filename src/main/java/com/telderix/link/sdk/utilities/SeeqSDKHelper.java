package com.telderix.link.sdk.utilities;

import com.telderix.ApiException;

/**
 * Text for users about failed API calls.
 */
public final class SeeqSDKHelper {
    private SeeqSDKHelper() {
    }

    /**
     * The HTTP code and the message of the failure, such as "API error 404: Item not found".
     */
    public static String formatApiException(ApiException e) {
        // A null message falls back to the exception's simple class name.
        return String.format("API error %d: %s", e.getCode(),
                e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName());
    }
}
