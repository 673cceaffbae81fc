// Stand-in for the REST client library's model AssetTreeBatchInputV1: a batch of parent-child moves.
package com.telderix.model;

import lombok.Data;

import java.util.List;

@Data
public class AssetTreeBatchInputV1 {
    private String parentHostId;
    private String childHostId;
    private Boolean disableAssetTreeIndexUpdateDuringSync;
    private List<AssetTreeSingleInputV1> relationships;
}
