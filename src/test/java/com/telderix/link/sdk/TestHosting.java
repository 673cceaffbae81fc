/*
 * Hosts each test connection through its own ConnectorV2Host, all sharing one ExampleAgent, and
 * lets a test send requests to a connection and read the responses the agent receives. host wraps
 * the connection in a connector whose initialize adds it, so the connection comes back wrapped in
 * a DatasourceConnectionV2Host. send, answer and ask move messages in and out, and await polls for
 * state that changes on other threads. Every host made is kept until destroy, which JUnit calls
 * after each test.
 */
package com.telderix.link.sdk;

import com.telderix.ApiClient;
import com.telderix.link.example.ExampleAgent;
import com.telderix.link.messages.agent.AgentMessages;
import com.telderix.link.messages.connector.request.RequestMessages.RequestMessage;
import com.telderix.link.messages.connector.request.RequestMessages.ResponseMessage;
import com.telderix.link.messages.connector.request.RequestMessages.TransactionMessage;
import com.telderix.link.sdk.interfaces.ConnectorServiceV2;
import com.telderix.link.sdk.interfaces.ConnectorV2;
import com.telderix.link.sdk.interfaces.DatasourceConnectionV2;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.extension.AfterEachCallback;
import org.junit.jupiter.api.extension.ExtensionContext;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Hosts test connections as the agent does: each through its own ConnectorV2Host on one
 * ExampleAgent over one stand-in ApiClient. As a JUnit extension it destroys them after each test.
 */
public class TestHosting implements AfterEachCallback {
    /**
     * How long a test waits for something that should happen: generous, for a loaded machine.
     */
    public static final Duration WAIT = Duration.ofSeconds(30);

    public final ExampleAgent agent = new ExampleAgent(new ApiClient());
    /**
     * A copy-on-write list, so destroy can iterate it while another thread adds a host.
     */
    private final List<ConnectorV2Host> hosts = new CopyOnWriteArrayList<>();

    public DatasourceConnectionV2Host host(DatasourceConnectionV2 connection) throws Exception {
        ConnectorV2Host host = new ConnectorV2Host(agent, null, new ConnectorV2() {
            @Override
            public String getName() {
                return "Test Connector";
            }

            @Override
            public void initialize(ConnectorServiceV2 connectorService) {
                connectorService.addConnection(connection);
            }

            @Override
            public void saveConfig() {
            }
        });
        // The host is recorded before initialize, so destroy also reaches a host whose initialize
        // throws.
        hosts.add(host);
        host.initialize();
        // The connector adds exactly one connection, so the first connection is the one passed in.
        return host.getConnections().get(0);
    }

    /**
     * Destroys every host so far, as the agent does when it stops.
     */
    public void destroy() {
        // The list is cleared afterwards, so a second destroy, or afterEach after an explicit
        // destroy, does nothing.
        hosts.forEach(ConnectorV2Host::destroy);
        hosts.clear();
    }

    @Override
    public void afterEach(ExtensionContext context) {
        destroy();
    }

    public static void send(DatasourceConnectionV2Host host, RequestMessage.Builder request) {
        host.processMessage(AgentMessages.DataDocument.newBuilder()
                .setTransaction(TransactionMessage.newBuilder().setRequest(request)).build());
    }

    /**
     * @return the next response a connection sent to the agent
     */
    public ResponseMessage answer() throws InterruptedException {
        // Waits up to WAIT; a null document means nothing arrived, and the test fails.
        AgentMessages.DataDocument document = agent.takeMessage(WAIT);
        assertNotNull(document, "no answer came");
        return document.getTransaction().getResponse();
    }

    public ResponseMessage ask(DatasourceConnectionV2Host host, RequestMessage.Builder request) throws InterruptedException {
        send(host, request);
        ResponseMessage response = answer();
        // answer takes the next response whatever request it belongs to, so this fails if an
        // earlier response was still queued.
        assertEquals(request.getRequestId(), response.getRequestId());
        return response;
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        // The deadline uses nanoTime. The condition is checked every 20 ms, and the test fails
        // once WAIT passes without it holding.
        long deadline = System.nanoTime() + WAIT.toNanos();
        while (!condition.getAsBoolean()) {
            assertTrue(System.nanoTime() < deadline, "timed out");
            Thread.sleep(20);
        }
    }
}
