// Stand-in for the REST client library's model AssetTreeSingleInputV1: one parent-child move by data
// id.
package com.telderix.model;

import lombok.Data;

@Data
public class AssetTreeSingleInputV1 {
    private String parentDataId;
    private String childDataId;
}
