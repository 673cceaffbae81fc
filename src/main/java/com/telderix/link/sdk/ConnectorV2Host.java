/*
 * Acts both as the Connector that the agent drives and as the ConnectorServiceV2 handed to the
 * hosted connector. initialize gives the host to the connector, which calls back into loadConfig,
 * saveConfig and addConnection during that call. Config loads and saves are keyed by the
 * connector's name. Connection hosts go into a copy-on-write list, so getConnections can be
 * iterated while connections are being added.
 */
package com.telderix.link.sdk;

import com.telderix.link.messages.agent.AgentMessages;
import com.telderix.link.sdk.interfaces.AgentService;
import com.telderix.link.sdk.interfaces.ConditionPullDatasourceConnection;
import com.telderix.link.sdk.interfaces.ConfigService;
import com.telderix.link.sdk.interfaces.Connector;
import com.telderix.link.sdk.interfaces.ConnectorServiceV2;
import com.telderix.link.sdk.interfaces.ConnectorV2;
import com.telderix.link.sdk.interfaces.DatasourceConnectionV2;
import com.telderix.link.sdk.interfaces.SignalPullDatasourceConnection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import lombok.Getter;

/**
 * What the agent calls to host one connector. Each connection the connector adds becomes a
 * {@link DatasourceConnectionV2Host}, which the agent reaches through {@link #getConnections()}.
 */
public class ConnectorV2Host implements Connector, ConnectorServiceV2 {
    private final AgentService agentService;
    private final ConfigService configService;
    private final ConnectorV2 connector;

    @Getter
    private final List<DatasourceConnectionV2Host> connections = new CopyOnWriteArrayList<>();

    public ConnectorV2Host(AgentService agentService, ConfigService configService, ConnectorV2 connector) {
        this.agentService = agentService;
        this.configService = configService;
        this.connector = connector;
    }

    public void initialize() throws Exception {
        connector.initialize(this);
    }

    public void destroy() {
        // Connections are destroyed in the order they were added, and none are removed from the
        // list.
        connections.forEach(DatasourceConnectionV2Host::destroy);
    }

    @Override
    public void addConnection(DatasourceConnectionV2 connection) {
        // The services come from the interfaces the connection implements. ExampleConnection
        // implements both, so it gets SIGNAL and CONDITION, while a connection with neither gets
        // an empty array.
        List<AgentMessages.DatasourceService> services = new ArrayList<>();
        if (connection instanceof SignalPullDatasourceConnection) {
            services.add(AgentMessages.DatasourceService.SIGNAL);
        }
        if (connection instanceof ConditionPullDatasourceConnection) {
            services.add(AgentMessages.DatasourceService.CONDITION);
        }
        DatasourceConnectionV2Host host = new DatasourceConnectionV2Host(agentService, this, connection,
                services.toArray(new AgentMessages.DatasourceService[0]));
        // The host is listed before its initialize runs.
        connections.add(host);
        host.initialize();
    }

    @Override
    public ConfigObject loadConfig(ConfigObject[] defaultConfigObjects) throws IOException {
        return configService.loadConfigObject(connector.getName(), defaultConfigObjects);
    }

    @Override
    public void saveConfig(ConfigObject configObject) {
        configService.saveConfigObject(connector.getName(), configObject);
    }

    @Override
    public void saveConfig() {
        // The no-argument save asks the connector to save, and ExampleConnector does so by calling
        // back into saveConfig(ConfigObject).
        connector.saveConfig();
    }
}
