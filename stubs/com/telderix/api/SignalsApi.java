// Stand-in for the REST client library's SignalsApi: creating and updating signals, served by the client's StandInServer.
package com.telderix.api;

import com.telderix.ApiClient;
import com.telderix.ApiException;
import com.telderix.model.ItemBatchOutputV1;
import com.telderix.model.PutSignalsInputV1;

public class SignalsApi {
    private final ApiClient apiClient;

    public SignalsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ItemBatchOutputV1 putSignals(PutSignalsInputV1 body) throws ApiException {
        return apiClient.getServer().putSignals(body);
    }
}
