// Stand-in for the REST client library's model AgentOutputV1: an agent's stored configuration.
package com.telderix.model;

import lombok.Data;

@Data
public class AgentOutputV1 {
    private Boolean isArchived;
    private String json;
    private String updatedAt;
}
