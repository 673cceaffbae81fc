package com.telderix.link.sdk.utilities;

import com.telderix.link.messages.connector.condition.ConditionConnectionMessages.ConditionResponseMessage;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * One capsule of a condition: a start, an end and its properties.
 */
@Getter
@AllArgsConstructor
public class Capsule {
    private final TimeInstant start;
    private final TimeInstant end;
    private final List<Property> properties;

    /**
     * The capsule as the condition response carries it; a property's unit is set only when it has
     * one.
     */
    public ConditionResponseMessage.Capsule toMessage() {
        // start and end must not be null.
        ConditionResponseMessage.Capsule.Builder builder = ConditionResponseMessage.Capsule.newBuilder()
                .setStart(start.getTimestamp())
                .setEnd(end.getTimestamp());
        for (Property property : properties) {
            ConditionResponseMessage.Capsule.Property.Builder propertyBuilder =
                    ConditionResponseMessage.Capsule.Property.newBuilder()
                            .setName(property.getName())
                            .setValue(property.getValue());
            // Generated protobuf setters throw NullPointerException on null. So the unit is set
            // only when present, and name and value must never be null.
            if (property.getUnitOfMeasure() != null) {
                propertyBuilder.setUnitOfMeasure(property.getUnitOfMeasure());
            }
            builder.addProperty(propertyBuilder);
        }
        return builder.build();
    }

    /**
     * A named capsule property with a text value and an optional unit of measure.
     */
    @Getter
    @AllArgsConstructor
    public static class Property {
        private final String name;
        private final String value;
        private final String unitOfMeasure;
    }
}
