/*
 * Runs a background loop that periodically reads export directives and their statuses, and for
 * each directive whose latency has elapsed, queues at most one export job per item name on the
 * agent's export task scheduler. Each job pages through formula results over its time range, drops
 * uncertain or out-of-range samples, hands the rest to the ExportSamples sink, advances the status
 * cursor and writes the status back. The loop thread and the worker tasks share runningJobs, keyed
 * by item name, and completedJobs, which the loop drains every five minutes for statistics. Call
 * initialize once to start the loop and destroy to stop it before initializing again.
 */
package com.telderix.link.sdk.export;

import com.telderix.ApiException;
import com.telderix.api.ItemsApi;
import com.telderix.link.sdk.export.ExportTaskScheduler.Queue;
import com.telderix.link.sdk.interfaces.Connection;
import com.telderix.link.sdk.interfaces.DatasourceConnectionServiceV2;
import com.telderix.link.sdk.utilities.RequestTimings;
import com.telderix.link.sdk.utilities.Sample;
import com.telderix.link.sdk.utilities.SeeqApiRequestHelper;
import com.telderix.link.sdk.utilities.SeeqSDKHelper;
import com.telderix.link.sdk.utilities.Stopwatch;
import com.telderix.link.sdk.utilities.TimeInstant;
import com.telderix.model.FormulaRunOutputV1;
import com.telderix.utilities.ManualResetEvent;
import com.telderix.utilities.exception.OperationCanceledException;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.time.Duration;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.experimental.Accessors;
import lombok.extern.slf4j.Slf4j;
import lombok.val;

@SuppressWarnings("FieldCanBeLocal")
@Slf4j
public class ExportOrchestrator {
    /**
     * Pairs the directive map and the status map built by refreshDirectives, both keyed by item
     * name and both without any name that had conflicting directives.
     */
    @Data
    @AllArgsConstructor
    @Accessors(chain = true)
    static class RefreshDirectives {
        private Map<String, ExportDirective> directives;
        private Map<String, ExportStatus> statuses;
    }

    /**
     * A mutable holder, so the request lambda in readThenWrite can capture one instance while the
     * paging loop moves its start forward through the setter.
     */
    @Data
    @AllArgsConstructor
    @Accessors(chain = true)
    private static class QueryTimeRange {
        private TimeInstant start;

        private TimeInstant end;
    }

    /**
     * Floor for the standard latency: a configured minimum of 5 minutes yields 15 minutes, while
     * 20 minutes yields 20 minutes.
     */
    private static final Duration MinimumStandardLatency = Duration.ofMinutes(15);

    private final ExportSamples exportSamplesInterface;
    private final DatasourceConnectionServiceV2 connectionService;
    private final ExportConnectionConfigV1 config;
    /**
     * Used both as the request's final argument and to spot the last page, when a response holds
     * fewer samples than this.
     */
    private final int putSamplesPageSize;
    /**
     * May be null; when set, it runs after every loop pass, including passes skipped because the
     * connection is down.
     */
    private final Runnable callback;

    /**
     * Holds at most one job per item name. executeDirective adds an entry, and the task's finally
     * block or a failed queue attempt removes it.
     */
    ConcurrentHashMap<String, ExportJob> runningJobs;

    /**
     * Worker tasks fill this in readThenWrite, and the loop thread drains it in
     * dequeueCompletedJobs.
     */
    ConcurrentLinkedQueue<ExportJob> completedJobs;

    Thread mainLoopThread;

    /**
     * Set by destroy and reset by initialize. The loop waits on it between passes.
     */
    ManualResetEvent stopMainLoop = new ManualResetEvent(false);

    @Getter
    public String name;

    public ExportOrchestrator(String name,
                              ExportSamples exportSamplesInterface,
                              DatasourceConnectionServiceV2 connectionService,
                              ExportConnectionConfigV1 config,
                              int putSamplesPageSize,
                              Runnable callback) {
        this.name = name;
        this.exportSamplesInterface = exportSamplesInterface;
        this.connectionService = connectionService;
        this.config = config;
        this.putSamplesPageSize = putSamplesPageSize;

        this.callback = callback;

        runningJobs = new ConcurrentHashMap<>();
        completedJobs = new ConcurrentLinkedQueue<>();
    }

