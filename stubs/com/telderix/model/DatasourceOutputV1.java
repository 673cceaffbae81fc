// Stand-in for the REST client library's model DatasourceOutputV1: a datasource as the server holds it.
package com.telderix.model;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class DatasourceOutputV1 {
    private String id;
    private Boolean storedInSeeq;
    private Boolean isArchived;
    private Boolean indexingScheduleSupported;
    private String dataVersionCheck;
    private List<ScalarPropertyV1> additionalProperties = new ArrayList<>();
}
