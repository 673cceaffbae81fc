// Stand-in for the REST client library's model ConnectorOutputV1: a connector's stored configuration.
package com.telderix.model;

import lombok.Data;

@Data
public class ConnectorOutputV1 {
    private Boolean isArchived;
    private String json;
    private String updatedAt;
}
