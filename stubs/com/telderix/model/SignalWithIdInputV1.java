// Stand-in for the REST client library's model SignalWithIdInputV1: a signal keyed by data id within
// its datasource.
package com.telderix.model;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class SignalWithIdInputV1 {
    private String name;
    private String dataId;
    private String datasourceClass;
    private String datasourceId;
    private String syncToken;
    private String valueUnitOfMeasure;
    private List<ScalarPropertyV1> additionalProperties = new ArrayList<>();

    public SignalWithIdInputV1 addAdditionalPropertiesItem(ScalarPropertyV1 item) {
        if (this.additionalProperties == null) {
            this.additionalProperties = new ArrayList<>();
        }
        this.additionalProperties.add(item);
        return this;
    }
}
