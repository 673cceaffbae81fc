/*
 * Adapts a signal input so the property transforms can read and write it by display name. Six
 * names, Data ID, Datasource Class, Datasource ID, Name, Sync Token and Value Unit Of Measure, map
 * onto the input's own fields; any other name maps onto an entry of its additional properties
 * list, matched by exact name. Type always reads as Signal. copy builds a separate input by
 * passing each field and entry through getProperty and setProperty.
 */
package com.telderix.link.sdk.services;

import com.telderix.model.ScalarPropertyV1;
import com.telderix.model.SignalWithIdInputV1;

import java.util.ArrayList;

/**
 * Wraps a SignalWithIdInputV1 so that its fixed fields and the entries of its additional
 * properties can be read and written by display name.
 */
public class TransformableSignal implements Transformable<SignalWithIdInputV1> {
    /**
     * Changed in place by setProperty; getInputObject hands out this same instance, so edits reach
     * whoever holds it.
     */
    private final SignalWithIdInputV1 input;

    public TransformableSignal() {
        this.input = new SignalWithIdInputV1();
    }

    public TransformableSignal(SignalWithIdInputV1 input) {
        this.input = input;
    }

    /**
     * Fixed fields are written first, then the entries in list order, each keeping its unit; the
     * entries are new objects in a new list, while the values they hold are shared with this
     * input.
     */
    @Override
    public Transformable<SignalWithIdInputV1> copy() {
        TransformableSignal output = new TransformableSignal();
        final String[] properties = new String[] {
                "Data ID", "Datasource Class", "Datasource ID", "Name", "Sync Token", "Value Unit Of Measure"
        };
        for (String property : properties) {
            output.setProperty(property, getProperty(property));
        }

        // A null list stays null in the copy, since setProperty creates one only for a name
        // outside the fixed six.
        if (input.getAdditionalProperties() != null) {
            for (ScalarPropertyV1 inputProperty : input.getAdditionalProperties()) {
                output.setProperty(inputProperty.getName(), inputProperty.getValue(), inputProperty.getUnitOfMeasure());
            }
        }

        return output;
    }

    @Override
    public SignalWithIdInputV1 getInputObject() {
        return input;
    }

    @Override
    public Object getProperty(String propertyName) {
        // Answered before the list is searched, so an entry named Type is never returned.
        if (propertyName.equals("Type")) {
            return "Signal";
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
        } else if (propertyName.equals("Value Unit Of Measure")) {
            // This is the signal's own unit field, separate from the unit each additional property
            // carries.
            return input.getValueUnitOfMeasure();
        } else {
            // No list, no entry of that name, or an entry with a null value each read as null.
            if (input.getAdditionalProperties() == null) {
                return null;
            }
            // Names are compared exactly, with case; the first of duplicate entries wins.
            ScalarPropertyV1 property = input.getAdditionalProperties().stream()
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
     * unitOfMeasure is ignored for the six fixed names, including Value Unit Of Measure, which
     * takes its unit from propertyValue instead. For other names the list is made on demand, and
     * the first matching entry is updated or a new one appended.
     */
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
        } else if (propertyName.equals("Value Unit Of Measure")) {
            input.setValueUnitOfMeasure(PropertyTransformer.toStr(propertyValue));
        } else {
            if (input.getAdditionalProperties() == null) {
                input.setAdditionalProperties(new ArrayList<>());
            }
            ScalarPropertyV1 property = input.getAdditionalProperties().stream()
                    .filter(s -> s.getName().equals(propertyName))
                    .findFirst()
                    .orElse(null);
            if (property == null) {
                property = new ScalarPropertyV1();
                input.addAdditionalPropertiesItem(property);
            }
            property.setName(propertyName);
            property.setValue(propertyValue);
            // Always overwritten: the two-argument setProperty on an entry whose unit was kg
            // leaves it null.
            property.setUnitOfMeasure(unitOfMeasure);
        }
    }

    @Override
    public String toString() {
        return String.format("Signal(name = %s, dataId = %s)", input.getName(), input.getDataId());
    }
}
