/*
 * Stores each named configuration as a JSON file under a data directory set by initialize, and
 * watches those files so that registered callbacks hear about edits and deletions. A load reads
 * the file, if it exists, together with its modification time and passes both to
 * JsonConfigObjectMapper, which supplies defaults when no JSON is given. A save serializes the
 * object and writes only when the text differs. The name's watcher is stopped during the write so
 * that the write happens while the file is not being watched. The watchers and callbacks maps,
 * keyed by config name, are shared by registration, saving and change events.
 */
package com.telderix.link.sdk.services;

import com.telderix.link.sdk.ConfigObject;
import com.telderix.link.sdk.ConfigObjectWrapper;
import com.telderix.link.sdk.interfaces.FileConfigObjectProvider;
import com.telderix.utilities.FileChangeListener;
import com.telderix.utilities.FileWatcher;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.HashMap;
import java.util.function.Consumer;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

/**
 * Default of the configuration file service API.  Reads/writes json files
 * from disk.  If no config file is found, or if the config file doesn't contain
 * the relevant information, supplies the specified defaults.
 *
 */
@Slf4j
public class DefaultFileConfigObjectProvider implements FileConfigObjectProvider, FileChangeListener {
    /**
     * One-second default, replaced only through the Duration constructor.
     */
    private Duration changeDebouncePeriod = Duration.ofSeconds(1);
    private Path dataPath;

    /**
     * Default constructor
     */
    public DefaultFileConfigObjectProvider() {}

    /**
     * Provides a configuration file service that
     * <list>
     *     <li>Reads/writes to a json file on disk</li>
     *     <li>Throttles change notifications from the file system to the
     *     specified debounce period</li>
     * </list>
     *
     * @param changeDebouncePeriod The debounce period to use when listening for file system changes
     */
    public DefaultFileConfigObjectProvider(Duration changeDebouncePeriod) {
        this.changeDebouncePeriod = changeDebouncePeriod;
    }

    private Path getFullPath(String name) {
        // For example, name "agent" with dataPath /data resolves to /data/agent.json; before
        // initialize sets dataPath this throws NullPointerException.
        return dataPath.resolve(name + ".json");
    }

    @Override
    public void initialize(Path dataPath) {
        this.dataPath = dataPath;
    }

    @Override
    public ConfigObjectWrapper loadConfigObject(String name, ConfigObject[] defaultConfigObjects) throws IOException {
        Path filename = null;
        String json = null;
        Long fileLastModified = null;
        try {
            filename = getFullPath(name);
            File file = filename.toFile();
            // A missing file leaves json and fileLastModified null, which makes the mapper return
            // the first default with no modification time.
            if (file.exists()) {
                json = FileUtils.readFileToString(file, "UTF-8");
                fileLastModified = file.lastModified();
            }
        } catch (Exception e) {
            // filename is still null only when resolving the path itself failed; that case is
            // logged and loading goes on with defaults, while failures after the path is known
            // become IOExceptions.
            if (filename != null) {
                throw new IOException(String.format("Could not read json file \"%s\":\n%s", filename, e));
            }
            LOG.error("Could not resolve config Object name \"{}\" to file path:\n{}", name, e);
        }

        // The mapper appends location and detail to this prefix when parsing fails; if path
        // resolution failed, the filename is printed as null.
        return JsonConfigObjectMapper.toConfigObjectWrapper(json, defaultConfigObjects, String.format("Error parsing JSON file \"%s\"", filename), fileLastModified);
    }

    @Override
    public void saveConfigObject(String name, Object configObject) {
        Path filename = null;
        try {
            filename = getFullPath(name);
            if (!Files.exists(dataPath)) {
                Files.createDirectories(dataPath);
            }

            String newJson = JsonConfigObjectMapper.toJson(configObject);

            // An empty string stands for a missing file; serialized JSON always ends with a line
            // separator, so it never equals this and a new file is always written.
            String existingJson = "";
            if (Files.exists(filename)) {
                existingJson = FileUtils.readFileToString(filename.toFile(), "UTF-8");
            }

            // Identical content skips both the write and the watcher stop/start.
            if (!existingJson.equals(newJson)) {
                if (watchers.containsKey(name)) {
                    watchers.get(name).stop();
                }
                try {
                    LOG.debug("Saving configuration file '{}'", filename);
                    FileUtils.writeStringToFile(filename.toFile(), newJson, "UTF-8");
                } finally {
                    if (watchers.containsKey(name)) {
                        watchers.get(name).start();
                    }
                }
            }

        } catch (Exception e) {
            if (filename == null) {
                LOG.error("Could not resolve config Object name \"{}\" to file path:\n{}", name, e);
            } else {
                LOG.error("Could not write config file \"{}\":\n{}", filename, e);
            }
        }
    }

    /**
     * Both maps use the config name as key and are filled and emptied together by register and
     * unregister.
     */
    private final HashMap<String, FileWatcher> watchers = new HashMap<>();
    private final HashMap<String, Consumer<String>> callbacks = new HashMap<>();

    @Override
    public void registerChangeCallback(String name, Consumer<String> callback) {
        Path fullPath = getFullPath(name);

        // Watches the file's parent directory for this one file name, reports back to this
        // object's onFileModify and onFileDelete, and collapses bursts of events within the
        // debounce period.
        FileWatcher fileWatcher = new FileWatcher(fullPath.getParent(), fullPath.getFileName().toString(), this, changeDebouncePeriod);

        // The entries are stored before start, so a watcher whose start fails is still kept, and
        // later save and unregister calls stop or start it.
        watchers.put(name, fileWatcher);
        callbacks.put(name, callback);
        try {
            fileWatcher.start();
        } catch (IOException e) {
            LOG.error("Error encountered while registering FileWatcher", e);
        }
    }

    @Override
    public void unregisterChangeCallback(String name) {
        // Unknown names are ignored, and the removals below do nothing for them.
        if (watchers.containsKey(name)) {
            watchers.get(name).stop();
        }
        watchers.remove(name);
        callbacks.remove(name);
    }

    private void fireRegisterChangeCallback(Path filePath) {
        // Turns the changed path back into the config name by dropping the directory and
        // extension, e.g. /data/agent.json gives "agent", matching the key getFullPath was built
        // from.
        String name = FilenameUtils.getBaseName(filePath.getFileName().toString());
        LOG.debug(name + " has been changed");
        Consumer<String> callback = callbacks.get(name);
        // Changes to files with no registered callback are only logged.
        if (callback != null) {
            callback.accept(name);
        }
    }

    /**
     * Modification and deletion reach the same callback, which receives only the name and cannot
     * tell the two apart.
     */
    public void onFileModify(Path filePath) {
        fireRegisterChangeCallback(filePath);
    }

    public void onFileDelete(Path filePath) {
        fireRegisterChangeCallback(filePath);
    }
}
