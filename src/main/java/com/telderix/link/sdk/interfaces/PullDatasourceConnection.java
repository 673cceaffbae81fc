package com.telderix.link.sdk.interfaces;

/**
 * An indexing connection whose data stays in the source and is read on request.
 */
public interface PullDatasourceConnection extends IndexingDatasourceConnection {
    /**
     * @return the most samples or capsules one request may return, or null for no limit
     */
    Integer getMaxResultsPerRequest();

    /**
     * @return the most requests that may run at once, or null for no limit
     */
    Integer getMaxConcurrentRequests();
}
