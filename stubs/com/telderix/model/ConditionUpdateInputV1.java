// Stand-in for the REST client library's model ConditionUpdateInputV1: a condition keyed by data id within its datasource.
package com.telderix.model;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class ConditionUpdateInputV1 {
    private String name;
    private String dataId;
    private String datasourceClass;
    private String datasourceId;
    private String syncToken;
    private String dataVersionCheck;
    private String description;
    private String formula;
    private List<String> parameters;
    private String unitOfMeasure;
    private String maximumDuration;
    private String scopedTo;
    private String sourceSecurityString;
    private String securityString;
    private List<ScalarPropertyV1> properties = new ArrayList<>();

    public ConditionUpdateInputV1 addPropertiesItem(ScalarPropertyV1 item) {
        if (this.properties == null) {
            this.properties = new ArrayList<>();
        }
        this.properties.add(item);
        return this;
    }
}
