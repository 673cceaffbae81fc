// Stand-in for the REST client library's model LicenseStatusOutputV1: the server's licence.
package com.telderix.model;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class LicenseStatusOutputV1 {
    private List<LicensedFeatureStatusOutputV1> additionalFeatures = new ArrayList<>();
}
