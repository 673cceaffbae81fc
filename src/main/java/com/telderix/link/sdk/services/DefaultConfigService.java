/*
 * Combines a file-backed and a remote-backed configuration provider behind one service. initialize
 * stores both providers, and loads, saves and callback registrations are each forwarded to both
 * with the same arguments. A load asks both providers and returns the object whose wrapper reports
 * itself persistent and newer than the other. When neither wins, it falls back to the remote
 * result. initialize must run before any other call, since both provider fields start out null.
 */
package com.telderix.link.sdk.services;

import com.telderix.link.sdk.ConfigObject;
import com.telderix.link.sdk.ConfigObjectWrapper;
import com.telderix.link.sdk.interfaces.ConfigService;
import com.telderix.link.sdk.interfaces.FileConfigObjectProvider;
import com.telderix.link.sdk.interfaces.RemoteConfigObjectProvider;

import java.io.IOException;
import java.util.function.Consumer;

/**
 * Default of the configuration service API.  Calls
 * {@link FileConfigObjectProvider} and
 * {@link RemoteConfigObjectProvider} with the same input values and returns the latest of the two.
 *
 */
public class DefaultConfigService implements ConfigService {
    private FileConfigObjectProvider fileConfigObjectProvider;
    private RemoteConfigObjectProvider remoteConfigObjectProvider;

    @Override
    public void initialize(FileConfigObjectProvider fileConfigObjectProvider, RemoteConfigObjectProvider remoteConfigObjectProvider) {
        this.fileConfigObjectProvider = fileConfigObjectProvider;
        this.remoteConfigObjectProvider = remoteConfigObjectProvider;
    }

    @Override
    @Deprecated
    public String getGlobalArgument(String argumentName) {
        // Ignores argumentName and returns null for every input without consulting either
        // provider.
        return null;
    }

    @Override
    public ConfigObject loadConfigObject(String name, ConfigObject[] defaultConfigObjects) throws IOException {
        // Both providers are queried before any comparison, so an IOException from the file
        // provider ends the load before the remote provider is called.
        ConfigObjectWrapper configWrapperFromFile = fileConfigObjectProvider.loadConfigObject(name, defaultConfigObjects);
        ConfigObjectWrapper configWrapperFromRemote = remoteConfigObjectProvider.loadConfigObject(name, defaultConfigObjects);

        // Return the one that was changed last
        if (configWrapperFromRemote.persistentAndNewerThan(configWrapperFromFile)) {
            return configWrapperFromRemote.getConfigObject();
        } else if (configWrapperFromFile.persistentAndNewerThan(configWrapperFromRemote)) {
            return configWrapperFromFile.getConfigObject();
        }

        // Tie goes to the API
        return configWrapperFromRemote.getConfigObject();
    }

    @Override
    public void saveConfigObject(String name, Object configObject) {
        // The file provider catches and logs its own failures instead of throwing, so the remote
        // save still runs after a failed file write.
        fileConfigObjectProvider.saveConfigObject(name, configObject);
        remoteConfigObjectProvider.saveConfigObject(name,configObject);
    }

    @Override
    public void registerChangeCallback(String name, Consumer<String> callback) {
        // The same callback is given to both sources, so it may be invoked once per source for a
        // single change, always with the config name.
        fileConfigObjectProvider.registerChangeCallback(name,callback);
        remoteConfigObjectProvider.registerChangeCallback(name,callback);
    }

    @Override
    public void unregisterChangeCallback(String name) {
        fileConfigObjectProvider.unregisterChangeCallback(name);
        remoteConfigObjectProvider.unregisterChangeCallback(name);
    }

}
