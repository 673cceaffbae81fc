// Stand-in for the REST client library's model PutSignalsInputV1: a batch of signals.
package com.telderix.model;

import lombok.Data;

import java.util.List;

@Data
public class PutSignalsInputV1 {
    private List<SignalWithIdInputV1> signals;
}
