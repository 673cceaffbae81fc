// Stand-in for the REST client library's model AssetInputV1: an asset keyed by data id within its
// host.
package com.telderix.model;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class AssetInputV1 {
    private String name;
    private String dataId;
    private String hostId;
    private String syncToken;
    private List<ScalarPropertyV1> properties = new ArrayList<>();

    public AssetInputV1 addPropertiesItem(ScalarPropertyV1 item) {
        if (this.properties == null) {
            this.properties = new ArrayList<>();
        }
        this.properties.add(item);
        return this;
    }
}
