// Stand-in for the REST client library's model UserGroupWithIdInputV1: a user group keyed by data id within its datasource.
package com.telderix.model;

import lombok.Data;

@Data
public class UserGroupWithIdInputV1 {
    private String name;
    private String dataId;
    private String datasourceClass;
    private String datasourceId;
    private String syncToken;
}
