package com.telderix.link.sdk.export;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import lombok.AccessLevel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * This class stores the settings of an export connection that control whether created or updated items must be
 * approved before they are exported.
 */
@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode(callSuper = true)
public class ApprovalExportConnectionConfigV1 extends ExportConnectionConfigV1 {
    private boolean autoCreate; // If items may be created without approval when approval is not required.

    private boolean autoUpdate; // If items may be updated without approval when approval is not required.

    private boolean requireApproval = true; // If created and updated items require approval.

    private ArrayList<ExportDefinitionV1> newOrChanged = new ArrayList<>(); // definitions of new or changed items awaiting approval

    @Getter(AccessLevel.NONE)
    private Runnable notifyAddedOrChangedCallback = null; // if defined, this function is called anytime the new or changed list is modified

    /**
     * This returns the live list, not a copy. Callers that iterate it while another thread
     * modifies it must synchronize on this object themselves.
     */
    public ArrayList<ExportDefinitionV1> getNewOrChanged() {
        synchronized (this) {
            return newOrChanged;
        }
    }

    void setNewOrChanged(ArrayList<ExportDefinitionV1> value) {
        synchronized (this) {
            newOrChanged = value;
        }
    }

    // Define this in order to be notified anytime items have been added to, changed in or removed from the new or
    // changed list; you can use getNewOrChanged() in the callback function to retrieve the items.
    public void setNotifyAddedOrChangedCallback(Runnable callback) {
        notifyAddedOrChangedCallback = callback;
    }

    /**
     * Add the named item to the new or changed list, or update its properties if they differ from the existing ones.
     *
     * @return true if the item was added or changed
     */
    public boolean addNewOrChangedToConfig(String name, HashMap<String, Object> properties) {
        boolean added = false;
        boolean changed = false;

        synchronized (this) {
            // A null map is stored as an empty map, so a later call with null matches an empty
            // existing definition and reports no change.
            final HashMap<String, Object> nullSafeProperties = properties != null ? properties : new HashMap<>();
            ExportDefinitionV1 existingDefinition = getExistingDefinition(name);

            if (existingDefinition == null) {
                added = true;
                existingDefinition = new ExportDefinitionV1(name, false, nullSafeProperties);
            } else if (existingDefinition.getProperties().size() == nullSafeProperties.size()) {
                for (Map.Entry<String, Object> property : nullSafeProperties.entrySet()) {
                    if (!existingDefinition.getProperties().containsKey(property.getKey()) ||
                            !Objects.equals(Objects.toString(existingDefinition.getProperties().get(property.getKey()), null),
                                    Objects.toString(property.getValue(), null))) {
                        changed = true;
                        break;
                    }
                }
            } else {
                // A different property count is always a change, without comparing entries.
                changed = true;
            }

            if (added) {
                // New definitions start unapproved, so isChangeApproved returns false until
                // something sets approved to true.
                newOrChanged.add(existingDefinition);
            } else if (changed) {
                // Updating properties keeps the current approved flag as it is.
                existingDefinition.setProperties(nullSafeProperties);
            }
        }

        // The callback runs outside the lock, so a callback that calls getNewOrChanged() cannot
        // deadlock against another thread holding it.
        if ((added || changed) && notifyAddedOrChangedCallback != null) {
            notifyAddedOrChangedCallback.run();
        }

        return added || changed;
    }

    /**
     * Remove the item defined by the given name from the list of items that need to be approved in the UI.
     *
     * @return true if an existing definition was removed
     */
    public boolean removeNewOrChangedFromConfig(String name) {
        synchronized (this) {
            ExportDefinitionV1 existingDefinition = getExistingDefinition(name);

            if (existingDefinition == null) {
                return false;
            }

            newOrChanged.remove(existingDefinition);
        }

        if (notifyAddedOrChangedCallback != null) {
            notifyAddedOrChangedCallback.run();
        }

        return true;
    }

    /**
     * The caller must hold the lock on this object. Only the first definition with a matching name
     * is returned.
     */
    private ExportDefinitionV1 getExistingDefinition(String name) {
        return newOrChanged.stream().filter(d -> d.getName().equals(name)).findFirst().orElse(null);
    }

    /**
     * Checks if the named item may be created.
     * If autoCreate is true and require approval is false, then we don't need the existing definition to be there.
     */
    public boolean isCreationApproved(String name) {
        // Skips the list lookup entirely, so an item with no definition may still be created.
        if (autoCreate && !requireApproval) {
            return true;
        }

        return isChangeApproved(name);
    }

    /**
     * Checks if the named item may be updated.
     * If autoUpdate is true and require approval is false, then we don't need the existing definition to be there.
     */
    public boolean isUpdateApproved(String name) {
        if (autoUpdate && !requireApproval) {
            return true;
        }

        return isChangeApproved(name);
    }

    private boolean isChangeApproved(String name) {
        synchronized (this) {
            ExportDefinitionV1 existingDefinition = getExistingDefinition(name);

            if (existingDefinition == null) {
                return false;
            }

            return existingDefinition.isApproved();
        }
    }

    public boolean removeNewOrChangedFromConfigIfNotPresent(Set<String> names) {
        boolean atLeastOneRemoved = false;

        synchronized (this) {
            // Iterating a copy lets definitions be removed from the real list without a
            // ConcurrentModificationException.
            ArrayList<ExportDefinitionV1> copyOfNewOrChanged = new ArrayList<>(newOrChanged);

            for (ExportDefinitionV1 definition : copyOfNewOrChanged) {
                // A null or empty set removes every pending definition; null throws instead.
                if (!names.contains(definition.getName())) {
                    newOrChanged.remove(definition);
                    atLeastOneRemoved = true;
                }
            }
        }

        if (atLeastOneRemoved && notifyAddedOrChangedCallback != null) {
            notifyAddedOrChangedCallback.run();
        }

        return atLeastOneRemoved;
    }
}
