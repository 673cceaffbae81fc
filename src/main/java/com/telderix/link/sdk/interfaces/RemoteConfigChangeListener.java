package com.telderix.link.sdk.interfaces;

/**
 * Told when the server reports that a configuration changed.
 */
public interface RemoteConfigChangeListener {
    /**
     * Receives the name of the configuration that changed.
     */
    void onConfigChanged(String name);
}
