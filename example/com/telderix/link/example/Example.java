/*
 * Runs a whole connector session in one process against an ApiClient. ExampleAgent serves as the
 * agent, a config service is built from a file store and a remote store, and ExampleConnector is
 * hosted through ConnectorV2Host. The host's initialize loads the connector's config and adds one
 * ExampleConnection for each configured entry. main then waits for the first connection to report
 * CONNECTED, runs a full index through the agent, and feeds that connection a signal request.
 * Finally it prints the message the connection sent back, prints what the ApiClient's server
 * holds, and tears the host down.
 */
package com.telderix.link.example;

import com.telderix.ApiClient;
import com.telderix.link.messages.agent.AgentMessages;
import com.telderix.link.messages.connector.request.RequestMessages;
import com.telderix.link.messages.connector.signal.SignalConnectionMessages;
import com.telderix.link.sdk.ConfigObject;
import com.telderix.link.sdk.ConnectorV2Host;
import com.telderix.link.sdk.DatasourceConnectionV2Host;
import com.telderix.link.sdk.DefaultIndexingDatasourceConnectionConfig;
import com.telderix.link.sdk.DefaultPullDatasourceConnectionConfig;
import com.telderix.link.sdk.interfaces.ConditionPullDatasourceConnection;
import com.telderix.link.sdk.interfaces.Connection;
import com.telderix.link.sdk.interfaces.ConnectorServiceV2;
import com.telderix.link.sdk.interfaces.ConnectorV2;
import com.telderix.link.sdk.interfaces.DatasourceConnectionServiceV2;
import com.telderix.link.sdk.interfaces.GetCapsulesParameters;
import com.telderix.link.sdk.interfaces.GetSamplesParameters;
import com.telderix.link.sdk.interfaces.SignalPullDatasourceConnection;
import com.telderix.link.sdk.interfaces.SyncMode;
import com.telderix.link.sdk.services.DefaultConfigService;
import com.telderix.link.sdk.services.DefaultFileConfigObjectProvider;
import com.telderix.link.sdk.services.DefaultRemoteConfigObjectProvider;
import com.telderix.link.sdk.utilities.Capsule;
import com.telderix.link.sdk.utilities.Sample;
import com.telderix.link.sdk.utilities.TimeInstant;
import com.telderix.model.AssetInputV1;
import com.telderix.model.AssetTreeSingleInputV1;
import com.telderix.model.ConditionUpdateInputV1;
import com.telderix.model.SignalWithIdInputV1;

import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import lombok.Data;

/**
 * The start: plays the agent, hosts a small connector of its own, runs an index, sends a signal
 * request and prints what comes back and what the stand-in server holds.
 */
public class Example {
    /**
     * Timestamps in this file are nanosecond counts, so MINUTE is 60,000,000,000 and HOUR is
     * 3,600,000,000,000, and each serves as both a rounding unit and a step size.
     */
    private static final long MINUTE = TimeUnit.MINUTES.toNanos(1);
    private static final long HOUR = TimeUnit.HOURS.toNanos(1);

