/*
 * Tests indexing by letting each test supply the body of IndexedConnection.index() as an Indexer
 * lambda, running it through agent.index, then reading the datasource, its items and their
 * properties back from the server. Each test hosts a fresh connection in hostConnection. Every
 * later index run in that test therefore works against the datasource made by its first run. The
 * cases cover datasource reuse, batched writes that carry the sync token, property transforms and
 * exclusion, when a full sync archives untouched items, incremental index state, failed syncs, and
 * changing or deleting datasource properties.
 */
package com.telderix.link.sdk;

import com.telderix.StandInServer;
import com.telderix.link.example.ExampleAgent;
import com.telderix.link.sdk.interfaces.DatasourceConnectionServiceV2;
import com.telderix.link.sdk.interfaces.IndexingDatasourceConnection;
import com.telderix.link.sdk.interfaces.SyncMode;
import com.telderix.link.sdk.interfaces.SyncResult;
import com.telderix.link.sdk.services.PropertyTransformer.Input;
import com.telderix.link.sdk.services.PropertyTransformer.Output;
import com.telderix.link.sdk.services.PropertyTransformer.Spec;
import com.telderix.model.AssetInputV1;
import com.telderix.model.AssetTreeSingleInputV1;
import com.telderix.model.ConditionUpdateInputV1;
import com.telderix.model.DatasourceOutputV1;
import com.telderix.model.ItemSearchPreviewV1;
import com.telderix.model.ItemUpdateOutputV1;
import com.telderix.model.PropertyOutputV1;
import com.telderix.model.ScalarInputV1;
import com.telderix.model.ScalarPropertyV1;
import com.telderix.model.SignalWithIdInputV1;
import com.telderix.model.UserGroupWithIdInputV1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Indexing through the agent's index run (spawnMetadataSync, metadataSync) into the stand-in
 * server, and the datasource's properties.
 */
class MetadataSyncTest {
    /**
     * The body of one index run. It gets the connection's service and the requested mode, and may
     * throw to make the sync fail.
     */
    @FunctionalInterface
    interface Indexer {
        void index(DatasourceConnectionServiceV2 service, SyncMode syncMode) throws Exception;
    }

    /**
     * A connection whose index() runs the indexer the test gives it.
     */
    static class IndexedConnection extends TestConnection implements IndexingDatasourceConnection {
        /**
         * One config object for the connection's whole life, so transforms set on it before a run
         * are the ones that run applies.
         */
        final DefaultIndexingDatasourceConnectionConfig configuration = new DefaultIndexingDatasourceConnectionConfig();
        /**
         * Does nothing by default. It is volatile so that an indexer set on the test thread is
         * seen by whatever thread calls index().
         */
        volatile Indexer indexer = (service, syncMode) -> {
        };

        @Override
        public DefaultIndexingDatasourceConnectionConfig getConfiguration() {
            return configuration;
        }

        @Override
        public void index(SyncMode syncMode) throws Exception {
            // service is the base class's field, the same object the properties test later reads
            // as connection.service.
            indexer.index(service, syncMode);
        }
    }

    @RegisterExtension
    final TestHosting hosting = new TestHosting();
    /**
     * Field initializers run in declaration order. hosting must come first, then agent, then
     * server, or these lines would dereference null.
     */
    private final ExampleAgent agent = hosting.agent;
    private final StandInServer server = agent.getApiClient().getServer();
    private final IndexedConnection connection = new IndexedConnection();
    private DatasourceConnectionV2Host hosted;

    @BeforeEach
    void hostConnection() throws Exception {
        // JUnit makes a new test instance per method by default, so each test hosts its own new
        // connection here.
        hosted = hosting.host(connection);
    }

    /**
     * The indexer is swapped in before the run, and any result other than SUCCESS fails the test.
     * The failure test therefore calls agent.index itself.
     */
    private void index(SyncMode syncMode, Indexer indexer) {
        connection.indexer = indexer;
        assertEquals(SyncResult.SUCCESS, agent.index(hosted, syncMode));
    }

