package com.telderix.link.sdk.interfaces;

import com.telderix.link.sdk.ConfigObject;

import java.io.IOException;

/**
 * What the host offers a {@link ConnectorV2}.
 */
public interface ConnectorServiceV2 {
    /**
     * Hosts the connection: it is initialized and made known to the agent.
     */
    void addConnection(DatasourceConnectionV2 connection);

    /**
     * @param defaultConfigObjects one default per supported version; the first is used when
     *                             nothing matching is stored
     */
    ConfigObject loadConfig(ConfigObject[] defaultConfigObjects) throws IOException;

    /**
     * Stores the configuration under the connector's name, where loadConfig finds it again.
     */
    void saveConfig(ConfigObject configObject);
}
