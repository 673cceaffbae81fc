// Stand-in for the REST client library's model GetSamplesOutputV1: the samples of a formula run.
package com.telderix.model;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class GetSamplesOutputV1 {
    private List<SampleOutputV1> samples = new ArrayList<>();
}
