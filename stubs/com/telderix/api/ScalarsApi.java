// Stand-in for the REST client library's ScalarsApi: creating and updating scalars, served by the client's StandInServer.
package com.telderix.api;

import com.telderix.ApiClient;
import com.telderix.ApiException;
import com.telderix.model.ItemBatchOutputV1;
import com.telderix.model.PutScalarsInputV1;

public class ScalarsApi {
    private final ApiClient apiClient;

    public ScalarsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ItemBatchOutputV1 putScalars(PutScalarsInputV1 body) throws ApiException {
        return apiClient.getServer().putScalars(body);
    }
}
