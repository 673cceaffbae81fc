// Stand-in for the REST client library's AgentsApi: the configuration of agents and connectors, served by the client's StandInServer.
package com.telderix.api;

import com.telderix.ApiClient;
import com.telderix.ApiException;
import com.telderix.model.AgentInputV1;
import com.telderix.model.AgentOutputV1;
import com.telderix.model.ConnectorInputV1;
import com.telderix.model.ConnectorOutputV1;

public class AgentsApi {
    private final ApiClient apiClient;

    public AgentsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public AgentOutputV1 getAgent(String agentIdentification) throws ApiException {
        return apiClient.getServer().getAgent(agentIdentification);
    }

    public ConnectorOutputV1 getConnector(String agentIdentification, String connectorName) throws ApiException {
        return apiClient.getServer().getConnector(agentIdentification, connectorName);
    }

    /** propagateToAgent has no agent to reach here. */
    public void createOrUpdateAgent(String agentIdentification, AgentInputV1 body) throws ApiException {
        apiClient.getServer().storeConfig(agentIdentification, null, body.getJson());
    }

    public void createOrUpdateConnector(String agentIdentification, String connectorName, ConnectorInputV1 body)
            throws ApiException {
        apiClient.getServer().storeConfig(agentIdentification, connectorName, body.getJson());
    }
}
