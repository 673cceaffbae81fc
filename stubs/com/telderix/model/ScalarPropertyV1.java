// Stand-in for the REST client library's model ScalarPropertyV1: a named property value with an
// optional unit.
package com.telderix.model;

import lombok.Data;

@Data
public class ScalarPropertyV1 {
    private String name;
    private Object value;
    private String unitOfMeasure;

    public ScalarPropertyV1 name(String name) {
        this.name = name;
        return this;
    }

    public ScalarPropertyV1 value(Object value) {
        this.value = value;
        return this;
    }
}
