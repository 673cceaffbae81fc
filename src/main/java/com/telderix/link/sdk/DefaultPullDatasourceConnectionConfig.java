package com.telderix.link.sdk;

/**
 * The configuration of a connection that also answers the server's data requests.
 */
public class DefaultPullDatasourceConnectionConfig extends DefaultIndexingDatasourceConnectionConfig {
    /**
     * At most this many requests run at once; null means no limit.
     */
    private Integer maxConcurrentRequests;
    /**
     * Sample and capsule limits of a request are lowered to this; null leaves them as asked.
     */
    private Integer maxResultsPerRequest;

    public DefaultPullDatasourceConnectionConfig() {
    }

    public Integer getMaxConcurrentRequests() {
        return maxConcurrentRequests;
    }

    public void setMaxConcurrentRequests(Integer maxConcurrentRequests) {
        this.maxConcurrentRequests = maxConcurrentRequests;
    }

    public Integer getMaxResultsPerRequest() {
        return maxResultsPerRequest;
    }

    public void setMaxResultsPerRequest(Integer maxResultsPerRequest) {
        this.maxResultsPerRequest = maxResultsPerRequest;
    }
}
