// Stand-in for the REST client library's RequestsApi: cancelling running requests, served by the client's StandInServer.
package com.telderix.api;

import com.telderix.ApiClient;
import com.telderix.ApiException;

public class RequestsApi {
    private final ApiClient apiClient;

    public RequestsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /** 404 when no request with that id is running. */
    public void cancelRequest(String id) throws ApiException {
        apiClient.getServer().cancelRequest(id);
    }
}
