package com.telderix.link.sdk.utilities;

import com.telderix.link.messages.connector.condition.ConditionConnectionMessages.ConditionResponseMessage;

import java.util.List;

/**
 * One capsule of a condition: a start, an end and its properties.
 */
public class Capsule {
    private final TimeInstant start;
    private final TimeInstant end;
    private final List<Property> properties;

    public Capsule(TimeInstant start, TimeInstant end, List<Property> properties) {
        this.start = start;
        this.end = end;
        this.properties = properties;
    }

    public TimeInstant getStart() {
        return start;
    }

    public TimeInstant getEnd() {
        return end;
    }

    public List<Property> getProperties() {
        return properties;
    }

    /**
     * The capsule as the condition response carries it; a property's unit is set only when it has
     * one.
     */
    public ConditionResponseMessage.Capsule toMessage() {
        ConditionResponseMessage.Capsule.Builder builder = ConditionResponseMessage.Capsule.newBuilder()
                .setStart(start.getTimestamp())
                .setEnd(end.getTimestamp());
        for (Property property : properties) {
            ConditionResponseMessage.Capsule.Property.Builder propertyBuilder =
                    ConditionResponseMessage.Capsule.Property.newBuilder()
                            .setName(property.getName())
                            .setValue(property.getValue());
            if (property.getUnitOfMeasure() != null) {
                propertyBuilder.setUnitOfMeasure(property.getUnitOfMeasure());
            }
            builder.addProperty(propertyBuilder);
        }
        return builder.build();
    }

    @Override
    public String toString() {
        return "Capsule(" + start + ", " + end + ", " + properties + ")";
    }

    /**
     * A named capsule property with a text value and an optional unit of measure.
     */
    public static class Property {
        private final String name;
        private final String value;
        private final String unitOfMeasure;

        public Property(String name, String value, String unitOfMeasure) {
            this.name = name;
            this.value = value;
            this.unitOfMeasure = unitOfMeasure;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public String getUnitOfMeasure() {
            return unitOfMeasure;
        }

        @Override
        public String toString() {
            return name + "=" + value + (unitOfMeasure != null ? " " + unitOfMeasure : "");
        }
    }
}
