/*
 * Tests how a hosted connection moves through connect and monitor. RecordingConnection notes the
 * state and message the host shows at each connect(). It feeds monitor() scripted results or
 * exceptions and counts disconnects. Each test hosts one through the TestHosting extension and
 * polls the host's state with await, because connecting happens on the host's cycle rather than in
 * the test's own call. The cases are a normal connect then destroy, a lost connection that is
 * reconnected, failures in connect() and monitor() that become the status message, a connection
 * that never enables itself, and a refused licence whose reason is read from captured standard
 * error.
 */
package com.telderix.link.sdk;

import com.telderix.link.messages.connector.request.RequestMessages.RequestMessage;
import com.telderix.link.sdk.interfaces.Connection.ConnectionState;
import com.telderix.link.sdk.interfaces.DatasourceConnectionServiceV2;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

import static com.telderix.link.sdk.TestHosting.await;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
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
    static class RecordingConnection extends TestConnection {
        /**
         * Chosen per test. False makes initialize() skip the base class's setup, and the disabled
         * test then expects the host to stay DISABLED with connect() never called.
         */
        final boolean enabled;
        /**
         * Each entry is the state, a slash, then the message, e.g. "DISCONNECTED/" when the
         * message is empty. It is a copy-on-write list because the host's cycle adds to it while
         * the test thread reads it.
         */
        final List<String> seenAtConnect = new CopyOnWriteArrayList<>();
        /**
         * Holds Boolean results or RuntimeExceptions. One entry is taken per monitor() call, in
         * the order the test added them.
         */
        final Queue<Object> monitorResults = new ConcurrentLinkedQueue<>();
        final AtomicInteger monitors = new AtomicInteger();
        final AtomicInteger disconnects = new AtomicInteger();
        /**
         * How many connect() calls are still to fail. getAndDecrement lets it drop below zero,
         * which only keeps later calls succeeding.
         */
        final AtomicInteger connectFailures = new AtomicInteger();

        RecordingConnection(boolean enabled) {
            this.enabled = enabled;
        }

        @Override
        public void initialize(DatasourceConnectionServiceV2 connectionService) {
            if (enabled) {
                super.initialize(connectionService);
            }
        }

        @Override
        public void connect() {
            // Recorded before the failure check, so a failed attempt is listed too. This is why
            // the failure test finds the first attempt's message in the second entry.
            seenAtConnect.add(service.getConnectionState() + "/" + service.getConnectionStatusMessage());
            // With 1 set, the first call reads 1 and throws, and the second reads 0 and goes on to
            // connect.
            if (connectFailures.getAndDecrement() > 0) {
                throw new IllegalStateException("Source unreachable");
            }
            // Moves to CONNECTING before the base class's connect() runs; the tests then wait for
            // the host to report CONNECTED.
            service.setConnectionState(ConnectionState.CONNECTING);
            super.connect();
        }

        @Override
        public boolean monitor() {
            monitors.incrementAndGet();
            // poll() gives null on an empty queue, and the return below treats that as a healthy
            // check, so monitoring goes on once the scripted results run out.
            Object result = monitorResults.poll();
            // A queued exception is thrown from monitor() itself, to show how the host handles a
            // failing check.
            if (result instanceof RuntimeException e) {
                throw e;
            }
            // The cast only meets Boolean entries, since exceptions were thrown above.
            return result == null || (Boolean) result;
        }

        @Override
        public void disconnect() {
            disconnects.incrementAndGet();
        }
    }

    @RegisterExtension
    final TestHosting hosting = new TestHosting();

    @Test
    void enabledConnectionIsConnectedUntilDestroyedAndThenIgnoresMessages() throws Exception {
        RecordingConnection connection = new RecordingConnection(true);
        DatasourceConnectionV2Host hosted = hosting.host(connection);

        // Connecting runs on the host's cycle, so the state is polled until it arrives rather than
        // checked at once.
        await(() -> hosted.getState() == ConnectionState.CONNECTED);
        // A single connect() call, which found the connection DISCONNECTED with an empty message.
        assertEquals(List.of("DISCONNECTED/"), connection.seenAtConnect);
        assertEquals("", hosted.getConnectionMessage());
        // A request asked while hosted is answered; request 2 below, sent after destroy, is the
        // contrast.
        hosting.ask(hosted, RequestMessage.newBuilder().setRequestId(1));

        hosting.destroy();
        // After destroy the state is DISABLED and disconnect() has run exactly once.
        assertEquals(ConnectionState.DISABLED, hosted.getState());
        assertEquals(1, connection.disconnects.get());
        // Sent without waiting for an answer; the agent is expected to receive nothing within 500
        // ms.
        TestHosting.send(hosted, RequestMessage.newBuilder().setRequestId(2));
        assertNull(hosting.agent.takeMessage(Duration.ofMillis(500)));
    }

    @Test
    void lostConnectionIsDisconnectedAndReconnected() throws Exception {
        RecordingConnection connection = new RecordingConnection(true);
        // One false from monitor() reports a lost connection; later checks take true from the
        // empty queue.
        connection.monitorResults.add(false);
        DatasourceConnectionV2Host hosted = hosting.host(connection);

        // Two connect() calls and CONNECTED again. Both calls found DISCONNECTED with no message,
        // and disconnect() ran once between them.
        await(() -> connection.seenAtConnect.size() == 2 && hosted.getState() == ConnectionState.CONNECTED);
        assertEquals(List.of("DISCONNECTED/", "DISCONNECTED/"), connection.seenAtConnect);
        assertEquals(1, connection.disconnects.get());
    }

    @Test
    void failuresInConnectAndMonitorBecomeTheMessage() throws Exception {
        RecordingConnection connection = new RecordingConnection(true);
        // Only the first connect() throws; the first monitor() throws its queued exception.
        connection.connectFailures.set(1);
        connection.monitorResults.add(new IllegalStateException("Sensor lost"));
        DatasourceConnectionV2Host hosted = hosting.host(connection);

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
        RecordingConnection connection = new RecordingConnection(false);
        DatasourceConnectionV2Host hosted = hosting.host(connection);

        // Gives the host's cycle time to connect, if it were going to, before the state is
        // checked.
        Thread.sleep(300);
        assertEquals(ConnectionState.DISABLED, hosted.getState());
        // Destroying a connection that never connected leaves it DISABLED and does not call
        // disconnect().
        hosting.destroy();
        assertEquals(ConnectionState.DISABLED, hosted.getState());
        assertTrue(connection.seenAtConnect.isEmpty());
        assertEquals(0, connection.disconnects.get());
    }

    @Test
    void licenceIsRefusedWithTheReasonInTheLog() throws Exception {
        DatasourceConnectionV2Host hosted = hosting.host(new RecordingConnection(false));

        // slf4j-simple writes to whatever System.err is at the time of each log call.
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Kept so the finally block can restore it even if isLicensed throws, and later tests then
        // log to the real stream.
        PrintStream stderr = System.err;
        System.setErr(new PrintStream(log, true, StandardCharsets.UTF_8));
        boolean licensed;
        try {
            licensed = hosted.isLicensed("Export Feature");
        } finally {
            System.setErr(stderr);
        }

        assertFalse(licensed);
        // The captured log doubles as the assertion's message, so a failure shows what was
        // actually logged.
        assertTrue(log.toString(StandardCharsets.UTF_8).contains("license does not include the feature Export Feature"),
                log.toString(StandardCharsets.UTF_8));
    }
}