    /**
     * Starts up Orchestration loop
     */
    public void initialize() {
        // destroy sets mainLoopThread back to null, so initialize can run again after destroy but
        // not twice in a row.
        if (mainLoopThread != null) {
            throw new IllegalStateException("ExportOrchestrator has already been initialized");
        }
        // Clears any earlier stop signal so the new thread does not exit on its first wait.
        stopMainLoop.reset();
        mainLoopThread = new Thread(this::mainLoop);
        mainLoopThread.setName(String.format("Export Orchestrator for '%s'", name));
        mainLoopThread.start();
        LOG.debug("Export Orchestrator initialized");
    }

    /**
     * Signals the Orchestration loop to stop.  Cancels and waits for running jobs.
     */
    public void destroy() {
        // Wakes the loop's wait, so it exits after its current pass instead of sleeping out the
        // backoff.
        stopMainLoop.set();

        try {
            // Joins in 5 second slices until the thread has died. An interrupt of the calling
            // thread ends the wait early.
            while (true) {
                mainLoopThread.join(Duration.ofSeconds(5).toMillis());
                if (!mainLoopThread.isAlive()) {
                    break;
                }
            }
        } catch (InterruptedException ignored) {
        }
        LOG.debug(String.format("Export Orchestrator for '%s' waiting for main loop to shut down...", name));
        mainLoopThread = null;
        // Cancels each running job with interruption, then waits on its future. Cancellation and
        // execution exceptions are swallowed so every job is visited.
        for (ExportJob job : runningJobs.values()) {
            job.getFuture().cancel(true);
            try {
                job.getFuture().get();
            } catch (Exception ignored) {
            }
        }

        LOG.debug("Export Orchestrator destroyed");
    }

    void mainLoop() {
        // One ItemsApi instance serves all directive refreshes for this run of the loop.
        val itemsApi = connectionService.getAgentService().getApiProvider().createItemsApi();
        val metricsLoggingStopwatch = new Stopwatch();
        val directiveRefreshStopwatch = new Stopwatch();
        Map<String, ExportDirective> directives = null;
        Map<String, ExportStatus> statuses = null;
        // Each run of the loop starts with an empty completed-jobs queue.
        completedJobs = new ConcurrentLinkedQueue<>();
        metricsLoggingStopwatch.start();
        // Delay in milliseconds between passes. It doubles after each failing pass (500, 1000, ...
        // 16000, then capped at 30000) and returns to 500 after a pass that succeeds.
        int timeoutWithBackoff = 500;
        try {
            // waitOne returns true once stop is set, which ends the loop. Otherwise it times out
            // after the current delay and runs another pass.
            while (!stopMainLoop.waitOne(timeoutWithBackoff)) {
                try {
                    // Log job statistics every 5 minutes
                    if (metricsLoggingStopwatch.elapsed(TimeUnit.MILLISECONDS) > Duration.ofMinutes(5).toMillis()) {
                        // Draining the queue means each log line covers only the jobs finished
                        // since the previous one.
                        val jobStatisticsMessage = dequeueCompletedJobs();
                        LOG.debug(jobStatisticsMessage);
                        metricsLoggingStopwatch.restart();
                    }

                    // continue still reaches the finally block, so the callback runs and the
                    // backoff is left unchanged.
                    if (connectionService.getConnectionState() != Connection.ConnectionState.CONNECTED) {
                        continue;
                    }

                    if (!connectionService.getAgentService().isSeeqServerConnected()) {
                        continue;
                    }

                    // Refreshes on the first pass, and again once the configured refresh period
                    // has elapsed. If a refresh throws, the maps stay as they were and the next
                    // pass tries again. Between refreshes the cached maps are reused, so directive
                    // edits take effect only at the next refresh.
                    if (directives == null || statuses == null ||
                            directiveRefreshStopwatch.elapsed(TimeUnit.MILLISECONDS) >
                                    config.getDirectiveRefreshFrequencyAsDuration().toMillis()) {
                        val retVal = refreshDirectives(itemsApi);

                        directives = retVal.getDirectives();
                        statuses = retVal.getStatuses();

                        directiveRefreshStopwatch.restart();
                    }

                    // Both maps are keyed by item name, so each directive here finds the status
                    // read for it.
                    for (val directive : directives.values()) {
                        val status = statuses.get(directive.getItemName());

                        executeDirective(directive, status);
                    }

                    // A successful pass resets the backoff
                    timeoutWithBackoff = 500;
                } catch (Exception e) {
                    // Example: after failures at 500 and 1000 ms, the next wait is 2000 ms.
                    // Math.min holds it at 30 seconds.
                    timeoutWithBackoff = Math.min(timeoutWithBackoff * 2, 30_000);
                    LOG.error("Error encountered in Export Orchestrator main loop:", e);
                } finally {
                    // A failing callback is only logged; it runs again after the next pass.
                    try {
                        if (callback != null) {
                            callback.run();
                        }
                    } catch (Exception e) {
                        LOG.error("Failed to invoke export main loop callback, retrying...");
                    }
                }
            }
        } catch (InterruptedException ignored) {
            LOG.error("Export Orchestrator mainLoop interrupted");
        }
    }

