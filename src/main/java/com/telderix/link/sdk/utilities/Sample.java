package com.telderix.link.sdk.utilities;

/**
 * One sample of a signal: a key (its time) and a value. A null value is a bad sample.
 */
public class Sample {
    private TimeInstant key;
    private Object value;

    public Sample() {
    }

    public Sample(TimeInstant key, Object value) {
        this.key = key;
        this.value = value;
    }

    public TimeInstant getKey() {
        return key;
    }

    public void setKey(TimeInstant key) {
        this.key = key;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "Sample(" + key + ", " + value + ")";
    }
}
