package com.telderix.link.sdk.utilities;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Derives the identification an agent is known by on the server: "<host>: <agent name>", the same
 * on every start on the same machine, so the agent finds its stored configuration again.
 */
public class AgentHelper {
    private final String agentName;

    public AgentHelper(String agentName) {
        this.agentName = agentName;
    }

    /**
     * A fixed placeholder replaces the host name when it cannot be resolved, as in connection ids.
     */
    public String getAgentIdentification() {
        String machineName;
        // On a machine whose own name does not resolve, every agent with this name gets the same
        // identification.
        try {
            machineName = InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            machineName = "Unknown Machine Name";
        }
        return machineName + ": " + agentName;
    }
}
