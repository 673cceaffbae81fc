package com.telderix.link.sdk.interfaces;

import com.telderix.link.sdk.utilities.Capsule;

import java.util.stream.Stream;

/**
 * A connection that answers condition requests.
 */
public interface ConditionPullDatasourceConnection extends PullDatasourceConnection {
    /**
     * @return the capsules in start order; the host closes the stream
     */
    Stream<Capsule> getCapsules(GetCapsulesParameters parameters) throws Exception;
}