    /**
     * Returns the configured minimum latency, or MinimumStandardLatency if the configured value is
     * lower.
     */
    private Duration getStandardLatency() {
        val minimumLatency = config.getMinimumLatencyAsDuration();

        return minimumLatency.toMillis() < MinimumStandardLatency.toMillis() ?
                MinimumStandardLatency :
                minimumLatency;
    }

    /**
     * Check if a directive needs to run.  If so, creates and queues an export job to execute it.  If running on time,
     * do nothing.
     */
    void executeDirective(ExportDirective directive, ExportStatus status) throws Exception {
        // A status that has never been written gets a 1980 timestamp, so its directive is overdue
        // at once.
        val lastWriteTime = status.Last_Write_Time != null ?
                status.Last_Write_Time :
                ZonedDateTime.parse("1980-01-01T00:00:00Z");
        // Both instants are taken in UTC, so zone offsets in the stored time do not skew the gap.
        val timeSinceLastWrite = Duration.between(lastWriteTime.withZoneSameInstant(ZoneId.of("UTC")), ZonedDateTime.now(ZoneId.of("UTC")));

        // Passes the standard latency, not the raw configured minimum, as the default.
        val latency = directive.getLatencyOrDefault(getStandardLatency());

        // wait until the latency has elapsed since the last write
        if (timeSinceLastWrite.toMillis() < latency.toMillis()) {
            return;
        }

        // Timestamp of the last sample this directive wrote, or null if none has been recorded.
        TimeInstant cursor = status.Cursor;
        TimeInstant startTime = directive.getBackfillDateOrDefault();

        // if this is not a 'Clean' update, we can start at our last written cursor rather than the backfill date
        if (!directive.isClean() && cursor != null && cursor.getTimestamp() > startTime.getTimestamp()) {
            // The sample filter includes the range start, so starting one step past the cursor
            // avoids rewriting the last sample already exported.
            startTime = cursor.increment();
        }

        // The sink may cap how far forward writing is allowed. Null means the current time.
        TimeInstant endTime = exportSamplesInterface.getLatestAllowedWriteTime(directive.getItemName());

        if (endTime == null) {
            endTime = new TimeInstant(ZonedDateTime.now(ZoneId.of("UTC")));
        }

        // An empty range means nothing is due yet. Equal start and end still produce a job.
        if (endTime.getTimestamp() < startTime.getTimestamp()) {
            return;
        }

        val job = new ExportJob(directive, status, startTime, endTime);

        // Only one job per item name may run; if one is already present the new job is dropped.
        if (runningJobs.putIfAbsent(directive.getItemName(), job) != null) {
            return;
        }

        try {
            job.setTask(
                    new ExportTask(() -> {
                        try {
                            doJob(job, new SeeqApiRequestHelper<>());
                        } catch (OperationCanceledException e) {
                            // Don't log anything for cancellations.
                            return;
                        } finally {
                            runningJobs.remove(directive.getItemName());
                        }
                    })
            );

            val taskScheduler = connectionService.getAgentService().getExportTaskScheduler();
            // An estimate in seconds for the range, taken from the status's earlier runs.
            val expectedDurationInSeconds = status.calculateExpectedDuration(startTime, endTime);

            // An expected duration of zero is not yet known, so run the task in the Normal queue.
            if (expectedDurationInSeconds == 0) {
                job.setFuture(taskScheduler.queueTask(job.getTask(), Queue.Normal));
            }
            // If a job is expected to take less than a second, run it in the Fast queue. If the expected duration is
            // longer than a second, but less than 60 seconds, run it in the Normal queue. If the expected duration is
            // more than a minute, run it in the Slow queue.
            else if (expectedDurationInSeconds < 1) {
                job.setFuture(taskScheduler.queueTask(job.getTask(), Queue.Fast));
            } else if (expectedDurationInSeconds > 60) {
                job.setFuture(taskScheduler.queueTask(job.getTask(), Queue.Slow));
            } else {
                job.setFuture(taskScheduler.queueTask(job.getTask(), Queue.Normal));
            }
        } catch (Exception e) {
            // Freeing the name lets a later pass retry. The rethrow makes the main loop back off.
            runningJobs.remove(directive.getItemName());
            throw new Exception(String.format("Exception while queuing %s", directive.getItemName()), e);
        }
    }

