package com.telderix.link.sdk.utilities;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * One sample of a signal: a key (its time) and a value. A null value is a bad sample.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class Sample {
    private TimeInstant key;
    /**
     * Null marks a bad sample. With the no-argument constructor the key also stays null until it
     * is set.
     */
    private Object value;
}
