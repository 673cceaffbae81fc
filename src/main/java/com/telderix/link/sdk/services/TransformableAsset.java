/*
 * Adapts an asset input so the property transforms can read and write it by display name. The
 * names Data ID, Host ID, Name and Sync Token map onto the input's own fields, and every other
 * name maps onto an entry of its properties list, matched by exact name. Type always reads as
 * Asset. copy builds a separate input by passing each field and entry through getProperty and
 * setProperty.
 */
package com.telderix.link.sdk.services;

import com.telderix.model.AssetInputV1;
import com.telderix.model.ScalarPropertyV1;

import java.util.ArrayList;

/**
 * Wraps an AssetInputV1 so that its fixed fields and the entries of its properties can be read
 * and written by display name.
 */
public class TransformableAsset implements Transformable<AssetInputV1> {
    /**
     * Edited in place by setProperty; getInputObject returns this same instance, so the edits
     * reach whoever holds it.
     */
    private final AssetInputV1 input;

    public TransformableAsset() {
        this.input = new AssetInputV1();
    }

    public TransformableAsset(AssetInputV1 input) {
        this.input = input;
    }

    /**
     * The copy has its own input, list and property entries, each entry keeping its unit, but the
     * values themselves are the same objects as in this input.
     */
    @Override
    public Transformable<AssetInputV1> copy() {
        TransformableAsset output = new TransformableAsset();
        final String[] properties = new String[] {
                "Data ID", "Host ID", "Name", "Sync Token"
        };
        for (String property : properties) {
            output.setProperty(property, getProperty(property));
        }

        // When this input has no list, none is created in the copy either, since setProperty makes
        // a list only for a name outside the four fixed ones.
        if (input.getProperties() != null) {
            for (ScalarPropertyV1 inputProperty : input.getProperties()) {
                output.setProperty(inputProperty.getName(), inputProperty.getValue(), inputProperty.getUnitOfMeasure());
            }
        }

        return output;
    }

    @Override
    public AssetInputV1 getInputObject() {
        return input;
    }

    @Override
    public Object getProperty(String propertyName) {
        // Checked before the list is searched, so an entry named Type is never returned here.
        if (propertyName.equals("Type")) {
            return "Asset";
        } else if (propertyName.equals("Data ID")) {
            return input.getDataId();
        } else if (propertyName.equals("Host ID")) {
            return input.getHostId();
        } else if (propertyName.equals("Name")) {
            return input.getName();
        } else if (propertyName.equals("Sync Token")) {
            return input.getSyncToken();
        } else {
            // A missing list, a name with no entry and an entry holding null all read the same:
            // null.
            if (input.getProperties() == null) {
                return null;
            }
            // Names are compared exactly, with case; if two entries share a name, the first is
            // read.
            ScalarPropertyV1 property = input.getProperties().stream()
                    .filter(s -> s.getName().equals(propertyName))
                    .findFirst()
                    .orElse(null);
            return property == null
                    ? null
                    : property.getValue();
        }
    }

    @Override
    public void setProperty(String propertyName, Object propertyValue) {
        setProperty(propertyName, propertyValue, null);
    }

    /**
     * The unit applies only to list entries. The list is made on demand, and the first entry with
     * the name is updated, else a new one is appended. The unit is always overwritten, so
     * setProperty(name, value) on an entry whose unit was kg leaves it null.
     */
    @Override
    public void setProperty(String propertyName, Object propertyValue, String unitOfMeasure) {
        if (propertyName.equals("Data ID")) {
            input.setDataId(PropertyTransformer.toStr(propertyValue));
        } else if (propertyName.equals("Host ID")) {
            input.setHostId(PropertyTransformer.toStr(propertyValue));
        } else if (propertyName.equals("Name")) {
            input.setName(PropertyTransformer.toStr(propertyValue));
        } else if (propertyName.equals("Sync Token")) {
            input.setSyncToken(PropertyTransformer.toStr(propertyValue));
        } else {
            if (input.getProperties() == null) {
                input.setProperties(new ArrayList<>());
            }
            ScalarPropertyV1 property = input.getProperties().stream()
                    .filter(s -> s.getName().equals(propertyName))
                    .findFirst()
                    .orElse(null);
            if (property == null) {
                property = new ScalarPropertyV1();
                input.addPropertiesItem(property);
            }
            property.setName(propertyName);
            property.setValue(propertyValue);
            property.setUnitOfMeasure(unitOfMeasure);
        }
    }

    @Override
    public String toString() {
        return String.format("Asset(name = %s, dataId = %s)", input.getName(), input.getDataId());
    }
}
