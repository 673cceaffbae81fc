// Stand-in for the REST client library's model SignalWithIdInputV1: a signal keyed by data id within
// its datasource. Kotlin code sets these, so the accessors are written out rather than generated.
package com.telderix.model;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.ArrayList;
import java.util.List;

@ToString
@EqualsAndHashCode
public class SignalWithIdInputV1 {
    private String name;
    private String dataId;
    private String datasourceClass;
    private String datasourceId;
    private String syncToken;
    private String valueUnitOfMeasure;
    private List<ScalarPropertyV1> additionalProperties = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public String getDatasourceClass() {
        return datasourceClass;
    }

    public void setDatasourceClass(String datasourceClass) {
        this.datasourceClass = datasourceClass;
    }

    public String getDatasourceId() {
        return datasourceId;
    }

    public void setDatasourceId(String datasourceId) {
        this.datasourceId = datasourceId;
    }

    public String getSyncToken() {
        return syncToken;
    }

    public void setSyncToken(String syncToken) {
        this.syncToken = syncToken;
    }

    public String getValueUnitOfMeasure() {
        return valueUnitOfMeasure;
    }

    public void setValueUnitOfMeasure(String valueUnitOfMeasure) {
        this.valueUnitOfMeasure = valueUnitOfMeasure;
    }

    public List<ScalarPropertyV1> getAdditionalProperties() {
        return additionalProperties;
    }

    public void setAdditionalProperties(List<ScalarPropertyV1> additionalProperties) {
        this.additionalProperties = additionalProperties;
    }

    public SignalWithIdInputV1 addAdditionalPropertiesItem(ScalarPropertyV1 item) {
        if (this.additionalProperties == null) {
            this.additionalProperties = new ArrayList<>();
        }
        this.additionalProperties.add(item);
        return this;
    }
}