    /**
     * Each name becomes one signal whose data ID equals the name.
     */
    private void indexSignals(SyncMode syncMode, String... names) {
        index(syncMode, (service, mode) -> {
            for (String name : names) {
                service.putSignal(signal(name));
            }
        });
    }

    private DatasourceOutputV1 datasource() {
        // Exactly one datasource must exist for the connection's class and ID; this is how the
        // reuse test sees that no second one was made.
        List<DatasourceOutputV1> datasources = server.getDatasources(connection.getDatasourceClass(), connection.getDatasourceId(), 0, 100, true).getDatasources();
        assertEquals(1, datasources.size());
        return datasources.get(0);
    }

    /**
     * Flattens the item's properties into name to value; a repeated name keeps the last value
     * read.
     */
    private Map<String, String> properties(String itemId) {
        Map<String, String> properties = new HashMap<>();
        for (PropertyOutputV1 property : server.getItemAndAllProperties(itemId).getProperties()) {
            properties.put(property.getName(), property.getValue());
        }
        return properties;
    }

    /**
     * The unarchived items other than datasources, by name.
     */
    private Map<String, ItemSearchPreviewV1> itemsByName() {
        // Collectors.toMap throws on two items with the same Name, so every test gives its items
        // distinct names.
        return server.searchItems(null, null, 0, 10000).getItems().stream()
                .filter(i -> !i.getType().equals("Datasource"))
                .collect(Collectors.toMap(i -> properties(i.getId()).get("Name"), i -> i));
    }

    /**
     * The data ID equals the name, so tests can look items up by name.
     */
    private static SignalWithIdInputV1 signal(String name) {
        SignalWithIdInputV1 signal = new SignalWithIdInputV1();
        signal.setName(name);
        signal.setDataId(name);
        return signal;
    }

    /**
     * Same data ID rule as signals, which lets relationships name their parent and child by asset
     * name.
     */
    private static AssetInputV1 asset(String name) {
        AssetInputV1 asset = new AssetInputV1();
        asset.setName(name);
        asset.setDataId(name);
        return asset;
    }

    /**
     * The unit is set apart from the builder calls; the properties test passes null or "string" to
     * compare how the two are stored.
     */
    private static ScalarPropertyV1 property(String name, Object value, String unitOfMeasure) {
        ScalarPropertyV1 property = new ScalarPropertyV1().name(name).value(value);
        property.setUnitOfMeasure(unitOfMeasure);
        return property;
    }

    @Test
    void datasourceIsCreatedOnceAndThenReused() {
        List<String> seen = new ArrayList<>();
        // Records the datasource ID that each run sees through the service.
        Indexer recordDatasource = (service, mode) -> seen.add(service.getDatasource().getId());

        index(SyncMode.FULL, recordDatasource);
        index(SyncMode.FULL, recordDatasource);

        // Both runs saw the ID of the one datasource on the server.
        assertEquals(List.of(datasource().getId(), datasource().getId()), seen);
    }

