// Stand-in for the REST client library's model AssetTreeSingleInputV1: one parent-child move by data
// id. Kotlin code sets these, so the accessors are written out rather than generated.
package com.telderix.model;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class AssetTreeSingleInputV1 {
    private String parentDataId;
    private String childDataId;

    public String getParentDataId() {
        return parentDataId;
    }

    public void setParentDataId(String parentDataId) {
        this.parentDataId = parentDataId;
    }

    public String getChildDataId() {
        return childDataId;
    }

    public void setChildDataId(String childDataId) {
        this.childDataId = childDataId;
    }
}
