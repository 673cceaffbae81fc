package com.telderix.link.sdk.interfaces;

import com.telderix.link.messages.agent.AgentMessages;
import com.telderix.link.sdk.IndexingState;

import java.util.function.Consumer;

/**
 * A data source connection as the agent sees it: it receives the server's messages and runs
 * metadata syncs.
 */
public interface DatasourceConnection extends Connection {
    void initialize();

    /**
     * Stops the connection for good.
     */
    void destroy();

    /**
     * Whether this connection answers data requests from its source, as a PullDatasourceConnection
     * does.
     */
    boolean isPullDatasourceConnection();

    /**
     * Whether this connection indexes items into the server, so that metadata syncs apply to it.
     */
    boolean isIndexingDatasourceConnection();

    /**
     * @return whether the agent may schedule indexing for this connection
     */
    boolean isIndexingScheduleSupported();

    /**
     * Handles a message from the server and returns quickly; any response is sent back through
     * {@link AgentService#sendMessage}.
     */
    void processMessage(AgentMessages.DataDocument data);

    /**
     * Runs {@link #metadataSync} on a background thread and reports its result to the callback.
     */
    void spawnMetadataSync(SyncMode syncMode, Consumer<SyncResult> callback);

    /**
     * Syncs the connection's items into the server on the calling thread.
     */
    void metadataSync(SyncMode syncMode) throws Exception;

    void saveConfig();

    /**
     * @return the id by which the agent routes the server's messages to this connection
     */
    String getConnectionId();

    /**
     * The current indexing state of this connection.
     */
    IndexingState getIndexingState();

    /**
     * Set by the agent before it runs a metadata sync.
     */
    void setCurrentIndexingRequestSyncMode(SyncMode syncMode);
}
