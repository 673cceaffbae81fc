// Stand-in for the REST client library's ItemsApi: reading, searching and setting the properties of items, served by the client's StandInServer.
package com.telderix.api;

import com.telderix.ApiClient;
import com.telderix.ApiException;
import com.telderix.model.ItemOutputV1;
import com.telderix.model.ItemSearchPreviewPaginatedListV1;
import com.telderix.model.PropertyInputV1;
import com.telderix.model.PropertyOutputV1;
import com.telderix.model.ScalarPropertyV1;

import java.util.List;

public class ItemsApi {
    private final ApiClient apiClient;

    public ItemsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public void setProperties(String id, List<ScalarPropertyV1> body) throws ApiException {
        apiClient.getServer().setProperties(id, body);
    }

    public void setProperty(String id, String propertyName, PropertyInputV1 body) throws ApiException {
        apiClient.getServer().setProperty(id, propertyName, body.getValue());
    }

    public void deleteProperty(String id, String propertyName) throws ApiException {
        apiClient.getServer().deleteProperty(id, propertyName);
    }

    /** A property the item lacks comes back with a null value. */
    public PropertyOutputV1 getProperty(String id, String propertyName) throws ApiException {
        return apiClient.getServer().getProperty(id, propertyName);
    }

    public ItemOutputV1 getItemAndAllProperties(String id) throws ApiException {
        return apiClient.getServer().getItemAndAllProperties(id);
    }

    /** Results are always ordered by ID; scopedTo and datasources are not served (the callers pass null). */
    public ItemSearchPreviewPaginatedListV1 searchItems(List<String> filters, String scopedTo, List<String> datasources,
                                                        List<String> types, Integer offset, Integer limit,
                                                        List<String> sortOrder) throws ApiException {
        return apiClient.getServer().searchItems(filters, types, offset, limit);
    }
}
