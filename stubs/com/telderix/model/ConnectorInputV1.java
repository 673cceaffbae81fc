// Stand-in for the REST client library's model ConnectorInputV1: the configuration JSON to store for a connector.
package com.telderix.model;

import lombok.Data;

@Data
public class ConnectorInputV1 {
    private Boolean propagateToAgent;
    private String json;

    public ConnectorInputV1 propagateToAgent(Boolean propagateToAgent) {
        this.propagateToAgent = propagateToAgent;
        return this;
    }

    public ConnectorInputV1 json(String json) {
        this.json = json;
        return this;
    }
}
