package com.telderix.link.sdk;

import com.telderix.link.sdk.services.PropertyTransformer;

import java.util.List;

/**
 * The configuration of a connection that indexes its items into the server. It is read from and
 * written to JSON as a bean. The getters are written out because Kotlin connections read them as
 * properties.
 */
public class DefaultIndexingDatasourceConnectionConfig {
    private String name;
    private String id;
    private boolean enabled;
    private IndexingSchedule indexing = new IndexingSchedule();
    /**
     * Applied in order to every item put during a sync; null applies none.
     */
    private List<PropertyTransformer.Spec> transforms;

    public DefaultIndexingDatasourceConnectionConfig() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public IndexingSchedule getIndexing() {
        return indexing;
    }

    public void setIndexing(IndexingSchedule indexing) {
        this.indexing = indexing;
    }

    public List<PropertyTransformer.Spec> getTransforms() {
        return transforms;
    }

    public void setTransforms(List<PropertyTransformer.Spec> transforms) {
        this.transforms = transforms;
    }
}
