package com.telderix.link.sdk.interfaces;

import com.telderix.link.sdk.ConfigObject;

import java.io.IOException;
import java.util.function.Consumer;

/**
 * Loads and saves configuration objects by name, from a file and from the server.
 */
public interface ConfigService {
    /**
     * Gives the file and server stores that configuration objects are loaded from and saved to.
     */
    void initialize(FileConfigObjectProvider fileConfigObjectProvider, RemoteConfigObjectProvider remoteConfigObjectProvider);

    @Deprecated
    String getGlobalArgument(String argumentName);

    /**
     * @param defaultConfigObjects one default per supported version; the first is used when
     *                             nothing matching is stored
     */
    ConfigObject loadConfigObject(String name, ConfigObject[] defaultConfigObjects) throws IOException;

    /**
     * Stores the object under the name, for loadConfigObject to read back.
     */
    void saveConfigObject(String name, Object configObject);

    /**
     * The callback receives the name when the stored configuration changes.
     */
    void registerChangeCallback(String name, Consumer<String> callback);

    /**
     * Removes the callback registered for this name.
     */
    void unregisterChangeCallback(String name);
}
