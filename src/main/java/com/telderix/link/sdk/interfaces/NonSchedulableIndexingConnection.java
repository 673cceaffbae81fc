package com.telderix.link.sdk.interfaces;

/**
 * Marks an indexing connection whose indexing the agent must not schedule.
 */
public interface NonSchedulableIndexingConnection {
}
