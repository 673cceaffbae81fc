// Stand-in for the REST client library's DatasourcesApi: finding, creating and reading datasources, served by the client's StandInServer.
package com.telderix.api;

import com.telderix.ApiClient;
import com.telderix.ApiException;
import com.telderix.model.DatasourceInputV1;
import com.telderix.model.DatasourceOutputListV1;
import com.telderix.model.DatasourceOutputV1;

public class DatasourcesApi {
    private final ApiClient apiClient;

    public DatasourcesApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public DatasourceOutputListV1 getDatasources(String datasourceClass, String datasourceId, Integer offset,
                                                 Integer limit, Boolean includeArchived) throws ApiException {
        return apiClient.getServer().getDatasources(datasourceClass, datasourceId, offset, limit, includeArchived);
    }

    public DatasourceOutputV1 createDatasource(DatasourceInputV1 body) throws ApiException {
        return apiClient.getServer().createDatasource(body);
    }

    public DatasourceOutputV1 getDatasource(String id) throws ApiException {
        return apiClient.getServer().getDatasource(id);
    }
}
