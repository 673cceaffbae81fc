/*
 * Runs export end to end. Each test creates signals whose Description holds an export directive,
 * stores samples for them on the server behind the agent, and hosts an ExportConnection that calls
 * initializeExport with an ExportSamples sink. It then checks what the sink put on the written
 * queue. Status, message, cursor and last write time come back as item properties, which the tests
 * poll. The tests cover a single write and its status, a second cycle after the persisted cursor,
 * failures for bad or duplicated directives, the approval config's change list, and cancellation
 * on destroy.
 */
package com.telderix.link.sdk.export;

import com.telderix.StandInServer;
import com.telderix.api.ItemsApi;
import com.telderix.link.example.ExampleAgent;
import com.telderix.link.sdk.TestConnection;
import com.telderix.link.sdk.TestHosting;
import com.telderix.link.sdk.interfaces.DatasourceConnectionServiceV2;
import com.telderix.link.sdk.utilities.Sample;
import com.telderix.link.sdk.utilities.TimeInstant;
import com.telderix.model.DatasourceInputV1;
import com.telderix.model.PutSignalsInputV1;
import com.telderix.model.SampleOutputV1;
import com.telderix.model.ScalarPropertyV1;
import com.telderix.model.SignalWithIdInputV1;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Export through the host: a connection hosted by ConnectorV2Host calls initializeExport, and the
 * orchestrator reads directives from the stand-in server's items and writes their samples out.
 */
class ExportOrchestratorTest {
    private static final String CONNECTION = "Export Target";
    private static final String BACKFILL = "2020-01-01T00:00:00Z";
    private static final long T1 = new TimeInstant(ZonedDateTime.parse("2020-01-02T00:00:00Z")).getTimestamp();
    private static final long T2 = T1 + 1_000_000_000L;
    private static final long T3 = T2 + 1_000_000_000L;
    private static final long T4 = T3 + 1_000_000_000L;
    private static final long T5 = T4 + 1_000_000_000L;

    /**
     * Must stay above the fields that read hosting.agent, because Java initialises instance fields
     * in the order they are declared.
     */
    @RegisterExtension
    final TestHosting hosting = new TestHosting();
    private final ExampleAgent agent = hosting.agent;
    private final StandInServer server = agent.getApiClient().getServer();
    private final ItemsApi itemsApi = agent.createItemsApi();
    /**
     * Filled by recordingSamples from export jobs running off the test thread and polled by the
     * tests, so it has to be a thread-safe blocking queue.
     */
    private final BlockingQueue<PutSamplesParameters> written = new LinkedBlockingQueue<>();

    private final ExportSamples recordingSamples = new ExportSamples() {
        @Override
        public void putSamples(PutSamplesParameters parameters) {
            written.add(parameters);
        }

        @Override
        public TimeInstant getLatestAllowedWriteTime(String signalName) {
            return null;
        }
    };

    @Test
    void exportsTheSamplesOfADirectiveAndWritesItsStatus() throws Exception {
        // A Description that holds plain text followed by a CLEAN directive, on a signal with step
        // interpolation.
        String id = signal("Pressure", "Pressure out [EXPORT TO \"" + CONNECTION + "\" AS \"Out A\" EVERY \"1s\" "
                + "BACKFILL TO \"" + BACKFILL + "\" CLEAN]", "Step");
        // Three samples one second apart: the middle one is marked uncertain, the first has
        // uncertainty unset and the last is marked certain.
        server.putSamples(id, List.of(sample(T1, 1.0, null), sample(T2, 2.0, true), sample(T3, 3.0, false)));

        host(config());

        // Waits up to TestHosting.WAIT for the first write; poll returns null if nothing arrived
        // in that time.
        PutSamplesParameters put = written.poll(TestHosting.WAIT.toSeconds(), TimeUnit.SECONDS);
        assertNotNull(put);
        assertEquals("Out A", put.getSignalName());
        assertEquals(id, put.getItemId());
        // The unit and the interpolation come from the signal that signal(...) created: kPa and
        // Step.
        assertEquals("kPa", put.getUnitOfMeasure());
        assertTrue(put.isStepInterpolated());
        assertTrue(put.isClean());
        // With no cursor stored yet, the window starts at the backfill date and ends close to the
        // current time.
        assertEquals(TimeInstant.parseIso(BACKFILL), put.getStartTime());
        assertTrue(Math.abs(put.getEndTime().getTimestamp() - new TimeInstant(ZonedDateTime.now()).getTimestamp())
                < Duration.ofMinutes(1).toNanos());
        // The uncertain sample is not exported
        assertEquals(List.of(T1, T3), keys(put));

        // The status is set after the write, so it is polled until present; the message, cursor
        // and write time are then read once.
        assertEquals("SUCCESS", awaitProperty(id, "Export - Status"));
        assertTrue(property(id, "Export - Message").startsWith("Wrote 2 samples"), property(id, "Export - Message"));
        // The cursor is the key of the last exported sample, T3, not the end of the window.
        assertEquals(new TimeInstant(T3).toString(), property(id, "Export - Cursor"));
        assertTrue(Duration.between(ZonedDateTime.parse(property(id, "Export - Last Write Time")), ZonedDateTime.now())
                .compareTo(Duration.ofMinutes(1)) < 0);
        // After the run, CLEAN is removed from the Description, while the plain text before the
        // block stays.
        assertEquals("Pressure out [EXPORT TO \"" + CONNECTION + "\" AS \"Out A\" EVERY \"1s\" BACKFILL TO \""
                + BACKFILL + "\"]", property(id, "Description"));
    }

