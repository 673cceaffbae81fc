package com.telderix.link.sdk;

import com.telderix.link.sdk.services.PropertyTransformer;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * The configuration of a connection that indexes its items into the server. It is read from and
 * written to JSON as a bean.
 */
@Getter
@Setter
public class DefaultIndexingDatasourceConnectionConfig {
    private String name;
    private String id;
    /**
     * This defaults to false, so an entry that lacks it stays disabled.
     */
    private boolean enabled;
    private IndexingSchedule indexing = new IndexingSchedule();
    /**
     * Applied in order to every item put during a sync; null applies none.
     */
    private List<PropertyTransformer.Spec> transforms;
}
