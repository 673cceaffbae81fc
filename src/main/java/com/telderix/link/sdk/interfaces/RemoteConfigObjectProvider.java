package com.telderix.link.sdk.interfaces;

import com.telderix.link.sdk.ConfigObject;
import com.telderix.link.sdk.ConfigObjectWrapper;

import java.io.IOException;
import java.util.function.Consumer;

/**
 * Keeps configuration objects on the server, as the configuration of the agent or of one of its
 * connectors.
 */
public interface RemoteConfigObjectProvider {
    /**
     * The agent name tells which agent's configuration, and its connectors', is kept on the
     * server.
     */
    void initialize(SeeqApiProvider apiProvider, String agentName);

    ConfigObjectWrapper loadConfigObject(String name, ConfigObject[] defaultConfigObjects) throws IOException;

    void saveConfigObject(String name, Object configObject);

    void registerChangeCallback(String name, Consumer<String> callback);

    void unregisterChangeCallback(String name);
}
