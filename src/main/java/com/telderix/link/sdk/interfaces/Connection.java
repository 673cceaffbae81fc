package com.telderix.link.sdk.interfaces;

/**
 * A connection to a data source, which the agent enables, disables and monitors.
 */
public interface Connection {
    /**
     * The states of a connection. A disabled connection is never connected and ignores requests;
     * an enabled one moves between DISCONNECTED, CONNECTING and CONNECTED.
     */
    enum ConnectionState {
        DISABLED,
        DISCONNECTED,
        /**
         * Between DISCONNECTED and CONNECTED while a connect attempt runs.
         */
        CONNECTING,
        CONNECTED
    }
}
