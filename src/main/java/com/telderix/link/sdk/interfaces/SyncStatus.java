package com.telderix.link.sdk.interfaces;

/**
 * The stage of a connection's metadata sync, reported to the server.
 */
public enum SyncStatus {
    SYNC_UNKNOWN,
    SYNC_INITIALIZING,
    SYNC_IN_PROGRESS,
    /**
     * The stage where items that a full sync did not put again are archived.
     */
    SYNC_ARCHIVING_DELETED_ITEMS,
    SYNC_COMPLETE,
    SYNC_SUCCESS,
    SYNC_FAILED
}
