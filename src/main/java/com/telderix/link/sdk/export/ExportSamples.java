package com.telderix.link.sdk.export;

import com.telderix.link.sdk.utilities.TimeInstant;

/**
 * Allows extending classes to plug in output for exported samples to a chosen system.
 */
public interface ExportSamples {

    /**
     * Writes samples to the desired data sink.
     * <p>
     * Note: Must be idempotent.  Do not write samples that are after Status.EndTime or before Status.StartTime.  Use
     * the isClean flag to delete ALL existing values.
     */
    void putSamples(PutSamplesParameters parameters);

    /**
     * Gets the latest time up to which samples may be written for the signal.
     * May return null, in which case the current time is used.
     */
    TimeInstant getLatestAllowedWriteTime(String signalName);
}
