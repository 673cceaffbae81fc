// Stand-in for the REST client library's model ScalarInputV1: a scalar keyed by data id within its datasource.
package com.telderix.model;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class ScalarInputV1 {
    private String name;
    private String dataId;
    private String syncToken;
    private String description;
    private String formula;
    private List<String> parameters;
    private String unitOfMeasure;
    private String scopedTo;
    private String sourceSecurityString;
    private String securityString;
    private List<ScalarPropertyV1> properties = new ArrayList<>();

    public ScalarInputV1 addPropertiesItem(ScalarPropertyV1 item) {
        if (this.properties == null) {
            this.properties = new ArrayList<>();
        }
        this.properties.add(item);
        return this;
    }
}
