// Stand-in for the REST client library's model ConditionInputV1: a condition as a connector first
// describes it.
package com.telderix.model;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class ConditionInputV1 {
    private String name;
    private String dataId;
    private String maximumDuration;
    private List<ScalarPropertyV1> additionalProperties = new ArrayList<>();

    public ConditionInputV1 addAdditionalPropertiesItem(ScalarPropertyV1 item) {
        if (this.additionalProperties == null) {
            this.additionalProperties = new ArrayList<>();
        }
        this.additionalProperties.add(item);
        return this;
    }
}
