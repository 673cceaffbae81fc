// Stand-in for the REST client library's model SampleOutputV1: one sample of a formula run; the key
// is a Long of epoch nanoseconds.
package com.telderix.model;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class SampleOutputV1 {
    private Object key;
    private Object value;
    private Boolean isUncertain;
}
