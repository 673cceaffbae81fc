// Stand-in for the REST client library's model DatasourceCleanUpOutputV1: the result of a datasource clean-up.
package com.telderix.model;

import lombok.Data;

@Data
public class DatasourceCleanUpOutputV1 {
    private Integer numNewlyArchivedItems;
}
