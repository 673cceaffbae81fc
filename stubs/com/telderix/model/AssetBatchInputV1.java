// Stand-in for the REST client library's model AssetBatchInputV1: a batch of assets under one host.
package com.telderix.model;

import lombok.Data;

import java.util.List;

@Data
public class AssetBatchInputV1 {
    private String hostId;
    private List<AssetInputV1> assets;
}
