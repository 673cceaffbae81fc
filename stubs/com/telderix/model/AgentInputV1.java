// Stand-in for the REST client library's model AgentInputV1: the configuration JSON to store for an agent.
package com.telderix.model;

import lombok.Data;

@Data
public class AgentInputV1 {
    private Boolean propagateToAgent;
    private String json;

    public AgentInputV1 propagateToAgent(Boolean propagateToAgent) {
        this.propagateToAgent = propagateToAgent;
        return this;
    }

    public AgentInputV1 json(String json) {
        this.json = json;
        return this;
    }
}
