package com.telderix.link.sdk;

import lombok.Getter;

/**
 * A loaded configuration object and the time it was last changed where it is stored.
 */
public class ConfigObjectWrapper {
    @Getter
    private final ConfigObject configObject;

    /**
     * Epoch milliseconds of the last change; null when nothing was stored and the defaults were
     * used.
     */
    private final Long lastModified;

    public ConfigObjectWrapper(ConfigObject configObject, Long lastModified) {
        this.configObject = configObject;
        this.lastModified = lastModified;
    }

    /**
     * @param other the object loaded from the other store
     * @return true if this object was stored and was changed after the other one; a stored object
     * is newer than one that was not stored, and equal times are not newer
     */
    public boolean persistentAndNewerThan(ConfigObjectWrapper other) {
        // Times 1000 against 900 give true, 1000 against 1000 false, 1000 against null true, and
        // null against anything false.
        return lastModified != null && (other.lastModified == null || lastModified > other.lastModified);
    }
}
