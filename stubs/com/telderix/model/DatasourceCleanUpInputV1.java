// Stand-in for the REST client library's model DatasourceCleanUpInputV1: the body of a datasource clean-up.
package com.telderix.model;

import lombok.Data;

import java.util.List;

@Data
public class DatasourceCleanUpInputV1 {
    private String syncToken;
    private List<String> itemTypeFilter;
    private String itemDataIdRegexFilter;
    private String itemDataIdExcludeRegexFilter;
    private String itemNameRegexFilter;
    private String itemNameExcludeRegexFilter;
}
