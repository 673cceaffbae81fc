// Stand-in for the REST client library's model PropertyInputV1: one property value to set.
package com.telderix.model;

import lombok.Data;

@Data
public class PropertyInputV1 {
    private Object value;
}
