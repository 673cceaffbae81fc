package com.telderix.link.sdk.services;

/**
 * Can be implemented by all input objects to allow generic transforms
 */
public interface Transformable<T> {
    /**
     * Get the named property as an object (used for rule matching)
     */
    Object getProperty(String propertyName);

    /**
     * Set the named property value as an object, without units (used for rule application)
     */
    default void setProperty(String propertyName, Object propertyValue) {
        // The default passes null units, which implementers treat as "no unit of measure".
        setProperty(propertyName, propertyValue, null);
    }

    /**
     * Set the named property value as an object, optionally with units (used for rule application)
     */
    void setProperty(String propertyName, Object propertyValue, String unitOfMeasure);

    // Create a copy of the wrapper object and contained input object to avoid transformed changes affecting the original.
    Transformable<T> copy();

    // Returns contained input object.
    T getInputObject();
}
