package com.telderix.link.sdk;

/**
 * A configuration object that is saved as JSON, in a file and on the server. Each version of a
 * configuration is its own class; the Version read back from the JSON tells which class the JSON
 * was written from, so a load keeps the candidate whose version matches.
 */
public interface ConfigObject {
    /**
     * @return the version of this configuration object, as written in its JSON
     */
    String getVersion();
}