    @Test
    void nextCycleStartsAfterThePersistedCursor() throws Exception {
        // No interpolation property and no CLEAN, so isStepInterpolated and isClean are both false
        // below.
        String id = signal("Flow", "[EXPORT TO \"" + CONNECTION + "\" AS \"Out F\" EVERY \"1s\" BACKFILL TO \"" + BACKFILL + "\"]", null);
        server.putSamples(id, List.of(sample(T1, 1.0, null), sample(T2, 2.0, null), sample(T3, 3.0, null)));

        // Statuses are read back from the item's properties on every pass
        host(config().setDirectiveRefreshFrequency("100ms"));
        PutSamplesParameters first = written.poll(TestHosting.WAIT.toSeconds(), TimeUnit.SECONDS);
        assertNotNull(first);
        assertEquals(List.of(T1, T2, T3), keys(first));
        assertFalse(first.isStepInterpolated());
        assertFalse(first.isClean());

        // Stores T1 to T5; the first three repeat samples that were already exported.
        server.putSamples(id, List.of(sample(T1, 1.0, null), sample(T2, 2.0, null), sample(T3, 3.0, null),
                sample(T4, 4.0, null), sample(T5, 5.0, null)));
        PutSamplesParameters next = written.poll(TestHosting.WAIT.toSeconds(), TimeUnit.SECONDS);
        assertNotNull(next);
        // The next window starts one increment past the cursor T3, so T3 is not sent again and
        // only T4 and T5 go out.
        assertEquals(new TimeInstant(T3).increment(), next.getStartTime());
        assertEquals(List.of(T4, T5), keys(next));
        String cursor = new TimeInstant(T5).toString();
        // The cursor moves to T5 after this write; it is polled because the property may be
        // written after the sink receives the samples.
        TestHosting.await(() -> cursor.equals(property(id, "Export - Cursor")));
    }

