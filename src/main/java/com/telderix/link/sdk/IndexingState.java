package com.telderix.link.sdk;

import com.telderix.link.sdk.interfaces.SyncStatus;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * This class holds the state relating to syncing of items from your source datasource into Seeq (which we call
 * "indexing").
 */
@Data
@Accessors(chain = true)
public class IndexingState {
    private SyncStatus syncStatus = SyncStatus.SYNC_UNKNOWN; // the last known sync status

    /**
     * Idle means no sync is in progress: the status is unknown, succeeded or failed. Any other
     * status counts as busy.
     */
    public boolean isIdle() {
        return syncStatus.equals(SyncStatus.SYNC_UNKNOWN) || syncStatus.equals(SyncStatus.SYNC_SUCCESS) || syncStatus.equals(SyncStatus.SYNC_FAILED);
    }
}
