// Stand-in for the REST client library's model AssetInputV1: an asset keyed by data id within its
// host. Kotlin code sets these, so the accessors are written out rather than generated.
package com.telderix.model;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.ArrayList;
import java.util.List;

@ToString
@EqualsAndHashCode
public class AssetInputV1 {
    private String name;
    private String dataId;
    private String hostId;
    private String syncToken;
    private List<ScalarPropertyV1> properties = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public String getHostId() {
        return hostId;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    public String getSyncToken() {
        return syncToken;
    }

    public void setSyncToken(String syncToken) {
        this.syncToken = syncToken;
    }

    public List<ScalarPropertyV1> getProperties() {
        return properties;
    }

    public void setProperties(List<ScalarPropertyV1> properties) {
        this.properties = properties;
    }

    public AssetInputV1 addPropertiesItem(ScalarPropertyV1 item) {
        if (this.properties == null) {
            this.properties = new ArrayList<>();
        }
        this.properties.add(item);
        return this;
    }
}
