// Stand-in for the REST client library's model ScalarPropertyV1: a named property value with an
// optional unit. Kotlin code sets these, so the accessors are written out rather than generated.
package com.telderix.model;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public String getUnitOfMeasure() {
        return unitOfMeasure;
    }

    public void setUnitOfMeasure(String unitOfMeasure) {
        this.unitOfMeasure = unitOfMeasure;
    }
}
