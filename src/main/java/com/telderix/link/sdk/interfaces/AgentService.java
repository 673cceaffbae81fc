package com.telderix.link.sdk.interfaces;

import com.telderix.link.messages.agent.AgentMessages;
import com.telderix.link.sdk.export.ExportTaskScheduler;
import com.telderix.link.sdk.utilities.BatchSizeHelper;

/**
 * What the agent that hosts the connections offers them.
 */
public interface AgentService {
    /**
     * @return the agent's name, which starts every connection id
     */
    String getDisplayName();

    /**
     * Queues a metadata sync of the connection; the agent runs it later.
     */
    void requestIndex(DatasourceConnection connection, SyncMode syncMode);

    /**
     * Sends a message from the connection to the server.
     */
    void sendMessage(DatasourceConnection connection, AgentMessages.DataDocument data);

    /**
     * @return the server APIs used for indexing
     */
    SeeqApiProvider getIndexingApiProvider();

    /**
     * @return the server APIs for everything else
     */
    SeeqApiProvider getApiProvider();

    /**
     * @return a new helper that sizes batches of items sent to the server
     */
    BatchSizeHelper createBatchSizeHelper();

    /**
     * Sends the agent's information, such as the connections' sync status, to the server.
     */
    void sendAgentInfoToServer();

    /**
     * Whether the agent currently has a connection to the server at the URL below.
     */
    boolean isSeeqServerConnected();

    /**
     * The address of the server the agent connects to.
     */
    String getSeeqServerURL();

    /**
     * The scheduler for the agent's export tasks.
     */
    ExportTaskScheduler getExportTaskScheduler();
}
