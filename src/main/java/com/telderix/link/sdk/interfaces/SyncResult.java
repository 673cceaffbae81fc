package com.telderix.link.sdk.interfaces;

/**
 * How a metadata sync ended.
 */
public enum SyncResult {
    SUCCESS,
    FAILED,
    /**
     * The sync was stopped before it finished, rather than failing.
     */
    INTERRUPTED
}
