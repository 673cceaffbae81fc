// Stand-in for the REST client library's model DatasourceOutputListV1: a page of datasources (the result of getDatasources).
package com.telderix.model;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class DatasourceOutputListV1 {
    private List<DatasourceOutputV1> datasources = new ArrayList<>();
}