    public static void main(String[] args) throws Exception {
        ApiClient apiClient = new ApiClient();
        ExampleAgent agent = new ExampleAgent(apiClient);

        DefaultFileConfigObjectProvider fileProvider = new DefaultFileConfigObjectProvider();
        // The file store gets a directory created for this run, so it holds nothing from an
        // earlier run.
        fileProvider.initialize(Files.createTempDirectory("example-agent"));
        DefaultRemoteConfigObjectProvider remoteProvider = new DefaultRemoteConfigObjectProvider();
        // The remote store reaches the server through the agent, which is also the API provider
        // for the connections.
        remoteProvider.initialize(agent, agent.getDisplayName());
        DefaultConfigService configService = new DefaultConfigService();
        configService.initialize(fileProvider, remoteProvider);

        // host.initialize runs ExampleConnector.initialize, which adds its connections before
        // returning, so the list read on the next lines is already filled; get(0) throws if the
        // loaded config lists no connection.
        ConnectorV2Host host = new ConnectorV2Host(agent, configService, new ExampleConnector());
        host.initialize();
        DatasourceConnectionV2Host connection = host.getConnections().get(0);
        // This spins every 50 ms with no time limit until the state turns CONNECTED, which
        // ExampleConnection.connect sets.
        while (connection.getState() != Connection.ConnectionState.CONNECTED) {
            Thread.sleep(50);
        }
        System.out.println("Connection: " + connection);

        // agent.index blocks until the sync's callback has run and returns its SyncResult.
        System.out.println("Index: " + agent.index(connection, SyncMode.FULL));

        // The request asks for the "temperature" signal, which index put under that data ID, over
        // 10 to 15 minutes after timestamp zero. Any message the connection sends in reply goes to
        // the agent's queue.
        connection.processMessage(AgentMessages.DataDocument.newBuilder()
                .setDestinationConnectionId(connection.getConnectionId())
                .setTransaction(RequestMessages.TransactionMessage.newBuilder()
                        .setRequest(RequestMessages.RequestMessage.newBuilder()
                                .setRequestId(1)
                                .setSignalRequest(SignalConnectionMessages.SignalRequestMessage.newBuilder()
                                        .setSignalId("temperature")
                                        .setStartTime(10 * MINUTE)
                                        .setEndTime(15 * MINUTE))))
                .build());
        // takeMessage returns null, printed as "null", when nothing arrives within 10 seconds.
        System.out.println("Response to the signal request:\n" + agent.takeMessage(Duration.ofSeconds(10)));

        System.out.println("The server holds:\n" + apiClient.getServer());
        // destroy destroys each connection host, so the second print shows the connection's state
        // after teardown.
        host.destroy();
        System.out.println("Connection: " + connection);
    }

    /**
     * The connector's configuration, as stored in a file and on the server.
     */
    @Data
    public static class ExampleConnectorConfig implements ConfigObject {
        /**
         * This string is written as the config's Version, which a load compares to pick the
         * matching candidate class.
         */
        private String version = "Example Connector V1";
        /**
         * These are the defaults, used when no store holds this connector's config: one enabled
         * connection with the ID "example-plant".
         */
        private List<DefaultPullDatasourceConnectionConfig> connections = Collections.singletonList(defaultConnection());

        private static DefaultPullDatasourceConnectionConfig defaultConnection() {
            DefaultPullDatasourceConnectionConfig config = new DefaultPullDatasourceConnectionConfig();
            config.setName("Example Plant");
            config.setId("example-plant");
            config.setEnabled(true);
            return config;
        }
    }

    /**
     * The connector has one config object, and its connections share entries of that object's
     * list.
     */
    static class ExampleConnector implements ConnectorV2 {
        private ConnectorServiceV2 connectorService;
        private ExampleConnectorConfig config;

        @Override
        public String getName() {
            // The host keys both loadConfig and saveConfig by this name, so renaming it leaves a
            // config stored under the old name unread.
            return "Example Connector";
        }

        @Override
        public void initialize(ConnectorServiceV2 connectorService) throws Exception {
            this.connectorService = connectorService;
            // The single default candidate is passed, and the result is cast back; any other
            // ConfigObject type returned would throw ClassCastException.
            this.config = (ExampleConnectorConfig) connectorService.loadConfig(new ConfigObject[] {new ExampleConnectorConfig()});
            // Writes the loaded config, or the defaults if nothing was stored, back through the
            // host's config service.
            saveConfig();
            // Each entry is handed over as the same list element, so a change the connection makes
            // to its config is saved by saveConfig. addConnection wraps and initializes each
            // connection at once.
            config.getConnections().forEach(c -> connectorService.addConnection(new ExampleConnection(this, c)));
        }

        @Override
        public void saveConfig() {
            connectorService.saveConfig(config);
        }
    }

    /**
     * Serves a signal with a sample every minute and a condition with a capsule every hour, and
     * indexes them under a small asset tree.
     */
    static class ExampleConnection implements SignalPullDatasourceConnection, ConditionPullDatasourceConnection {
        private final ExampleConnector connector;
        private final DefaultPullDatasourceConnectionConfig config;
        /**
         * Null until initialize runs; connect and index rely on it being set.
         */
        private DatasourceConnectionServiceV2 connectionService;

        ExampleConnection(ExampleConnector connector, DefaultPullDatasourceConnectionConfig config) {
            this.connector = connector;
            this.config = config;
        }

        @Override
        public void initialize(DatasourceConnectionServiceV2 connectionService) {
            this.connectionService = connectionService;
            // A connection whose config has Enabled false is never enabled here.
            if (config.isEnabled()) {
                connectionService.enable();
            }
        }

