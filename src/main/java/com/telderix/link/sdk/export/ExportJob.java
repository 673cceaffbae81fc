/*
 * Mutable record of one export run: the directive it serves, its status, start and end times, its
 * task and the Future running it, plus write counters and lateness. Lombok generates chained
 * accessors, equals and hashCode, and a worker can call throwIfCancellationRequested to stop once
 * the Future is cancelled.
 */
package com.telderix.link.sdk.export;

import com.telderix.link.sdk.utilities.TimeInstant;
import com.telderix.utilities.exception.OperationCanceledException;

import java.time.Duration;
import java.util.concurrent.Future;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class ExportJob {
    private TimeInstant startTime;
    private TimeInstant endTime;
    private ExportStatus status;
    private final ExportDirective directive;
    private ExportTask task;
    private Future<?> future;
    private Duration tardiness = null;
    private int writeCount = 0;
    private Duration writeDuration = Duration.ZERO;

    public ExportJob(ExportDirective directive) {
        this.directive = directive;
    }

    public ExportJob(ExportDirective directive, ExportStatus status, TimeInstant startTime, TimeInstant endTime) {
        this.directive = directive;
        this.status = status;
        this.startTime = startTime;
        this.endTime = endTime;
        this.future = null;
    }

    void throwIfCancellationRequested() {
        // With no Future attached yet, the job counts as not cancelled, so the check returns
        // quietly.
        if (future != null && future.isCancelled()) {
            throw new OperationCanceledException(String.format("Job for %s canceled", this.directive));
        }
    }
}
