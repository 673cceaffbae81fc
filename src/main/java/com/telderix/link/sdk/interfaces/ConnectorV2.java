package com.telderix.link.sdk.interfaces;

/**
 * A connector written against the SDK. The host initializes it with a
 * {@link ConnectorServiceV2}, through which it loads its configuration and adds its connections.
 */
public interface ConnectorV2 {
    /**
     * @return the name under which the connector's configuration is stored
     */
    String getName();

    /**
     * Receives the host's service, through which the configuration is loaded and the connections
     * are added.
     */
    void initialize(ConnectorServiceV2 connectorService) throws Exception;

    /**
     * Saves the connector's configuration through {@link ConnectorServiceV2#saveConfig}.
     */
    void saveConfig();
}