    @Test
    void unparsableAndConflictingDirectivesFailAndOtherConnectionsAreLeftAlone() throws Exception {
        // Four directives for CONNECTION follow: one valid, one with an unknown HOURLY fragment,
        // and two that target the same output signal "Same". A fifth targets another connection.
        String good = signal("Good", "[EXPORT TO \"" + CONNECTION + "\" AS \"Out G\" EVERY \"1s\"]", null);
        String bad = signal("Bad", "[EXPORT TO \"" + CONNECTION + "\" AS \"Out B\" HOURLY]", null);
        String same1 = signal("Same 1", "[EXPORT TO \"" + CONNECTION + "\" AS \"Same\"]", null);
        String same2 = signal("Same 2", "[EXPORT TO \"" + CONNECTION + "\" AS \"Same\"]", null);
        String other = signal("Other", "[EXPORT TO \"Other Connection\" AS \"Out O\"]", null);
        // One sample an hour before now, for every item except the one that cannot be parsed.
        List.of(good, same1, same2, other).forEach(id -> server.putSamples(id,
                List.of(sample(new TimeInstant(ZonedDateTime.now().minusHours(1)).getTimestamp(), 1.0, null))));

        host(config());
        // Once the valid item reports SUCCESS, the other items are read without waiting, on the
        // expectation that the same pass handled them.
        assertEquals("SUCCESS", awaitProperty(good, "Export - Status"));

        // Parsing the stored Description here gives the exact message the orchestrator is expected
        // to copy into Export - Message.
        String parseMessage = assertThrows(IllegalArgumentException.class,
                () -> ExportDirective.parse(property(bad, "Description"), Duration.ofSeconds(1))).getMessage();
        assertEquals("FAILED", property(bad, "Export - Status"));
        assertEquals(parseMessage, property(bad, "Export - Message"));
        // Both items that write to "Same" fail, and neither is exported.
        for (String id : List.of(same1, same2)) {
            assertEquals("FAILED", property(id, "Export - Status"));
            assertTrue(property(id, "Export - Message").startsWith("ERROR: Multiple items trying to write to the same signal."));
        }
        // An item aimed at a different connection gets no status at all.
        assertNull(property(other, "Export - Status"));
        // Only Out G reached the sink, even if it was written more than once.
        assertEquals(List.of("Out G"), written.stream().map(PutSamplesParameters::getSignalName).distinct()
                .collect(Collectors.toList()));
    }

    @Test
    void approvalConfigDropsNamesNoLongerPresentAndNotifies() throws Exception {
        // Only Kept exists as an item; Gone is recorded in the config but no directive names it.
        signal("Kept", "[EXPORT TO \"" + CONNECTION + "\" AS \"Kept\" EVERY \"1s\"]", null);
        ApprovalExportConnectionConfigV1 config = new ApprovalExportConnectionConfigV1();
        config.setEnabled(true).setMinimumLatency("1s").setDirectiveRefreshFrequency("1s");
        config.addNewOrChangedToConfig("Kept", null);
        config.addNewOrChangedToConfig("Gone", null);
        // A property that gains a value, or loses it, is a change
        HashMap<String, Object> unsetUnit = new HashMap<>();
        unsetUnit.put("Unit", null);
        // Three alternating states in a row, and each call returns true because each differs from
        // the state stored before it.
        assertTrue(config.addNewOrChangedToConfig("Kept", unsetUnit));
        assertTrue(config.addNewOrChangedToConfig("Kept", new HashMap<>(Map.of("Unit", "kPa"))));
        assertTrue(config.addNewOrChangedToConfig("Kept", unsetUnit));
        // The callback is set after the edits above, so those edits cannot count it down; only
        // what happens once the config is hosted can.
        CountDownLatch notified = new CountDownLatch(1);
        config.setNotifyAddedOrChangedCallback(notified::countDown);

        host(config);

        assertTrue(notified.await(TestHosting.WAIT.toSeconds(), TimeUnit.SECONDS));
        // Gone is dropped because no directive names it, while Kept remains.
        assertEquals(List.of("Kept"), config.getNewOrChanged().stream().map(ExportDefinitionV1::getName)
                .collect(Collectors.toList()));
    }

