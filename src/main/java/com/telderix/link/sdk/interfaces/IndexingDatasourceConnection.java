package com.telderix.link.sdk.interfaces;

import com.telderix.link.sdk.DefaultIndexingDatasourceConnectionConfig;

/**
 * A connection that indexes its items into the server.
 */
public interface IndexingDatasourceConnection extends DatasourceConnectionV2 {
    /**
     * @return the configuration, which gives the indexing schedule and the property transforms
     */
    DefaultIndexingDatasourceConnectionConfig getConfiguration();

    /**
     * Puts the connection's items through the service. Called by the host during a metadata
     * sync.
     */
    void index(SyncMode syncMode) throws Exception;
}
