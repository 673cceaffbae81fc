/*
 * Gives the agent's code typed access to the server: getApiClient exposes the client itself, and
 * each create method returns an API object for one area of the server, such as agents, assets,
 * conditions, signals or user groups.
 */
package com.telderix.link.sdk.interfaces;

import com.telderix.ApiClient;
import com.telderix.api.AgentsApi;
import com.telderix.api.AssetsApi;
import com.telderix.api.ConditionsApi;
import com.telderix.api.DatasourcesApi;
import com.telderix.api.FormulasApi;
import com.telderix.api.ItemsApi;
import com.telderix.api.RequestsApi;
import com.telderix.api.ScalarsApi;
import com.telderix.api.SignalsApi;
import com.telderix.api.SystemApi;
import com.telderix.api.TreesApi;
import com.telderix.api.UserGroupsApi;

/**
 * Creates server APIs that all work on one {@link ApiClient}.
 */
public interface SeeqApiProvider {
    ApiClient getApiClient();

    AgentsApi createAgentsApi();

    AssetsApi createAssetsApi();

    ConditionsApi createConditionsApi();

    DatasourcesApi createDatasourcesApi();

    FormulasApi createFormulasApi();

    ItemsApi createItemsApi();

    RequestsApi createRequestsApi();

    ScalarsApi createScalarsApi();

    SignalsApi createSignalsApi();

    SystemApi createSystemApi();

    TreesApi createTreesApi();

    UserGroupsApi createUserGroupsApi();
}
