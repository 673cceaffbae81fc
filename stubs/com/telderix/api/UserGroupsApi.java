// Stand-in for the REST client library's UserGroupsApi: creating and updating user groups, served by the client's StandInServer.
package com.telderix.api;

import com.telderix.ApiClient;
import com.telderix.ApiException;
import com.telderix.model.ItemBatchOutputV1;
import com.telderix.model.PutUserGroupsInputV1;

public class UserGroupsApi {
    private final ApiClient apiClient;

    public UserGroupsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ItemBatchOutputV1 putUserGroups(PutUserGroupsInputV1 body) throws ApiException {
        return apiClient.getServer().putUserGroups(body);
    }
}
