// Stand-in for the REST client library's model PutScalarsInputV1: a batch of scalars of one datasource.
package com.telderix.model;

import lombok.Data;

import java.util.List;

@Data
public class PutScalarsInputV1 {
    private String datasourceId;
    private String datasourceClass;
    private List<ScalarInputV1> scalars;
}