    @Test
    void everyKindOfItemReachesTheServerWithTheSyncTokenInBatches() {
        List<List<ItemUpdateOutputV1>> signalPuts = new ArrayList<>();
        index(SyncMode.FULL, (service, mode) -> {
            // 150 signals: enough for one full batch plus a partial one left over for the end of
            // the run.
            for (int i = 1; i <= 150; i++) {
                signalPuts.add(service.putSignal(signal("Signal " + i)));
            }
            ConditionUpdateInputV1 condition = new ConditionUpdateInputV1();
            condition.setName("Running");
            condition.setDataId("Running");
            service.putCondition(condition);
            ScalarInputV1 scalar = new ScalarInputV1();
            scalar.setName("Capacity");
            scalar.setDataId("Capacity");
            scalar.setFormula("42");
            service.putScalar(scalar);
            service.putRootAsset(asset("Plant"));
            service.putAsset(asset("Pump"));
            AssetTreeSingleInputV1 relationship = new AssetTreeSingleInputV1();
            // Parent and child are named by data ID, which asset() set to "Plant" and "Pump".
            relationship.setParentDataId("Plant");
            relationship.setChildDataId("Pump");
            service.putRelationship(relationship);
            UserGroupWithIdInputV1 userGroup = new UserGroupWithIdInputV1();
            userGroup.setName("Operators");
            userGroup.setDataId("Operators");
            service.putUserGroup(userGroup);
        });

        // The agent's batch size is 100: the 100th signal sends a batch, the rest go at the end.
        for (int i = 0; i < signalPuts.size(); i++) {
            // Index 99 is the 100th put, the one whose returned list holds the whole batch of 100
            // updates; every other put returns an empty list.
            assertEquals(i == 99 ? 100 : 0, signalPuts.get(i).size(), "put " + i);
        }
        Map<String, ItemSearchPreviewV1> items = itemsByName();
        // Per-type counts: 150 signals, one condition, one scalar, two assets (Plant and Pump) and
        // one user group.
        assertEquals(Map.of("StoredSignal", 150L, "StoredCondition", 1L, "CalculatedScalar", 1L, "Asset", 2L, "UserGroup", 1L),
                items.values().stream().collect(Collectors.groupingBy(ItemSearchPreviewV1::getType, Collectors.counting())));
        // The datasource's Sync Token for this run must also be on every item written in it.
        String syncToken = properties(datasource().getId()).get("Sync Token");
        assertNotNull(syncToken);
        items.values().forEach(i -> assertEquals(syncToken, properties(i.getId()).get("Sync Token")));
        // (?s) lets .* cross line breaks. The pattern wants Plant shown as a root asset, with Pump
        // on the next line indented four spaces beneath it.
        assertTrue(server.toString().matches("(?s).*\nAsset 'Plant' \\S+ \\(root\\)\n    Asset 'Pump' .*"), server.toString());
    }

    @Test
    void transformsApplyAndItemsExcludedFromIndexingAreDropped() {
        // Traced: "Tank 7" matches the first pattern with n = 7 and gains Area "Zone 7". "Secret
        // 1" and the asset "Secret Room" match the second and are excluded. "Draft 2" gets only
        // the string "true" and stays in.
        connection.configuration.setTransforms(List.of(
                new Spec().setInputs(List.of(new Input("Name", "Tank (?<n>\\d+)")))
                        .setOutputs(List.of(new Output("Area", "Zone ${n}"))),
                new Spec().setInputs(List.of(new Input("Name", "Secret.*")))
                        .setOutputs(List.of(new Output("Exclude From Indexing", true))),
                // Only a Boolean true excludes; the property itself is never indexed.
                new Spec().setInputs(List.of(new Input("Name", "Draft.*")))
                        .setOutputs(List.of(new Output("Exclude From Indexing", "true")))));
        Map<String, List<ItemUpdateOutputV1>> puts = new HashMap<>();
        index(SyncMode.FULL, (service, mode) -> {
            for (String name : List.of("Tank 7", "Secret 1", "Draft 2")) {
                puts.put(name, service.putSignal(signal(name)));
            }
            puts.put("Secret Room", service.putAsset(asset("Secret Room")));
        });

        // An excluded item's put returns null. A kept one returns a list, which may be empty until
        // its batch is sent.
        assertNull(puts.get("Secret 1"));
        assertNull(puts.get("Secret Room"));
        assertNotNull(puts.get("Draft 2"));
        Map<String, ItemSearchPreviewV1> items = itemsByName();
        // Sorted because map key order is not fixed.
        assertEquals(List.of("Draft 2", "Tank 7"), items.keySet().stream().sorted().collect(Collectors.toList()));
        assertEquals("Zone 7", properties(items.get("Tank 7").getId()).get("Area"));
        assertFalse(properties(items.get("Draft 2").getId()).containsKey("Exclude From Indexing"));
    }

