package com.telderix.link.sdk.export;

import com.telderix.link.sdk.utilities.Sample;
import com.telderix.link.sdk.utilities.TimeInstant;

import java.util.List;

/**
 * One page of samples to write to the export's destination signal. Start and end time bound the
 * whole export job, the same for every page; clean asks that all existing values be deleted.
 */
public class PutSamplesParameters {
    private final String signalName;
    private final String itemId;
    private final String unitOfMeasure;
    private final boolean stepInterpolated;
    private final TimeInstant startTime;
    private final TimeInstant endTime;
    private final List<Sample> samples;
    private final boolean clean;

    public PutSamplesParameters(String signalName, String itemId, String unitOfMeasure, boolean stepInterpolated,
                                TimeInstant startTime, TimeInstant endTime, List<Sample> samples, boolean clean) {
        this.signalName = signalName;
        this.itemId = itemId;
        this.unitOfMeasure = unitOfMeasure;
        this.stepInterpolated = stepInterpolated;
        this.startTime = startTime;
        this.endTime = endTime;
        this.samples = samples;
        this.clean = clean;
    }

    /**
     * The name the directive exports the item as.
     */
    public String getSignalName() {
        return signalName;
    }

    /**
     * The ID of the exported item on the server.
     */
    public String getItemId() {
        return itemId;
    }

    /**
     * May be null.
     */
    public String getUnitOfMeasure() {
        return unitOfMeasure;
    }

    public boolean isStepInterpolated() {
        return stepInterpolated;
    }

    public TimeInstant getStartTime() {
        return startTime;
    }

    public TimeInstant getEndTime() {
        return endTime;
    }

    public List<Sample> getSamples() {
        return samples;
    }

    public boolean isClean() {
        return clean;
    }
}
