package com.telderix.link.sdk.interfaces;

/**
 * A connector: the plug-in that owns a set of connections and their configuration.
 */
public interface Connector {
    /**
     * Saves the connector's configuration.
     */
    void saveConfig();
}