        @Override
        public void connect() {
            // There is no real source to reach, so connecting only reports CONNECTED.
            connectionService.setConnectionState(Connection.ConnectionState.CONNECTED);
        }

        @Override
        public boolean monitor() {
            // Always reports the connection as healthy.
            return true;
        }

        @Override
        public void disconnect() {
        }

        /**
         * Builds plant > Area A > {Temperature, Hourly Check}, linking items by data ID. The
         * relationship strings must match the data IDs set here, and "temperature" is also the ID
         * main requests.
         */
        @Override
        public void index(SyncMode syncMode) throws Exception {
            AssetInputV1 root = new AssetInputV1();
            root.setName(config.getName());
            root.setDataId("plant");
            // The root asset takes the connection's configured name, which is "Example Plant" by
            // default.
            connectionService.putRootAsset(root);
            AssetInputV1 area = new AssetInputV1();
            area.setName("Area A");
            area.setDataId("area-a");
            connectionService.putAsset(area);
            connectionService.putRelationship(relationship("plant", "area-a"));

            SignalWithIdInputV1 signal = new SignalWithIdInputV1();
            signal.setName("Temperature");
            signal.setDataId("temperature");
            signal.setValueUnitOfMeasure("degC");
            connectionService.putSignal(signal);
            connectionService.putRelationship(relationship("area-a", "temperature"));

            ConditionUpdateInputV1 condition = new ConditionUpdateInputV1();
            condition.setName("Hourly Check");
            condition.setDataId("hourly-check");
            // The condition allows capsules up to an hour long, while getCapsules makes each one
            // 15 minutes long.
            condition.setMaximumDuration("1h");
            connectionService.putCondition(condition);
            connectionService.putRelationship(relationship("area-a", "hourly-check"));
        }

        private static AssetTreeSingleInputV1 relationship(String parentDataId, String childDataId) {
            AssetTreeSingleInputV1 relationship = new AssetTreeSingleInputV1();
            relationship.setParentDataId(parentDataId);
            relationship.setChildDataId(childDataId);
            return relationship;
        }

        @Override
        public Stream<Sample> getSamples(GetSamplesParameters parameters) {
            // from the last sample at or before the start to the first at or after the end
            long first = parameters.getStartTime().roundDown(MINUTE).getTimestamp();
            // The end is rounded up, so the sample at or after the end is included.
            long last = parameters.getEndTime().roundUp(MINUTE).getTimestamp();
            // For start 10 min and end 15 min, keys run 10, 11 … 15, giving six samples whose
            // values are 20 + (minute % 10), which is 20.0 up to 25.0.
            return Stream.iterate(first, key -> key <= last, key -> key + MINUTE)
                    .map(key -> new Sample(new TimeInstant(key), 20.0 + (key / MINUTE) % 10));
        }

        @Override
        public Stream<Capsule> getCapsules(GetCapsulesParameters parameters) {
            // Capsule starts are whole hours, beginning at the hour at or before the start. For
            // start 70 min and end 150 min the first start is 60 min, so capsules 60–75 and
            // 120–135 are returned, and 180 stops the stream.
            long first = parameters.getStartTime().roundDown(HOUR).getTimestamp();
            long last = parameters.getEndTime().getTimestamp();
            // The test is a strict "<", so a capsule that would start exactly at the end time is
            // left out.
            return Stream.iterate(first, start -> start < last, start -> start + HOUR)
                    .map(start -> new Capsule(new TimeInstant(start), new TimeInstant(start + 15 * MINUTE),
                            Collections.singletonList(new Capsule.Property("Checked By", "example", null))));
        }

        @Override
        public DefaultIndexingDatasourceConnectionConfig getConfiguration() {
            // The pull config is returned as its indexing supertype.
            return config;
        }

        @Override
        public Integer getMaxResultsPerRequest() {
            // Null passes through, which leaves request limits as asked.
            return config.getMaxResultsPerRequest();
        }

        @Override
        public Integer getMaxConcurrentRequests() {
            // Null passes through, which means no limit on concurrent requests.
            return config.getMaxConcurrentRequests();
        }

        @Override
        public void saveConfig() {
            // Saves the whole connector config, which contains this connection's entry.
            connector.saveConfig();
        }

        @Override
        public String getDatasourceClass() {
            return "Example";
        }

        @Override
        public String getDatasourceName() {
            return config.getName();
        }

        @Override
        public String getDatasourceId() {
            return config.getId();
        }
    }
}
