// Stand-in for the REST client library's model ItemOutputV1: an item with all its properties.
package com.telderix.model;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class ItemOutputV1 {
    private String name;
    private String scopedTo;
    private List<PropertyOutputV1> properties = new ArrayList<>();
}