    @Test
    void onlyAFullSyncOfAnExistingDatasourceArchivesWhatItDidNotTouch() {
        // B is written only in this first full sync, which also creates the datasource.
        indexSignals(SyncMode.FULL, "A", "B");
        String b = itemsByName().get("B").getId();

        // An incremental sync that leaves B out does not archive it.
        indexSignals(SyncMode.INCREMENTAL, "A");
        assertEquals("false", properties(b).get("Archived"));

        // A full sync that calls skipArchiving() does not archive B either.
        index(SyncMode.FULL, (service, mode) -> {
            service.putSignal(signal("A"));
            service.skipArchiving();
        });
        assertEquals("false", properties(b).get("Archived"));

        // skipArchiving() held for that sync only.
        indexSignals(SyncMode.FULL, "A");
        // This full sync does not touch B, so it is archived.
        assertEquals("true", properties(b).get("Archived"));
        // Archived B drops out of the search, leaving only A.
        assertEquals(List.of("A"), List.copyOf(itemsByName().keySet()));
    }

    @Test
    void incrementalIndexStateIsWrittenWhenTheSyncEnds() {
        index(SyncMode.INCREMENTAL, (service, mode) -> {
            // Only the last value, v2, is kept. It lands in the datasource's data version check
            // once the run finishes.
            service.putIncrementalIndexState("v1");
            service.putIncrementalIndexState("v2");
        });
        assertEquals("v2", datasource().getDataVersionCheck());

        List<String> seen = new ArrayList<>();
        // The next incremental run reads v2 back. Writing no new state leaves the stored value
        // unchanged.
        index(SyncMode.INCREMENTAL, (service, mode) -> seen.add(service.getLastIncrementalIndexState()));
        assertEquals(List.of("v2"), seen);
        assertEquals("v2", datasource().getDataVersionCheck());
    }

    @Test
    void failedSyncReportsFailureAndItsQueuedItemsAreDropped() {
        // Set directly and run with agent.index, because the index helper would fail the test on a
        // result other than SUCCESS.
        connection.indexer = (service, mode) -> {
            service.putSignal(signal("Lost"));
            throw new IllegalStateException("Source gone");
        };
        assertEquals(SyncResult.FAILED, agent.index(hosted, SyncMode.FULL));

        // A later full sync lists only Kept; Lost, queued before the throw, does not appear.
        indexSignals(SyncMode.FULL, "Kept");
        assertEquals(List.of("Kept"), List.copyOf(itemsByName().keySet()));
    }

    @Test
    void datasourcePropertiesChangeOnlyWhereTheyDifferAndAreDeletedByName() {
        // An empty run makes sure the datasource exists before its properties are changed.
        index(SyncMode.FULL, (service, mode) -> {
        });
        // The service the host gave the connection, used here outside any index run.
        DatasourceConnectionServiceV2 service = connection.service;

        // Stored in this order, Site then Owner, both without a unit.
        service.storeDatasourceProperties(true, List.of(property("Site", "North", null), property("Owner", "Ops", null)));
        // "Site" has the same value, and no unit counts as "string": it is left as it is.
        service.storeDatasourceProperties(true, List.of(property("Site", "North", "string"), property("Owner", "Maintenance", null)));
        List<ScalarPropertyV1> stored = datasource().getAdditionalProperties();
        // Owner's new value replaced Ops. Site kept its null unit and its place in the list, since
        // null and "string" counted as the same.
        assertEquals(List.of("Site=North null", "Owner=Maintenance null"),
                stored.stream().map(p -> p.getName() + "=" + p.getValue() + " " + p.getUnitOfMeasure()).collect(Collectors.toList()));

        // "Missing" names no stored property and is passed beside Owner without raising anything.
        service.deleteDatasourceProperties(List.of("Owner", "Missing"));
        assertEquals(List.of("Site"), datasource().getAdditionalProperties().stream().map(ScalarPropertyV1::getName).collect(Collectors.toList()));
        // The datasource returned by the service shows the deletion as well as the server does.
        assertEquals(List.of("Site"), service.getDatasource().getAdditionalProperties().stream().map(ScalarPropertyV1::getName).collect(Collectors.toList()));
    }
}
