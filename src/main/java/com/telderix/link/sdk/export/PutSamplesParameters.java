package com.telderix.link.sdk.export;

import com.telderix.link.sdk.utilities.Sample;
import com.telderix.link.sdk.utilities.TimeInstant;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * One page of samples to write to the export's destination signal. Start and end time bound the
 * whole export job, the same for every page; clean asks that all existing values be deleted.
 */
@Getter
@AllArgsConstructor
public class PutSamplesParameters {
    /**
     * The name the directive exports the item as.
     */
    private final String signalName;
    /**
     * The ID of the exported item on the server.
     */
    private final String itemId;
    /**
     * May be null.
     */
    private final String unitOfMeasure;
    /**
     * Carried on every page of the export, together with the signal name and unit.
     */
    private final boolean stepInterpolated;
    private final TimeInstant startTime;
    private final TimeInstant endTime;
    /**
     * Only this page's samples. The job's other pages come in further instances with the same
     * start and end time.
     */
    private final List<Sample> samples;
    private final boolean clean;
}
