/*
 * Adapts one user group input object to the generic Transformable contract, so code can read and
 * write items by display name. getProperty and setProperty dispatch on the exact, case-sensitive
 * name through an if-else chain. Every write passes through PropertyTransformer.toStr before it
 * reaches the setter. copy builds a new group by reading each writable name and writing it to a
 * fresh instance.
 */
package com.telderix.link.sdk.services;

import com.telderix.model.UserGroupWithIdInputV1;

/**
 * Wraps a UserGroupWithIdInputV1 so that its fields can be read and written by display name. A
 * user group has no list of other properties: other names read as null and are not written.
 */
public class TransformableUserGroup implements Transformable<UserGroupWithIdInputV1> {
    /**
     * The object that all reads and writes act on. The one-argument constructor keeps the caller's
     * reference, so writes made here also show in the caller's object.
     */
    private final UserGroupWithIdInputV1 input;

    public TransformableUserGroup() {
        this.input = new UserGroupWithIdInputV1();
    }

    public TransformableUserGroup(UserGroupWithIdInputV1 input) {
        this.input = input;
    }

    @Override
    public Transformable<UserGroupWithIdInputV1> copy() {
        TransformableUserGroup output = new TransformableUserGroup();
        // "Type" is left out because getProperty derives it and setProperty ignores it, so the
        // copy still reports "UserGroup".
        final String[] properties = new String[] {
                "Data ID", "Datasource Class", "Datasource ID", "Name", "Sync Token"
        };
        for (String property : properties) {
            output.setProperty(property, getProperty(property));
        }

        return output;
    }

    @Override
    public UserGroupWithIdInputV1 getInputObject() {
        return input;
    }

    @Override
    public Object getProperty(String propertyName) {
        // A null name throws NullPointerException here, and it does the same in setProperty.
        if (propertyName.equals("Type")) {
            return "UserGroup";
        } else if (propertyName.equals("Data ID")) {
            return input.getDataId();
        } else if (propertyName.equals("Datasource Class")) {
            return input.getDatasourceClass();
        } else if (propertyName.equals("Datasource ID")) {
            return input.getDatasourceId();
        } else if (propertyName.equals("Name")) {
            return input.getName();
        } else if (propertyName.equals("Sync Token")) {
            return input.getSyncToken();
        } else {
            return null;
        }
    }

    @Override
    public void setProperty(String propertyName, Object propertyValue) {
        setProperty(propertyName, propertyValue, null);
    }

    @Override
    public void setProperty(String propertyName, Object propertyValue, String unitOfMeasure) {
        if (propertyName.equals("Data ID")) {
            input.setDataId(PropertyTransformer.toStr(propertyValue));
        } else if (propertyName.equals("Datasource Class")) {
            input.setDatasourceClass(PropertyTransformer.toStr(propertyValue));
        } else if (propertyName.equals("Datasource ID")) {
            input.setDatasourceId(PropertyTransformer.toStr(propertyValue));
        } else if (propertyName.equals("Name")) {
            input.setName(PropertyTransformer.toStr(propertyValue));
        } else if (propertyName.equals("Sync Token")) {
            input.setSyncToken(PropertyTransformer.toStr(propertyValue));
        }
    }

    @Override
    public String toString() {
        return String.format("UserGroup(name = %s, dataId = %s)", input.getName(), input.getDataId());
    }
}
