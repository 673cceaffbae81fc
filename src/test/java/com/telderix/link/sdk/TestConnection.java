/*
 * A DatasourceConnectionV2 for tests that enables itself in initialize, reports itself connected
 * as soon as connect is called and answers every monitor call with true. Subclasses override the
 * parts a test needs.
 */
package com.telderix.link.sdk;

import com.telderix.link.sdk.interfaces.Connection.ConnectionState;
import com.telderix.link.sdk.interfaces.DatasourceConnectionServiceV2;
import com.telderix.link.sdk.interfaces.DatasourceConnectionV2;

/**
 * A connection that enables itself, connects at once and stays connected; tests override the
 * parts they look at.
 */
public class TestConnection implements DatasourceConnectionV2 {
    protected volatile DatasourceConnectionServiceV2 service;

    @Override
    public void initialize(DatasourceConnectionServiceV2 connectionService) {
        service = connectionService;
        // initialize must run before connect, because connect uses the service stored here.
        service.enable();
    }

    @Override
    public void connect() {
        service.setConnectionState(ConnectionState.CONNECTED);
    }

    @Override
    public boolean monitor() {
        return true;
    }

    @Override
    public void disconnect() {
    }

    @Override
    public void saveConfig() {
    }

    @Override
    public String getDatasourceClass() {
        return "Test";
    }

    @Override
    public String getDatasourceName() {
        // This is the runtime class name, so each subclass gets its own name and id without
        // overriding these.
        return getClass().getSimpleName();
    }

    @Override
    public String getDatasourceId() {
        return getClass().getSimpleName();
    }
}