    /**
     * Reads all directives and reads a status for each. The first directive per item name is kept,
     * later ones with the same name are marked FAILED, and then every name with a conflict has its
     * first directive marked FAILED too and is dropped from the result.
     */
    @SuppressFBWarnings("WMI_WRONG_MAP_ITERATOR")
    RefreshDirectives refreshDirectives(ItemsApi itemsApi) {
        val minimumLatency = config.getMinimumLatencyAsDuration();

        val newDirectives = ExportDirectives.read(getName(), itemsApi, minimumLatency);

        val directives = new HashMap<String, ExportDirective>();
        val statuses = new HashMap<String, ExportStatus>();

        // Multimap of all conflicting directives. The ArrayList is a list of directives that will be exported
        // to that item name
        HashMap<String, ArrayList<ExportDirective>> conflicts = new HashMap<>();
        // Collects every directive's item name, conflicting ones included.
        HashSet<String> allNames = new HashSet<>();

        for (val directive : newDirectives) {
            allNames.add(directive.getItemName());

            // Read even for duplicates, so each duplicate's own status receives the conflict
            // error.
            val status = ExportStatus.read(itemsApi, directive.getSeeqItemID());

            // We have a duplicate item name or a directive that will overwrite the same item another directive
            // wants to write to, so add this directive to the list of conflicts
            if (directives.containsKey(directive.getItemName())) {
                if (!conflicts.containsKey(directive.getItemName())) {
                    conflicts.put(directive.getItemName(), new ArrayList<>());
                }
                conflicts.get(directive.getItemName()).add(directive);

                // Report an error on this directive's status
                writeConflictingDirectivesError(itemsApi, directive, status);
            } else {
                directives.put(directive.getItemName(), directive);
                statuses.put(directive.getItemName(), status);
            }
        }

        // For an approval workflow, remove new or changed entries from the config whose names are not present
        if (config instanceof ApprovalExportConnectionConfigV1) {
            ((ApprovalExportConnectionConfigV1) config).removeNewOrChangedFromConfigIfNotPresent(allNames);
        }

        // For all conflicts, report an error and remove any conflicts from the final list
        for (val signalName : conflicts.keySet()) {
            // The first directive kept for the name is also marked FAILED, so no directive for the
            // name looks healthy.
            writeConflictingDirectivesError(itemsApi, directives.get(signalName), statuses.get(signalName));
            val conflictingDirectives = conflicts.get(signalName); // Get conflicting directives

            // Example: directives A, B and C all name X. Then directives holds A for X, conflicts
            // holds [B, C], the list becomes [B, C, A], all three statuses are FAILED, and X is
            // dropped.
            conflictingDirectives.add(directives.get(signalName)); // Add the original one that was valid

            val conflictingDirectivesString = conflictingDirectives.stream()
                    .map(d -> ExportDirective.getExtendedDescriptor(d.getSeeqItemID(), connectionService))
                    .collect(Collectors.joining("\n"));

            LOG.error("Duplicate/conflicting export directives for {}:\n{}", signalName, conflictingDirectivesString); // Print conflicting directives

            // Without these entries no job runs for the name until a later refresh finds the
            // conflict gone.
            directives.remove(signalName); // Ignore them in the export
            statuses.remove(signalName);
        }

        return new RefreshDirectives(directives, statuses);
    }

