// Stand-in for the REST client library's model ItemIdListInputV1: a list of item ids.
package com.telderix.model;

import lombok.Data;

import java.util.List;

@Data
public class ItemIdListInputV1 {
    private List<String> items;
}
