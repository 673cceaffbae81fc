// Stand-in for the REST client library's ConditionsApi: creating and updating conditions, served by the client's StandInServer.
package com.telderix.api;

import com.telderix.ApiClient;
import com.telderix.ApiException;
import com.telderix.model.ConditionBatchInputV1;
import com.telderix.model.ItemBatchOutputV1;

public class ConditionsApi {
    private final ApiClient apiClient;

    public ConditionsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ItemBatchOutputV1 putConditions(ConditionBatchInputV1 body) throws ApiException {
        return apiClient.getServer().putConditions(body);
    }
}