    /**
     * Determines the summary statistics for completed jobs.  Dequeues them.
     */
    String dequeueCompletedJobs() {
        Duration maximumTardiness = Duration.ZERO;
        ExportJob maximumTardinessJob = null;

        Duration writeDurationTotal = Duration.ZERO;
        int samplesWrittenTotal = 0;
        int jobsCompleted = 0;
        ExportJob job = completedJobs.poll();
        while (job != null) {
            // Tardiness is null for a job with no earlier write. Only values above zero replace
            // the maximum, and ties keep the earlier job.
            if (job.getTardiness() != null && job.getTardiness().compareTo(maximumTardiness) > 0) {
                maximumTardiness = job.getTardiness();
                maximumTardinessJob = job;
            }

            jobsCompleted++;

            samplesWrittenTotal += job.getWriteCount();

            writeDurationTotal = writeDurationTotal.plus(job.getWriteDuration());

            job = completedJobs.poll();
        }

        // Example: 5000 samples written over 2500 ms gives 5000 / 2.5 = 2000 per second. A total
        // of zero milliseconds reports 0 instead of dividing by zero.
        int writeSpeed = writeDurationTotal.toMillis() > 0 ?
                (int) (samplesWrittenTotal / (writeDurationTotal.toMillis() * 0.001)) :
                0;

        String message = String.format("Export statistics: %s jobs completed", jobsCompleted);
        if (jobsCompleted > 0) {
            message += String.format(", %s samples written (avg speed: %s per second)", samplesWrittenTotal, writeSpeed);
        }
        if (maximumTardinessJob != null) {
            message += String.format(", maximum tardiness: %.1f sec (tag: \"%s\")", maximumTardiness.toMillis() * 0.001, maximumTardinessJob.getDirective().getItemName());
        }

        return message;
    }

    /**
     * Changes the passed status in place and writes it to the directive's item.
     */
    private static void writeConflictingDirectivesError(ItemsApi itemsApi, ExportDirective directive, ExportStatus status) {
        status.Status = "FAILED";
        status.Message = "ERROR: Multiple items trying to write to the same signal. " +
                String.format("Check net-link logs for \"Duplicate/conflicting export directives for %s:\" for more information.", directive.getItemName());
        status.write(itemsApi, directive.getSeeqItemID());
    }

    /**
     * Performs an export step for a directive, and updates status.
     */
    void doJob(ExportJob job, SeeqApiRequestHelper<FormulaRunOutputV1> requestHelper) {
        // One timestamp serves both the tardiness score and the new Last_Write_Time.
        val utcNow = ZonedDateTime.now(ZoneId.of("UTC"));

        // Score tardiness.
        if (job.getStatus().Last_Write_Time != null) {
            val lastWrite = job.getStatus().Last_Write_Time
                    .withZoneSameInstant(ZoneId.of("UTC"));

            val latency = job.getDirective().getLatencyOrDefault(config.getMinimumLatencyAsDuration());

            job.setTardiness(
                    Duration.between(lastWrite, utcNow).minus(latency)
            );
        }

        // Set before exporting, so it marks the attempt time even when the export fails.
        job.getStatus().Last_Write_Time = utcNow;

        val itemsApi = connectionService.getAgentService().getApiProvider().createItemsApi();

        // Export errors become a FAILED status and message rather than being thrown, so they do
        // not trigger the main loop's backoff.
        try {
            readThenWrite(job, job.getStatus(), job.getStartTime(), job.getEndTime(), requestHelper);
            job.getStatus().Status = "SUCCESS";
        } catch (ApiException e) {
            job.getStatus().Status = "FAILED";
            job.getStatus().Message = SeeqSDKHelper.formatApiException(e);
        } catch (RuntimeException e) {
            job.getStatus().Status = "FAILED";
            job.getStatus().Message = e.getMessage();
        } catch (Exception e) {
            job.getStatus().Status = "FAILED";
            job.getStatus().Message = e.toString();
        }

        // A cancelled job stops here, before its status is written.
        job.throwIfCancellationRequested();

        try {
            // A failed status write is only logged. The job still ends normally.
            job.getStatus().write(itemsApi, job.getDirective().getSeeqItemID());
        } catch (Exception e) {
            LOG.error("ERROR: Could not write export status to item {}", job.getDirective().getSeeqItemID(), e);
        }
    }

