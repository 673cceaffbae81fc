/*
 * Adapts a ConditionUpdateInputV1 to Transformable so PropertyTransformer can read and write its
 * fields by display names such as "Name" or "Maximum Duration". getProperty and setProperty share
 * one name-to-field mapping. Any other name falls through to the input's list of ScalarPropertyV1
 * entries, matched by exact name. copy rebuilds a new ConditionUpdateInputV1 through setProperty,
 * so Specs applied to the copy write into a separate object.
 */
package com.telderix.link.sdk.services;

import com.telderix.model.ConditionUpdateInputV1;
import com.telderix.model.ScalarPropertyV1;

import java.util.ArrayList;
import java.util.List;

public class TransformableCondition implements Transformable<ConditionUpdateInputV1> {
    /**
     * The wrapped model object; every accessor reads or writes it directly, and getInputObject
     * returns this same instance.
     */
    private final ConditionUpdateInputV1 input;

    public TransformableCondition() {
        this.input = new ConditionUpdateInputV1();
    }

    public TransformableCondition(ConditionUpdateInputV1 input) {
        this.input = input;
    }

    @Override
    public Transformable<ConditionUpdateInputV1> copy() {
        TransformableCondition output = new TransformableCondition();
        // Lists every name setProperty maps to a field except "Type", which getProperty answers
        // with a constant. A field added to both accessors must also be listed here, or it will
        // not reach the copy.
        final String[] properties = new String[] {
                "Data ID", "Datasource Class", "Datasource ID", "Data Version Check", "Description", "Formula", "FormulaParameters", "Maximum Duration", "Unit Of Measure",
                "Name", "Scoped To", "Sync Token", "Source Security String", "Security String"
        };
        for (String property : properties) {
            output.setProperty(property, getProperty(property));
        }

        // Custom properties are copied after the fixed fields and keep their units. Because
        // setProperty matches by name, two entries with the same name become one holding the later
        // value. An entry named like a fixed field, such as "Name", writes that field in the copy
        // instead of joining the list.
        if (input.getProperties() != null) {
            for (ScalarPropertyV1 inputProperty : input.getProperties()) {
                output.setProperty(inputProperty.getName(), inputProperty.getValue(), inputProperty.getUnitOfMeasure());
            }
        }

        return output;
    }

    @Override
    public ConditionUpdateInputV1 getInputObject() {
        return input;
    }

    @Override
    public Object getProperty(String propertyName) {
        // A constant that Spec inputs can match to select conditions. setProperty has no branch
        // for it, so a written "Type" goes to the custom list while this method still returns
        // "Condition".
        if (propertyName.equals("Type")) {
            return "Condition";
        } else if (propertyName.equals("Data ID")) {
            return input.getDataId();
        } else if (propertyName.equals("Datasource Class")) {
            return input.getDatasourceClass();
        } else if (propertyName.equals("Datasource ID")) {
            return input.getDatasourceId();
        } else if (propertyName.equals("Data Version Check")) {
            return input.getDataVersionCheck();
        } else if (propertyName.equals("Description")) {
            return input.getDescription();
        } else if (propertyName.equals("Formula")) {
            return input.getFormula();
        } else if (propertyName.equals("FormulaParameters")) {
            return input.getParameters();
        } else if (propertyName.equals("Unit Of Measure")) {
            return input.getUnitOfMeasure();
        } else if (propertyName.equals("Maximum Duration")) {
            return input.getMaximumDuration();
        } else if (propertyName.equals("Name")) {
            return input.getName();
        } else if (propertyName.equals("Scoped To")) {
            return input.getScopedTo();
        } else if (propertyName.equals("Sync Token")) {
            return input.getSyncToken();
        } else if (propertyName.equals("Source Security String")) {
            return input.getSourceSecurityString();
        } else if (propertyName.equals("Security String")) {
            return input.getSecurityString();
        } else {
            // A missing list or name yields null, which PropertyTransformer treats as no match for
            // a regex input.
            if (input.getProperties() == null) {
                return null;
            }
            // Only the first entry with this exact, case-sensitive name counts, and only its value
            // is returned, not its units.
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
        // Fixed String fields are stored through toStr, so a Long 30 becomes "30" and null clears
        // the field; unitOfMeasure is ignored everywhere except Maximum Duration.
        if (propertyName.equals("Data ID")) {
            input.setDataId(PropertyTransformer.toStr(propertyValue));
        } else if (propertyName.equals("Datasource Class")) {
            input.setDatasourceClass(PropertyTransformer.toStr(propertyValue));
        } else if (propertyName.equals("Datasource ID")) {
            input.setDatasourceId(PropertyTransformer.toStr(propertyValue));
        } else if (propertyName.equals("Data Version Check")) {
            input.setDataVersionCheck(PropertyTransformer.toStr(propertyValue));
        } else if (propertyName.equals("Description")) {
            input.setDescription(PropertyTransformer.toStr(propertyValue));
        } else if (propertyName.equals("Formula")) {
            input.setFormula(PropertyTransformer.toStr(propertyValue));
        } else if (propertyName.equals("FormulaParameters")) {
            // Unchecked cast: a non-List value such as a String throws ClassCastException.
            @SuppressWarnings("unchecked") List<String> parameterList = (List<String>) propertyValue;
            input.setParameters(parameterList);
        } else if (propertyName.equals("Unit Of Measure")) {
            input.setUnitOfMeasure(PropertyTransformer.toStr(propertyValue));
        } else if (propertyName.equals("Maximum Duration")) {
            // PropertyTransformer parses any output that has units into a Long or Double. So value
            // "30" with units "min" arrives as Long 30 and is stored as "30min". A value that does
            // not parse arrives with null units.
            if (unitOfMeasure != null && !(propertyValue instanceof String)) {
                propertyValue = PropertyTransformer.toStr(propertyValue) + PropertyTransformer.toStr(unitOfMeasure);
            }
            input.setMaximumDuration(PropertyTransformer.toStr(propertyValue));
        } else if (propertyName.equals("Name")) {
            input.setName(PropertyTransformer.toStr(propertyValue));
        } else if (propertyName.equals("Scoped To")) {
            input.setScopedTo(PropertyTransformer.toStr(propertyValue));
        } else if (propertyName.equals("Sync Token")) {
            input.setSyncToken(PropertyTransformer.toStr(propertyValue));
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
            // An existing entry is updated in place and a new one is appended otherwise, so names
            // added here stay unique.
            if (property == null) {
                property = new ScalarPropertyV1();
                input.addPropertiesItem(property);
            }
            property.setName(propertyName);
            // The value keeps its own type rather than becoming text. The units are replaced even
            // when null, so the two-argument overload clears earlier units.
            property.setValue(propertyValue);
            property.setUnitOfMeasure(unitOfMeasure);
        }
    }

    @Override
    public String toString() {
        // Serves as the input description in PropertyTransformer's debug log.
        return String.format("Condition(name = %s, dataId = %s)", input.getName(), input.getDataId());
    }
}
