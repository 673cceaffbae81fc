// Stand-in for the REST client library's model FormulaRunOutputV1: the result of a formula run.
package com.telderix.model;

import lombok.Data;

import java.util.LinkedHashMap;
import java.util.Map;

@Data
public class FormulaRunOutputV1 {
    private GetSamplesOutputV1 samples;
    private Map<String, Object> metadata = new LinkedHashMap<>();
}