    /**
     * Gets data from Seeq and writes it to the Export Samples.
     * <p>
     * Uncertain samples are skipped.
     */
    private void readThenWrite(ExportJob job,
                               ExportStatus status,
                               TimeInstant startTime,
                               TimeInstant endTime,
                               SeeqApiRequestHelper<FormulaRunOutputV1> requestHelper) {
        // The start of this range moves forward page by page. startTime and endTime keep the full
        // job range.
        QueryTimeRange queryTimeRange = new QueryTimeRange(startTime, endTime);

        val itemsApi = connectionService.getAgentService().getApiProvider().createItemsApi();
        val formulasApi = connectionService.getAgentService().getApiProvider().createFormulasApi();
        val directive = job.getDirective();

        // Stopwatch to calculate time took exporting sdk items to the ExportSamples implementation
        Stopwatch writeStopwatch = new Stopwatch();

        // Each pass fetches one page. Cancellation is checked before each request and again after
        // each response.
        while (true) {
            job.throwIfCancellationRequested();
            // The request is given as a lambda that reads the range when it runs. Start and end
            // are sent as nanosecond strings, and the item parameter is bound to the directive's
            // item ID.
            requestHelper.setRequest(() -> formulasApi.runFormulaWithHttpInfo(
                    String.format("%d ns", queryTimeRange.getStart().getTimestamp()),
                    String.format("%d ns", queryTimeRange.getEnd().getTimestamp()),
                    "$item",
                    null,
                    Collections.singletonList(String.format("item=%s", directive.getSeeqItemID())),
                    null,
                    null,
                    null,
                    0,
                    putSamplesPageSize
            ));

            val response = requestHelper.makeRequest();
            job.throwIfCancellationRequested();

            val requestTimings = RequestTimings.fromApiResponseHeaders(response.getHeaders());

            // The toll is worked out from the response's timing headers and the full job range.
            status.calculateAndSetToll(requestTimings, startTime, endTime);

            // Keeps samples whose uncertain flag is null or false and whose nanosecond key lies
            // inside the current range, ends included.
            val samplesToWrite = response.getData().getSamples().getSamples().stream()
                    .filter(ss -> ss.getIsUncertain() == null || !ss.getIsUncertain())
                    .filter(ss -> (Long) ss.getKey() >= queryTimeRange.getStart().getTimestamp() && (Long) ss.getKey() <= queryTimeRange.getEnd().getTimestamp())
                    .map(ss -> new Sample(new TimeInstant((Long) ss.getKey()), ss.getValue()))
                    .collect(Collectors.toList());
            // Restarted just before putSamples, so only time spent in the sink is measured.
            writeStopwatch.restart();

            // The unit and the step flag come from the response metadata, and the step flag is
            // true only for "Step" interpolation. The sink gets the job's full range on every
            // page, not just the page range.
            exportSamplesInterface.putSamples(new PutSamplesParameters(directive.getItemName(), directive.getSeeqItemID(),
                    (String) response.getData().getMetadata().get("Value Unit Of Measure"),
                    ((String) response.getData().getMetadata().get("Interpolation Method")).equals("Step"), startTime, endTime, samplesToWrite,
                    directive.isClean()));

            writeStopwatch.stop();

            // The clean flag is cleared and saved after the first page, so later pages and later
            // jobs do not wipe the existing values again.
            if (job.getDirective().isClean()) {
                job.getDirective().setClean(false);
                ExportDirectives.write(job.getDirective(), itemsApi);
            }

            job.setWriteCount(job.getWriteCount() + samplesToWrite.size());
            job.setWriteDuration(job.getWriteDuration().plusMillis(writeStopwatch.elapsed(TimeUnit.MILLISECONDS)));

            if (samplesToWrite.size() > 0) {
                // Becomes the start point of the next job, after being incremented in
                // executeDirective.
                status.Cursor = samplesToWrite.get(samplesToWrite.size() - 1).getKey();
            }

            // Stops on a short page or when nothing was kept. With a page size of 1000, a page of
            // 1000 samples continues, while 999 stops. A full page of only uncertain samples also
            // stops here.
            if (response.getData().getSamples().getSamples().size() < putSamplesPageSize || samplesToWrite.size() == 0) {
                break;
            }
            // The next page starts at the last kept key, inclusive, so that sample can be fetched
            // and written again.
            queryTimeRange.setStart(samplesToWrite.get(samplesToWrite.size() - 1).getKey());
        }

        if (job.getWriteCount() > 0) {
            val metricStrings = new ArrayList<String>();

            // Same samples-per-second calculation as in dequeueCompletedJobs, for this job only.
            int writeSpeed = job.getWriteDuration().toMillis() > 0 ?
                    (int) (job.getWriteCount() / (job.getWriteDuration().toMillis() * 0.001)) :
                    0;

            metricStrings.add(String.format("%s samples", job.getWriteCount()));

            if (writeSpeed > 0) {
                metricStrings.add(String.format("at %s per second", writeSpeed));
            }

            if (job.getTardiness() != null) {
                metricStrings.add(String.format("tardy by %.1f seconds", job.getTardiness().toMillis() * 0.001));
            }

            val metricsFullString = String.join(", ", metricStrings);

            // Example message: "Wrote 1200 samples, at 400 per second, tardy by 3.5 seconds".
            status.Message = String.format("Wrote %s", metricsFullString);
        } else {
            status.Message = "No samples written in last cycle.";
        }

        // add export job to completed jobs queue
        completedJobs.add(job);
    }
}
