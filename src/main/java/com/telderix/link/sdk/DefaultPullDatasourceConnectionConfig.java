package com.telderix.link.sdk;

import lombok.Getter;
import lombok.Setter;

/**
 * The configuration of a connection that also answers the server's data requests.
 */
@Getter
@Setter
public class DefaultPullDatasourceConnectionConfig extends DefaultIndexingDatasourceConnectionConfig {
    /**
     * At most this many requests run at once; null means no limit.
     */
    private Integer maxConcurrentRequests;
    /**
     * Sample and capsule limits of a request are lowered to this; null leaves them as asked.
     */
    private Integer maxResultsPerRequest;
}
