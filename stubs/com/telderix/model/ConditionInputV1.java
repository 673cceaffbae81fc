// Stand-in for the REST client library's model ConditionInputV1: a condition as a connector first
// describes it. Kotlin code sets these, so the accessors are written out rather than generated.
package com.telderix.model;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.ArrayList;
import java.util.List;

@ToString
@EqualsAndHashCode
public class ConditionInputV1 {
    private String name;
    private String dataId;
    private String maximumDuration;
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

    public String getMaximumDuration() {
        return maximumDuration;
    }

    public void setMaximumDuration(String maximumDuration) {
        this.maximumDuration = maximumDuration;
    }

    public List<ScalarPropertyV1> getAdditionalProperties() {
        return additionalProperties;
    }

    public void setAdditionalProperties(List<ScalarPropertyV1> additionalProperties) {
        this.additionalProperties = additionalProperties;
    }

    public ConditionInputV1 addAdditionalPropertiesItem(ScalarPropertyV1 item) {
        if (this.additionalProperties == null) {
            this.additionalProperties = new ArrayList<>();
        }
        this.additionalProperties.add(item);
        return this;
    }
}
