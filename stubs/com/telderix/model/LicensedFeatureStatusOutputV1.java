// Stand-in for the REST client library's model LicensedFeatureStatusOutputV1: one feature of the licence.
package com.telderix.model;

import lombok.Data;

@Data
public class LicensedFeatureStatusOutputV1 {
    public enum ValidityEnum {
        VALID
    }

    private String name;
    private ValidityEnum validity;
}
