package com.telderix.link.sdk.utilities;

import com.telderix.ApiResponse;

import java.util.function.Supplier;

/**
 * Makes one API request given as a supplier. The request is set anew for each page, and the
 * helper is passed into the code that pages, so that it can be replaced there.
 *
 * @param <T> type of the response data
 */
public class SeeqApiRequestHelper<T> {
    private Supplier<ApiResponse<T>> request;

    public void setRequest(Supplier<ApiResponse<T>> request) {
        this.request = request;
    }

    /**
     * Makes the request; an ApiException from the server passes to the caller.
     */
    public ApiResponse<T> makeRequest() {
        // Each call invokes the supplier again, so calling twice sends the request twice.
        // setRequest must come first, or this throws NullPointerException.
        return request.get();
    }
}
