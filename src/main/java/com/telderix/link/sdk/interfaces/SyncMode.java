package com.telderix.link.sdk.interfaces;

/**
 * How a metadata sync treats what was indexed before. The names match the server's request.
 */
public enum SyncMode {
    /**
     * No sync requested.
     */
    NONE,
    /**
     * The index is rebuilt; items not put again are archived.
     */
    FULL,
    /**
     * The index is updated with what changed.
     */
    INCREMENTAL
}
