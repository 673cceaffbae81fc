// Stand-in for the REST client library's AssetsApi: creating and updating assets, served by the client's StandInServer.
package com.telderix.api;

import com.telderix.ApiClient;
import com.telderix.ApiException;
import com.telderix.model.AssetBatchInputV1;
import com.telderix.model.ItemBatchOutputV1;

public class AssetsApi {
    private final ApiClient apiClient;

    public AssetsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ItemBatchOutputV1 batchCreateAssets(AssetBatchInputV1 body) throws ApiException {
        return apiClient.getServer().batchCreateAssets(body);
    }
}
