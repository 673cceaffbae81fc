// Stand-in for the REST client library's TreesApi: moving items in asset trees, served by the client's StandInServer.
package com.telderix.api;

import com.telderix.ApiClient;
import com.telderix.ApiException;
import com.telderix.model.AssetTreeBatchInputV1;
import com.telderix.model.ItemBatchOutputV1;
import com.telderix.model.ItemIdListInputV1;

public class TreesApi {
    private final ApiClient apiClient;

    public TreesApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public void moveNodesToRootOfTree(ItemIdListInputV1 body) throws ApiException {
        apiClient.getServer().moveNodesToRootOfTree(body);
    }

    public ItemBatchOutputV1 batchMoveNodesToParents(AssetTreeBatchInputV1 body) throws ApiException {
        return apiClient.getServer().batchMoveNodesToParents(body);
    }
}
