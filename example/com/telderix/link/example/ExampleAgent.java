/*
 * Serves as the agent side for hosted connections. Every create…Api method builds a new API object
 * over one shared ApiClient, and both the indexing provider and the regular provider are this same
 * object. Index requests that connections queue run one at a time on a single daemon thread
 * through index, which drives a metadata sync and waits for its callback. Messages that
 * connections send are kept in one FIFO queue that takeMessage drains in order.
 */
package com.telderix.link.example;

import com.telderix.ApiClient;
import com.telderix.api.AgentsApi;
import com.telderix.api.AssetsApi;
import com.telderix.api.ConditionsApi;
import com.telderix.api.DatasourcesApi;
import com.telderix.api.FormulasApi;
import com.telderix.api.ItemsApi;
import com.telderix.api.RequestsApi;
import com.telderix.api.ScalarsApi;
import com.telderix.api.SignalsApi;
import com.telderix.api.SystemApi;
import com.telderix.api.TreesApi;
import com.telderix.api.UserGroupsApi;
import com.telderix.link.messages.agent.AgentMessages;
import com.telderix.link.sdk.export.ExportTaskScheduler;
import com.telderix.link.sdk.interfaces.AgentService;
import com.telderix.link.sdk.interfaces.DatasourceConnection;
import com.telderix.link.sdk.interfaces.SeeqApiProvider;
import com.telderix.link.sdk.interfaces.SyncMode;
import com.telderix.link.sdk.interfaces.SyncResult;
import com.telderix.link.sdk.interfaces.SyncStatus;
import com.telderix.link.sdk.utilities.BatchSizeHelper;

import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import lombok.Getter;

/**
 * Plays the agent program that loads connectors, and no more: it offers the hosted connections
 * the server APIs of one stand-in {@link ApiClient}, runs the index requests they queue, and
 * keeps the messages they send to the server.
 */
public class ExampleAgent implements AgentService, SeeqApiProvider {
    @Getter
    private final ApiClient apiClient;

    /**
     * Two threads per queue, so the scheduler starts six daemon export threads.
     */
    @Getter
    private final ExportTaskScheduler exportTaskScheduler = new ExportTaskScheduler(2);

    /**
     * The queue is unbounded, so sendMessage never blocks.
     */
    private final BlockingQueue<AgentMessages.DataDocument> sentMessages = new LinkedBlockingQueue<>();

    /**
     * A single thread makes requested syncs run one after another in the order asked. Because it
     * is a daemon thread, it does not keep the JVM alive when main ends.
     */
    private final ExecutorService indexQueue = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Index queue");
        thread.setDaemon(true);
        return thread;
    });

    public ExampleAgent(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Runs a metadata sync of the connection as the agent's scheduler does, and waits for it.
     */
    public SyncResult index(DatasourceConnection connection, SyncMode syncMode) {
        CompletableFuture<SyncResult> done = new CompletableFuture<>();
        // The sync mode is set before the sync is spawned.
        connection.setCurrentIndexingRequestSyncMode(syncMode);
        connection.spawnMetadataSync(syncMode, result -> {
            // The indexing state's sync status is set before the future completes, so a caller
            // returning from join sees the final status.
            connection.getIndexingState().setSyncStatus(
                    result == SyncResult.SUCCESS ? SyncStatus.SYNC_SUCCESS : SyncStatus.SYNC_FAILED);
            done.complete(result);
        });
        // join waits with no time limit, so it blocks forever if the sync never calls back.
        return done.join();
    }

    /**
     * @return the next message a connection sent to the server, or null if none came in time
     */
    public AgentMessages.DataDocument takeMessage(Duration timeout) throws InterruptedException {
        return sentMessages.poll(timeout.toMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public String getDisplayName() {
        return "Example Agent";
    }

    @Override
    public void requestIndex(DatasourceConnection connection, SyncMode syncMode) {
        // Returns at once and discards the SyncResult.
        indexQueue.submit(() -> index(connection, syncMode));
    }

    @Override
    public void sendMessage(DatasourceConnection connection, AgentMessages.DataDocument data) {
        // The connection argument is ignored, so messages from all connections share one queue.
        sentMessages.add(data);
    }

    @Override
    public SeeqApiProvider getIndexingApiProvider() {
        // Indexing and regular calls both go through the same ApiClient.
        return this;
    }

    @Override
    public SeeqApiProvider getApiProvider() {
        return this;
    }

    @Override
    public BatchSizeHelper createBatchSizeHelper() {
        return new BatchSizeHelper(100, 10, 1000, Duration.ofSeconds(5));
    }

    @Override
    public void sendAgentInfoToServer() {
    }

    @Override
    public boolean isSeeqServerConnected() {
        // Always reports the server as connected, so callers never wait for a reconnect.
        return true;
    }

    @Override
    public String getSeeqServerURL() {
        return "http://localhost";
    }

    @Override
    public AgentsApi createAgentsApi() {
        return new AgentsApi(apiClient);
    }

    @Override
    public AssetsApi createAssetsApi() {
        return new AssetsApi(apiClient);
    }

    @Override
    public ConditionsApi createConditionsApi() {
        return new ConditionsApi(apiClient);
    }

    @Override
    public DatasourcesApi createDatasourcesApi() {
        return new DatasourcesApi(apiClient);
    }

    @Override
    public FormulasApi createFormulasApi() {
        return new FormulasApi(apiClient);
    }

    @Override
    public ItemsApi createItemsApi() {
        return new ItemsApi(apiClient);
    }

    @Override
    public RequestsApi createRequestsApi() {
        return new RequestsApi(apiClient);
    }

    @Override
    public ScalarsApi createScalarsApi() {
        return new ScalarsApi(apiClient);
    }

    @Override
    public SignalsApi createSignalsApi() {
        return new SignalsApi(apiClient);
    }

    @Override
    public SystemApi createSystemApi() {
        return new SystemApi(apiClient);
    }

    @Override
    public TreesApi createTreesApi() {
        return new TreesApi(apiClient);
    }

    @Override
    public UserGroupsApi createUserGroupsApi() {
        return new UserGroupsApi(apiClient);
    }
}
