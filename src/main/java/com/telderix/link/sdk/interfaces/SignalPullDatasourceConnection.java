package com.telderix.link.sdk.interfaces;

import com.telderix.link.sdk.utilities.Sample;

import java.util.stream.Stream;

/**
 * A connection that answers signal requests.
 */
public interface SignalPullDatasourceConnection extends PullDatasourceConnection {
    /**
     * @return the samples in key order; the host closes the stream
     */
    Stream<Sample> getSamples(GetSamplesParameters parameters) throws Exception;
}
