package com.telderix.link.sdk;

import com.telderix.ApiClient;
import com.telderix.link.example.ExampleAgent;
import com.telderix.link.messages.agent.AgentMessages;
import com.telderix.link.messages.connector.request.RequestMessages;
import com.telderix.link.sdk.interfaces.Connection.ConnectionState;
import com.telderix.link.sdk.interfaces.ConnectorServiceV2;
import com.telderix.link.sdk.interfaces.ConnectorV2;
import com.telderix.link.sdk.interfaces.DatasourceConnectionServiceV2;
import com.telderix.link.sdk.interfaces.DatasourceConnectionV2;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Hosting a connection through ConnectorV2Host: the connect/monitor cycle, destroy, and the
 * licence check.
 */
class ConnectorV2HostTest {
    /**
     * A connection that records, at each connect(), the state and message it found. monitor()
     * takes its results from a queue (true once it is empty); connect() throws while
     * connectFailures lasts.
     */
    static class TestConnection implements DatasourceConnectionV2 {
        final boolean enabled;
        volatile DatasourceConnectionServiceV2 service;
        final List<String> seenAtConnect = new CopyOnWriteArrayList<>();
        final Queue<Object> monitorResults = new ConcurrentLinkedQueue<>();
        final AtomicInteger monitors = new AtomicInteger();
        final AtomicInteger disconnects = new AtomicInteger();
        final AtomicInteger connectFailures = new AtomicInteger();

        TestConnection(boolean enabled) {
            this.enabled = enabled;
        }

        @Override
        public void initialize(DatasourceConnectionServiceV2 connectionService) {
            if (enabled) {
                service = connectionService;
                service.enable();
            }
        }

        @Override
        public void connect() {
            seenAtConnect.add(service.getConnectionState() + "/" + service.getConnectionStatusMessage());
            if (connectFailures.getAndDecrement() > 0) {
                throw new IllegalStateException("Source unreachable");
            }
            service.setConnectionState(ConnectionState.CONNECTING);
            service.setConnectionState(ConnectionState.CONNECTED);
        }

        @Override
        public boolean monitor() {
            monitors.incrementAndGet();
            Object result = monitorResults.poll();
            if (result instanceof RuntimeException e) {
                throw e;
            }
            return result == null || (Boolean) result;
        }

        @Override
        public void disconnect() {
            disconnects.incrementAndGet();
        }

        @Override
        public void saveConfig() {
        }

        @Override
        public String getDatasourceClass() {
            return "Hosting Test";
        }

        @Override
        public String getDatasourceName() {
            return "Hosted";
        }

        @Override
        public String getDatasourceId() {
            return "hosted-1";
        }
    }

    private final ExampleAgent agent = new ExampleAgent(new ApiClient());
    private ConnectorV2Host host;

    private DatasourceConnectionV2Host host(DatasourceConnectionV2 connection) throws Exception {
        host = new ConnectorV2Host(agent, null, new ConnectorV2() {
            @Override
            public String getName() {
                return "Hosting Test Connector";
            }

            @Override
            public void initialize(ConnectorServiceV2 connectorService) {
                connectorService.addConnection(connection);
            }

            @Override
            public void saveConfig() {
            }
        });
        host.initialize();
        return host.getConnections().get(0);
    }

    @AfterEach
    void destroyHost() {
        if (host != null) {
            host.destroy();
        }
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        while (!condition.getAsBoolean()) {
            assertTrue(System.nanoTime() < deadline, "timed out");
            Thread.sleep(20);
        }
    }

    private static AgentMessages.DataDocument request(long requestId) {
        return AgentMessages.DataDocument.newBuilder()
                .setTransaction(RequestMessages.TransactionMessage.newBuilder()
                        .setRequest(RequestMessages.RequestMessage.newBuilder().setRequestId(requestId)))
                .build();
    }

    @Test
    void enabledConnectionIsConnected() throws Exception {
        TestConnection connection = new TestConnection(true);
        DatasourceConnectionV2Host hosted = host(connection);

        await(() -> hosted.getState() == ConnectionState.CONNECTED);
        assertEquals(List.of("DISCONNECTED/"), connection.seenAtConnect);
        assertEquals("", hosted.getConnectionMessage());
    }

    @Test
    void lostConnectionIsDisconnectedAndReconnected() throws Exception {
        TestConnection connection = new TestConnection(true);
        connection.monitorResults.add(false);
        DatasourceConnectionV2Host hosted = host(connection);

        await(() -> connection.seenAtConnect.size() == 2 && hosted.getState() == ConnectionState.CONNECTED);
        assertEquals(List.of("DISCONNECTED/", "DISCONNECTED/"), connection.seenAtConnect);
        assertEquals(1, connection.disconnects.get());
    }

    @Test
    void failuresInConnectAndMonitorBecomeTheMessage() throws Exception {
        TestConnection connection = new TestConnection(true);
        connection.connectFailures.set(1);
        connection.monitorResults.add(new IllegalStateException("Sensor lost"));
        DatasourceConnectionV2Host hosted = host(connection);

        // A failed connect() keeps the state, shows the failure and is retried by the cycle.
        await(() -> connection.seenAtConnect.size() == 2);
        assertEquals("DISCONNECTED/Source unreachable", connection.seenAtConnect.get(1));
        // A failed monitor() keeps the connection CONNECTED with the failure as its message, and
        // monitoring goes on.
        await(() -> connection.monitors.get() == 2);
        assertEquals(ConnectionState.CONNECTED, hosted.getState());
        assertEquals("Sensor lost", hosted.getConnectionMessage());
        assertEquals(2, connection.seenAtConnect.size());
        assertEquals(0, connection.disconnects.get());
    }

    @Test
    void connectionThatDoesNotEnableItselfIsNeverConnected() throws Exception {
        TestConnection connection = new TestConnection(false);
        DatasourceConnectionV2Host hosted = host(connection);

        Thread.sleep(300);
        assertEquals(ConnectionState.DISABLED, hosted.getState());
        host.destroy();
        host = null;
        assertEquals(ConnectionState.DISABLED, hosted.getState());
        assertTrue(connection.seenAtConnect.isEmpty());
        assertEquals(0, connection.disconnects.get());
    }

    @Test
    void destroyedConnectionIsDisabledAndIgnoresMessages() throws Exception {
        TestConnection connection = new TestConnection(true);
        DatasourceConnectionV2Host hosted = host(connection);
        await(() -> hosted.getState() == ConnectionState.CONNECTED);
        hosted.processMessage(request(1));
        assertNotNull(agent.takeMessage(Duration.ofSeconds(5)));

        host.destroy();
        host = null;
        assertEquals(ConnectionState.DISABLED, hosted.getState());
        assertEquals(1, connection.disconnects.get());
        hosted.processMessage(request(2));
        assertNull(agent.takeMessage(Duration.ofMillis(500)));
    }

    @Test
    void licenceIsRefusedWithTheReasonInTheLog() throws Exception {
        DatasourceConnectionV2Host hosted = host(new TestConnection(false));

        // slf4j-simple writes to whatever System.err is at the time of each log call.
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream stderr = System.err;
        System.setErr(new PrintStream(log, true, StandardCharsets.UTF_8));
        boolean licensed;
        try {
            licensed = hosted.isLicensed("Export Feature");
        } finally {
            System.setErr(stderr);
        }

        assertFalse(licensed);
        assertTrue(log.toString(StandardCharsets.UTF_8).contains("license does not include the feature Export Feature"),
                log.toString(StandardCharsets.UTF_8));
    }
}
