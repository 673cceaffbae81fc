package com.telderix.link.sdk;

/**
 * When a connection is indexed. It is part of an indexing connection's configuration (its
 * "Indexing" entry) and the host hands it to the agent, which schedules the syncs.
 */
public class IndexingSchedule {
}
