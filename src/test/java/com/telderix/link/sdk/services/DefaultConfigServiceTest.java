/*
 * Tests DefaultConfigService over two providers: a file provider on a temporary folder and a
 * remote provider bound to an agent. Saved objects load back, the store updated more recently
 * wins, and a tie goes to the server. Archived config or an unknown version falls back to the
 * first default, and editing a file triggers the change callback. setUp builds both providers and
 * initializes the service with them before each test.
 */
package com.telderix.link.sdk.services;

import com.telderix.ApiClient;
import com.telderix.api.AgentsApi;
import com.telderix.link.example.ExampleAgent;
import com.telderix.link.sdk.ConfigObject;

import java.io.File;
import java.nio.file.Path;
import java.time.Duration;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

class DefaultConfigServiceTest {
    private static final String AGENT = "Test Agent";
    private static final String CONNECTOR = "Test Connector";

    /**
     * Lombok supplies equals, the getters and both constructors, which the round-trip assertEquals
     * and the defaults array rely on.
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class TestConfig implements ConfigObject {
        /**
         * The version is what loadConfigObject compares against the defaults; "V9" matches none of
         * them and loads as DEFAULTS[0].
         */
        private String version;
        private String value;
    }

    /**
     * Order matters: the first entry is what loads when nothing usable is stored.
     */
    private static final ConfigObject[] DEFAULTS = {new TestConfig("V1", "default 1"), new TestConfig("V2", "default 2")};

    @TempDir
    Path folder;

    private final ApiClient apiClient = new ApiClient();
    private DefaultFileConfigObjectProvider file;
    private DefaultRemoteConfigObjectProvider remote;
    private DefaultConfigService service;

    @BeforeEach
    void setUp() {
        file = new DefaultFileConfigObjectProvider(Duration.ofMillis(100));
        file.initialize(folder);
        remote = new DefaultRemoteConfigObjectProvider();
        // ExampleAgent wraps the shared apiClient, whose server the tests use for update times and
        // archiving.
        remote.initialize(new ExampleAgent(apiClient), AGENT);
        service = new DefaultConfigService();
        service.initialize(file, remote);
    }

    @Test
    void savedObjectLoadsBackForAgentAndConnector() throws Exception {
        // The agent's own name and a connector name are both saved and loaded back.
        for (String name : new String[] {AGENT, CONNECTOR}) {
            TestConfig saved = new TestConfig("V2", "saved for " + name);
            service.saveConfigObject(name, saved);
            assertEquals(saved, service.loadConfigObject(name, DEFAULTS));
        }
    }

    @Test
    void newerPersistedSideWinsAndATieGoesToTheServer() throws Exception {
        service.saveConfigObject(CONNECTOR, new TestConfig("V1", "server"));
        // The file provider keeps an object as "<name>.json" in the folder; writing that file
        // directly makes it hold a different value from the server.
        File configFile = folder.resolve(CONNECTOR + ".json").toFile();
        FileUtils.writeStringToFile(configFile, JsonConfigObjectMapper.toJson(new TestConfig("V1", "file")), "UTF-8");
        // The server's update time in epoch milliseconds, the same unit File.setLastModified
        // takes, so plus or minus 60_000 is one minute.
        long serverTime = DefaultRemoteConfigObjectProvider.toEpochTime(
                new AgentsApi(apiClient).getConnector(remote.agentIdentification, CONNECTOR).getUpdatedAt());

        // A file one minute newer than the server wins; equal times and an older file both give
        // the server's value.
        configFile.setLastModified(serverTime + 60_000);
        assertEquals("file", ((TestConfig) service.loadConfigObject(CONNECTOR, DEFAULTS)).getValue());
        configFile.setLastModified(serverTime);
        assertEquals("server", ((TestConfig) service.loadConfigObject(CONNECTOR, DEFAULTS)).getValue());
        configFile.setLastModified(serverTime - 60_000);
        assertEquals("server", ((TestConfig) service.loadConfigObject(CONNECTOR, DEFAULTS)).getValue());

        // a stored file wins over a server that has nothing
        file.saveConfigObject("file only", new TestConfig("V1", "file"));
        assertEquals("file", ((TestConfig) service.loadConfigObject("file only", DEFAULTS)).getValue());
    }

    @Test
    void archivedAgentOrConnectorAndUnknownVersionGiveTheFirstDefault() throws Exception {
        remote.saveConfigObject(AGENT, new TestConfig("V2", "agent"));
        remote.saveConfigObject(CONNECTOR, new TestConfig("V2", "connector"));
        // A null connector archives the agent's own config; the next call archives the
        // connector's.
        apiClient.getServer().setConfigArchived(remote.agentIdentification, null, true);
        apiClient.getServer().setConfigArchived(remote.agentIdentification, CONNECTOR, true);

        // assertSame checks that the default instance itself is returned, not an equal object.
        assertSame(DEFAULTS[0], service.loadConfigObject(AGENT, DEFAULTS));
        assertSame(DEFAULTS[0], service.loadConfigObject(CONNECTOR, DEFAULTS));

        // Saved through the service with a version that no default has.
        service.saveConfigObject("newer", new TestConfig("V9", "unknown version"));
        assertSame(DEFAULTS[0], service.loadConfigObject("newer", DEFAULTS));
    }

    @Test
    void changedFileCallsTheRegisteredCallback() throws Exception {
        CompletableFuture<String> changed = new CompletableFuture<>();
        // The callback receives the config name; completing the future with it lets the test wait
        // for the notification.
        service.registerChangeCallback(CONNECTOR, changed::complete);
        try {
            FileUtils.writeStringToFile(folder.resolve(CONNECTOR + ".json").toFile(),
                    JsonConfigObjectMapper.toJson(new TestConfig("V1", "edited")), "UTF-8");
            // Waits up to 30 seconds for the file provider to notice the new file.
            assertEquals(CONNECTOR, changed.get(30, TimeUnit.SECONDS));
        } finally {
            // Unregistered in finally so that the callback does not outlive a failing test.
            service.unregisterChangeCallback(CONNECTOR);
        }
    }
}
