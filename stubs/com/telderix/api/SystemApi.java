// Stand-in for the REST client library's SystemApi: the server's licence, served by the client's StandInServer.
package com.telderix.api;

import com.telderix.ApiClient;
import com.telderix.ApiException;
import com.telderix.model.LicenseStatusOutputV1;

public class SystemApi {
    private final ApiClient apiClient;

    public SystemApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /** Never includes a valid feature, so every licence check refuses. */
    public LicenseStatusOutputV1 getLicense() throws ApiException {
        return apiClient.getServer().getLicense();
    }
}
