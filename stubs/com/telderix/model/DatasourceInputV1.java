// Stand-in for the REST client library's model DatasourceInputV1: a datasource to create.
package com.telderix.model;

import lombok.Data;

import java.util.List;

@Data
public class DatasourceInputV1 {
    private String datasourceClass;
    private String datasourceId;
    private String name;
    private Boolean storedInSeeq;
    private Boolean cacheEnabled;
    private Boolean indexingScheduleSupported;
    private List<ScalarPropertyV1> additionalProperties;
}
