package com.telderix.link.sdk.interfaces;

import com.telderix.link.sdk.ConfigObject;
import com.telderix.link.sdk.ConfigObjectWrapper;

import java.io.IOException;
import java.nio.file.Path;
import java.util.function.Consumer;

/**
 * Keeps configuration objects in files under a data folder.
 */
public interface FileConfigObjectProvider {
    /**
     * Sets the folder under which the configuration files are kept.
     */
    void initialize(Path dataPath);

    /**
     * The wrapper holds the loaded object, or the first default when nothing matching is stored.
     */
    ConfigObjectWrapper loadConfigObject(String name, ConfigObject[] defaultConfigObjects) throws IOException;

    /**
     * Errors are logged, not thrown.
     */
    void saveConfigObject(String name, Object configObject);

    void registerChangeCallback(String name, Consumer<String> callback);

    void unregisterChangeCallback(String name);
}
