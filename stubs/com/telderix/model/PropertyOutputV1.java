// Stand-in for the REST client library's model PropertyOutputV1: one property of an item (the result of getProperty).
package com.telderix.model;

import lombok.Data;

@Data
public class PropertyOutputV1 {
    private String name;
    private String value;
}
