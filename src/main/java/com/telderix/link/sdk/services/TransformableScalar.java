/*
 * Adapts a ScalarInputV1 to Transformable for PropertyTransformer by mapping display names such as
 * "Name" or "Formula" onto the input's fields. Other names are read and written as
 * ScalarPropertyV1 entries in the input's property list, matched by exact name. copy rebuilds a
 * new ScalarInputV1 through the same setProperty path, so Specs applied to the copy write into a
 * separate object. No fixed field uses the unit of measure passed to setProperty; only custom
 * properties store it.
 */
package com.telderix.link.sdk.services;

import com.telderix.model.ScalarInputV1;
import com.telderix.model.ScalarPropertyV1;

import java.util.ArrayList;
import java.util.List;

class TransformableScalar implements Transformable<ScalarInputV1> {
    private final ScalarInputV1 input;

    public TransformableScalar() {
        this.input = new ScalarInputV1();
    }

    public TransformableScalar(ScalarInputV1 input) {
        this.input = input;
    }

    @Override
    public Transformable<ScalarInputV1> copy() {
        TransformableScalar output = new TransformableScalar();
        // Lists every name setProperty maps to a field except "Type", which getProperty answers
        // with a constant. A new field must be added here as well as to both accessors, or it will
        // not reach the copy.
        final String[] properties = new String[] {
                "Data ID", "Description", "Formula", "FormulaParameters", "Name", "Scoped To", "Sync Token", "Unit Of Measure",
                "Security String", "Source Security String"
        };
        for (String property : properties) {
            output.setProperty(property, getProperty(property));
        }

        if (input.getProperties() != null) {
            // Custom properties are replayed with their units. Duplicate names collapse to the
            // last value. An entry named like a fixed field, such as "Description", writes that
            // field instead.
            for (ScalarPropertyV1 inputProperty : input.getProperties()) {
                output.setProperty(inputProperty.getName(), inputProperty.getValue(), inputProperty.getUnitOfMeasure());
            }
        }

        return output;
    }

    @Override
    public ScalarInputV1 getInputObject() {
        return input;
    }

    @Override
    public Object getProperty(String propertyName) {
        // A constant that Spec inputs can match to select scalars. Writing "Type" creates a custom
        // property that this method never reads back.
        if (propertyName.equals("Type")) {
            return "Scalar";
        } else if (propertyName.equals("Data ID")) {
            return input.getDataId();
        } else if (propertyName.equals("Description")) {
            return input.getDescription();
        } else if (propertyName.equals("Formula")) {
            return input.getFormula();
        } else if (propertyName.equals("FormulaParameters")) {
            return input.getParameters();
        } else if (propertyName.equals("Name")) {
            return input.getName();
        } else if (propertyName.equals("Scoped To")) {
            return input.getScopedTo();
        } else if (propertyName.equals("Sync Token")) {
            return input.getSyncToken();
        } else if (propertyName.equals("Unit Of Measure")) {
            return input.getUnitOfMeasure();
        } else if (propertyName.equals("Source Security String")) {
            return input.getSourceSecurityString();
        } else if (propertyName.equals("Security String")) {
            return input.getSecurityString();
        } else {
            // A missing list or name yields null, which fails a regex input and equals only a null
            // non-String input.
            if (input.getProperties() == null) {
                return null;
            }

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

    @Override
    public void setProperty(String propertyName, Object propertyValue, String unitOfMeasure) {
        // Fixed fields are stored as text via toStr, so a Double 2.5 becomes "2.5" and null clears
        // the field. unitOfMeasure is dropped for all of them, including Unit Of Measure, which
        // takes only propertyValue.
        if (propertyName.equals("Data ID")) {
            input.setDataId(PropertyTransformer.toStr(propertyValue));
        } else if (propertyName.equals("Description")) {
            input.setDescription(PropertyTransformer.toStr(propertyValue));
        } else if (propertyName.equals("Formula")) {
            input.setFormula(PropertyTransformer.toStr(propertyValue));
        } else if (propertyName.equals("FormulaParameters")) {
            // Unchecked cast: a non-List value throws ClassCastException, while null clears the
            // parameters.
            @SuppressWarnings("unchecked") List<String> parameterList = (List<String>) propertyValue;
            input.setParameters(parameterList);
        } else if (propertyName.equals("Name")) {
            input.setName(PropertyTransformer.toStr(propertyValue));
        } else if (propertyName.equals("Scoped To")) {
            input.setScopedTo(PropertyTransformer.toStr(propertyValue));
        } else if (propertyName.equals("Sync Token")) {
            input.setSyncToken(PropertyTransformer.toStr(propertyValue));
        } else if (propertyName.equals("Unit Of Measure")) {
            input.setUnitOfMeasure(PropertyTransformer.toStr(propertyValue));
        } else if (propertyName.equals("Source Security String")) {
            input.setSourceSecurityString(PropertyTransformer.toStr(propertyValue));
        } else if (propertyName.equals("Security String")) {
            input.setSecurityString(PropertyTransformer.toStr(propertyValue));
        } else {
            if (input.getProperties() == null) {
                input.setProperties(new ArrayList<>());
            }
            ScalarPropertyV1 property = input.getProperties().stream()
                    .filter(s -> s.getName().equals(propertyName))
                    .findFirst()
                    .orElse(null);
            // Updates the first entry with this name or appends a new one, so names added here
            // stay unique.
            if (property == null) {
                property = new ScalarPropertyV1();
                input.addPropertiesItem(property);
            }
            property.setName(propertyName);
            property.setValue(propertyValue);
            // The value keeps its type. Units are always overwritten, so the two-argument overload
            // erases earlier units.
            property.setUnitOfMeasure(unitOfMeasure);
        }

    }

    @Override
    public String toString() {
        return String.format("Scalar(name = %s, dataId = %s)", input.getName(), input.getDataId());
    }
}