    @Test
    void destroyStopsTheOrchestratorAndCancelsAJobRunningPastItsLatency() throws Exception {
        String id = signal("Slow", "[EXPORT TO \"" + CONNECTION + "\" AS \"Out S\" EVERY \"1s\" BACKFILL TO \"" + BACKFILL + "\"]", null);
        server.putSamples(id, List.of(sample(T1, 1.0, null)));
        // started shows that putSamples was entered, and interrupted shows that the sleeping write
        // was cut short rather than finishing.
        CountDownLatch started = new CountDownLatch(1);
        CountDownLatch interrupted = new CountDownLatch(1);
        ExportSamples blocking = new ExportSamples() {
            @Override
            public void putSamples(PutSamplesParameters parameters) {
                started.countDown();
                try {
                    // Sleeps far longer than the one-second latency, so the job is still running
                    // when the orchestrator passes again and when destroy is called.
                    Thread.sleep(60_000);
                } catch (InterruptedException e) {
                    interrupted.countDown();
                }
            }

            @Override
            public TimeInstant getLatestAllowedWriteTime(String signalName) {
                return null;
            }
        };

        host(config(), blocking);
        assertTrue(started.await(TestHosting.WAIT.toSeconds(), TimeUnit.SECONDS));
        // The orchestrator passes over the directive again while its job still runs
        Thread.sleep(2_000);
        // Destroying the hosting must stop the orchestrator and interrupt the running job.
        hosting.destroy();

        assertTrue(interrupted.await(TestHosting.WAIT.toSeconds(), TimeUnit.SECONDS));
        // A cancelled job writes no status
        assertNull(property(id, "Export - Status"));
        // The orchestrator's thread is named after its connection; no thread with that name may
        // remain.
        assertTrue(Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> t.getName().equals("Export Orchestrator for '" + CONNECTION + "'")));
    }

    /**
     * Enabled, with a one-second minimum latency so that EVERY "1s" directives pass, and a
     * one-second directive refresh.
     */
    private static ExportConnectionConfigV1 config() {
        return new ExportConnectionConfigV1().setEnabled(true).setMinimumLatency("1s").setDirectiveRefreshFrequency("1s");
    }

    private void host(ExportConnectionConfigV1 config) throws Exception {
        host(config, recordingSamples);
    }

    /**
     * Each call hosts a new ExportConnection, which calls initializeExport when it is initialized.
     */
    private void host(ExportConnectionConfigV1 config, ExportSamples exportSamples) throws Exception {
        hosting.host(new ExportConnection(exportSamples, config));
    }

    /**
     * A signal of the test's own datasource on the stand-in server, in kPa, with that description.
     */
    private String signal(String name, String description, String interpolationMethod) {
        // The datasource is created on the first call only; later calls in the same test find it
        // by class and id and reuse it.
        if (agent.createDatasourcesApi().getDatasources("Source", "source", 0, 1, false).getDatasources().isEmpty()) {
            DatasourceInputV1 datasource = new DatasourceInputV1();
            datasource.setDatasourceClass("Source");
            datasource.setDatasourceId("source");
            datasource.setName("Source");
            agent.createDatasourcesApi().createDatasource(datasource);
        }
        SignalWithIdInputV1 signal = new SignalWithIdInputV1();
        signal.setName(name);
        signal.setDataId(name);
        signal.setDatasourceClass("Source");
        signal.setDatasourceId("source");
        signal.setValueUnitOfMeasure("kPa");
        signal.addAdditionalPropertiesItem(new ScalarPropertyV1().name("Description").value(description));
        if (interpolationMethod != null) {
            signal.addAdditionalPropertiesItem(new ScalarPropertyV1().name("Interpolation Method").value(interpolationMethod));
        }
        PutSignalsInputV1 input = new PutSignalsInputV1();
        input.setSignals(List.of(signal));
        // Returns the server id of the single signal put, which the tests use for samples and
        // property reads.
        return agent.createSignalsApi().putSignals(input).getItemUpdates().get(0).getItem().getId();
    }

    /**
     * uncertain is a Boolean, so a sample can leave it unset, as most samples in these tests do.
     */
    private static SampleOutputV1 sample(long key, Object value, Boolean uncertain) {
        return new SampleOutputV1(key, value, uncertain);
    }

    /**
     * Turns the written samples into the nanosecond timestamps of their keys, so they can be
     * compared as a list.
     */
    private static List<Long> keys(PutSamplesParameters put) {
        return put.getSamples().stream().map(Sample::getKey).map(TimeInstant::getTimestamp).collect(Collectors.toList());
    }

    /**
     * Returns the property's value; the tests treat null as not written yet.
     */
    private String property(String id, String name) {
        return itemsApi.getProperty(id, name).getValue();
    }

    /**
     * Polls until the property has a value, then reads it again to return it.
     */
    private String awaitProperty(String id, String name) throws InterruptedException {
        TestHosting.await(() -> property(id, name) != null);
        return property(id, name);
    }

    /**
     * A test connection named CONNECTION, so only directives that export TO that name are picked
     * up.
     */
    private static class ExportConnection extends TestConnection {
        private final ExportSamples exportSamples;
        private final ExportConnectionConfigV1 config;

        ExportConnection(ExportSamples exportSamples, ExportConnectionConfigV1 config) {
            this.exportSamples = exportSamples;
            this.config = config;
        }

        @Override
        public void initialize(DatasourceConnectionServiceV2 connectionService) {
            super.initialize(connectionService);
            service.initializeExport(exportSamples, config);
        }

        @Override
        public String getDatasourceName() {
            return CONNECTION;
        }
    }
}
