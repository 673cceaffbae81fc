/*
 * Keeps configuration on the server through AgentsApi. When the name equals the agent name given
 * to initialize, it uses the agent's own record; otherwise it uses a connector record under that
 * agent. A load fetches the record, treats a missing or archived one as absent, and passes its
 * JSON and update time to JsonConfigObjectMapper so that defaults fill in. The update time is
 * converted to epoch milliseconds. A save serializes the object and creates or updates the
 * matching record. Change notices arrive through onConfigChanged and are routed to the callback
 * registered for that name. initialize must come before load and save, since it sets the API
 * provider, the agent name and the identification.
 */
package com.telderix.link.sdk.services;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.google.common.annotations.VisibleForTesting;
import com.telderix.api.AgentsApi;
import com.telderix.link.sdk.ConfigObject;
import com.telderix.link.sdk.ConfigObjectWrapper;
import com.telderix.link.sdk.interfaces.RemoteConfigChangeListener;
import com.telderix.link.sdk.interfaces.RemoteConfigObjectProvider;
import com.telderix.link.sdk.interfaces.SeeqApiProvider;
import com.telderix.link.sdk.utilities.AgentHelper;
import com.telderix.link.sdk.utilities.ApiRequestHelper;
import com.telderix.model.AgentInputV1;
import com.telderix.model.AgentOutputV1;
import com.telderix.model.ConnectorInputV1;
import com.telderix.model.ConnectorOutputV1;
import com.telderix.utilities.exception.RuntimeIOException;

import java.io.IOException;
import java.time.ZonedDateTime;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;

import lombok.extern.slf4j.Slf4j;

/**
 * Default of the configuration API service.  Reads/writes from the API.
 * If no value is found, or if the value isn't a compatible version,
 * the defaults are returned.
 *
 */
@Slf4j
public class DefaultRemoteConfigObjectProvider implements RemoteConfigObjectProvider, RemoteConfigChangeListener {
    /**
     * Derived from the agent name by AgentHelper in initialize, and used as the key in every agent
     * and connector request.
     */
    @VisibleForTesting
    String agentIdentification;
    private String agentName;
    private SeeqApiProvider apiProvider;

    @Override
    public void initialize(SeeqApiProvider apiProvider, String agentName) {
        this.apiProvider = apiProvider;
        this.agentName = agentName;
        this.agentIdentification = new AgentHelper(agentName).getAgentIdentification();
    }

    /**
     * Holds one callback per name; registering the same name again replaces the earlier callback.
     */
    private final Map<String, Consumer<String>> callbacks = new HashMap<>();

    @Override
    public void registerChangeCallback(String name, Consumer<String> callback) {
        this.callbacks.put(name, callback);
    }

    @Override
    public void unregisterChangeCallback(String name) {
        this.callbacks.remove(name);
    }

    @Override
    public ConfigObjectWrapper loadConfigObject(String name, ConfigObject[] supportedConfigObjects) throws IOException {
        // A new AgentsApi is obtained from the provider on every load and save.
        final AgentsApi agentsApi = apiProvider.createAgentsApi();

        if (isAgentConfiguration(name)) {
            // The result may be null, and a null result takes the same path as an archived agent.
            AgentOutputV1 agent = ApiRequestHelper.callNotFoundSafe(() -> agentsApi.getAgent(agentIdentification));

            // If the agent has been archived, ignore its configuration and use the defaults
            if (agent != null && agent.getIsArchived()) {
                agent = null;
            }
            
            Optional<AgentOutputV1> maybeAgent = Optional.ofNullable(agent);
            String json = maybeAgent.map(AgentOutputV1::getJson).orElse(null);
            // A missing record yields a null time here, because toEpochTime passes null through.
            Long modificationTime = toEpochTime(maybeAgent.map(AgentOutputV1::getUpdatedAt).orElse(null));

            return JsonConfigObjectMapper.toConfigObjectWrapper(json, supportedConfigObjects, "Error parsing remote JSON", modificationTime);
        } else {
            // The connector is looked up by config name under this agent's identification.
            ConnectorOutputV1 connector = ApiRequestHelper.callNotFoundSafe(() -> agentsApi.getConnector(agentIdentification, name));

            // If the connector has been archived, ignore its configuration and use the defaults
            if (connector != null && connector.getIsArchived()) {
                connector = null;
            }
            
            Optional<ConnectorOutputV1> maybeConnector = Optional.ofNullable(connector);
            String json = maybeConnector.map(ConnectorOutputV1::getJson).orElse(null);
            Long modificationTime = toEpochTime(maybeConnector.map(ConnectorOutputV1::getUpdatedAt).orElse(null));

            return JsonConfigObjectMapper.toConfigObjectWrapper(json, supportedConfigObjects, String.format("Error parsing remote JSON for '%s'", name), modificationTime);
        }
    }

    @Override
    public void saveConfigObject(String name, Object configObject) {
        final AgentsApi agentsApi = apiProvider.createAgentsApi();

        try {
            if (isAgentConfiguration(name)) {
                agentsApi.createOrUpdateAgent(agentIdentification, new AgentInputV1()
                        .propagateToAgent(false)
                        .json(JsonConfigObjectMapper.toJson(configObject)));
            } else {
                agentsApi.createOrUpdateConnector(agentIdentification, name, new ConnectorInputV1()
                        .propagateToAgent(false)
                        .json(JsonConfigObjectMapper.toJson(configObject)));
            }
        } catch (JsonProcessingException e) {
            throw new RuntimeIOException(e);
        }
    }

    private boolean isAgentConfiguration(String name) {
        // An exact, case-sensitive comparison; a null name throws NullPointerException.
        return name.equals(agentName);
    }

    @Override
    public void onConfigChanged(String name) {
        LOG.debug("{} configuration change event received from Seeq Server.", name);
        Consumer<String> callback = callbacks.get(name);
        // Events for names with no registered callback are logged and then dropped.
        if (callback != null)
            callback.accept(name);
    }
    
    /**
     * Parses an ISO-8601 timestamp that carries an offset or zone and returns epoch milliseconds;
     * null returns null, and text that ZonedDateTime cannot parse throws DateTimeParseException.
     */
    public static Long toEpochTime(String iso8601UTCDateTime) {
        if (iso8601UTCDateTime == null) {
            return null;
        }

        final ZonedDateTime dateTime = ZonedDateTime.parse(iso8601UTCDateTime);
        return dateTime.toInstant().toEpochMilli();
    }
}
