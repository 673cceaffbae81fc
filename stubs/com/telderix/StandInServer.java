// Stand-in for the server behind the REST client library: its whole state, in memory. One ApiClient
// holds one of these, and every XxxApi built on that client calls it, so what indexing puts is what a
// search, a get or a clean-up sees. Tests and examples give it sample data through putSamples.
package com.telderix;

import com.telderix.model.AgentOutputV1;
import com.telderix.model.AssetBatchInputV1;
import com.telderix.model.AssetInputV1;
import com.telderix.model.AssetTreeBatchInputV1;
import com.telderix.model.AssetTreeSingleInputV1;
import com.telderix.model.ConditionBatchInputV1;
import com.telderix.model.ConditionUpdateInputV1;
import com.telderix.model.ConnectorOutputV1;
import com.telderix.model.DatasourceCleanUpInputV1;
import com.telderix.model.DatasourceCleanUpOutputV1;
import com.telderix.model.DatasourceInputV1;
import com.telderix.model.DatasourceOutputListV1;
import com.telderix.model.DatasourceOutputV1;
import com.telderix.model.FormulaRunOutputV1;
import com.telderix.model.GetSamplesOutputV1;
import com.telderix.model.ItemBatchOutputV1;
import com.telderix.model.ItemIdListInputV1;
import com.telderix.model.ItemOutputV1;
import com.telderix.model.ItemPreviewV1;
import com.telderix.model.ItemSearchPreviewPaginatedListV1;
import com.telderix.model.ItemSearchPreviewV1;
import com.telderix.model.ItemUpdateOutputV1;
import com.telderix.model.LicenseStatusOutputV1;
import com.telderix.model.PropertyOutputV1;
import com.telderix.model.PutScalarsInputV1;
import com.telderix.model.PutSignalsInputV1;
import com.telderix.model.PutUserGroupsInputV1;
import com.telderix.model.SampleOutputV1;
import com.telderix.model.ScalarInputV1;
import com.telderix.model.ScalarPropertyV1;
import com.telderix.model.SignalWithIdInputV1;
import com.telderix.model.UserGroupWithIdInputV1;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class StandInServer {
    // Item properties by the names the client writes them under.
    private static final String NAME = "Name";
    private static final String DATA_ID = "Data ID";
    private static final String DATASOURCE_CLASS = "Datasource Class";
    private static final String DATASOURCE_ID = "Datasource ID";
    private static final String SYNC_TOKEN = "Sync Token";
    private static final String ARCHIVED = "Archived";
    private static final String DESCRIPTION = "Description";
    private static final String STORED_IN_SERVER = "Stored In Seeq";
    private static final String CACHE_ENABLED = "Cache Enabled";
    private static final String INDEXING_SCHEDULE_SUPPORTED = "Indexing Schedule Supported";
    private static final String DATA_VERSION_CHECK = "Data Version Check";
    private static final String VALUE_UNIT_OF_MEASURE = "Value Unit Of Measure";
    private static final String UNIT_OF_MEASURE = "Unit Of Measure";
    private static final String INTERPOLATION_METHOD = "Interpolation Method";
    private static final String FORMULA = "Formula";
    private static final String FORMULA_PARAMETERS = "Formula Parameters";
    private static final String MAXIMUM_DURATION = "Maximum Duration";
    private static final String SCOPED_TO = "Scoped To";
    private static final String SOURCE_SECURITY_STRING = "Source Security String";
    private static final String SECURITY_STRING = "Security String";

    /** The properties a datasource shows as fields; all its others are its additional properties. */
    private static final Set<String> DATASOURCE_FIELDS = Set.of(NAME, DATASOURCE_CLASS, DATASOURCE_ID, SYNC_TOKEN,
            ARCHIVED, STORED_IN_SERVER, CACHE_ENABLED, INDEXING_SCHEDULE_SUPPORTED, DATA_VERSION_CHECK);

    private static final String DATASOURCE = "Datasource";
    private static final Pattern SEARCH_FILTER = Pattern.compile("(.+?)==/(.*)/");

    /** A stored item: its type, its host (the datasource GUID, or an asset batch's host), its place in a tree. */
    private static final class Item {
        final String id = UUID.randomUUID().toString().toUpperCase();
        String type;
        String hostId;
        String parentId;
        boolean root;
        final Map<String, ScalarPropertyV1> properties = new LinkedHashMap<>();

        Object get(String name) {
            ScalarPropertyV1 property = properties.get(name);
            return property == null ? null : property.getValue();
        }

        String getString(String name) {
            Object value = get(name);
            return value == null ? null : value.toString();
        }

        void set(String name, Object value, String unitOfMeasure) {
            properties.put(name, newProperty(name, value, unitOfMeasure));
        }

        /** Fields an input leaves null are left as they are. */
        void setIfGiven(String name, Object value) {
            if (value != null) {
                set(name, value, null);
            }
        }

        void setAll(List<ScalarPropertyV1> given) {
            if (given != null) {
                given.forEach(p -> set(p.getName(), p.getValue(), p.getUnitOfMeasure()));
            }
        }

        boolean isArchived() {
            return Boolean.TRUE.equals(toBoolean(get(ARCHIVED)));
        }
    }

    /** A stored configuration, keyed by [agent identification, connector name or null for the agent's own]. */
    private static final class Config {
        String json;
        boolean archived;
        String updatedAt;
    }

    private final Map<String, Item> items = new TreeMap<>();
    private final Map<List<String>, Item> itemsByHostAndDataId = new HashMap<>();
    private final Map<String, List<SampleOutputV1>> samples = new HashMap<>();
    private final Map<List<String>, Config> configs = new HashMap<>();
    /** Request ids of running clean-ups; cancelling one removes it, and the clean-up then stops. */
    private final Set<String> runningRequests = ConcurrentHashMap.newKeySet();

    // ---- hooks for tests and examples

    /** Gives the server an item's samples, as if it held that data; a formula on the item returns them. */
    public synchronized void putSamples(String itemId, List<SampleOutputV1> itemSamples) {
        List<SampleOutputV1> sorted = new ArrayList<>(itemSamples);
        sorted.sort(Comparator.comparing(s -> (Long) s.getKey()));
        samples.put(itemId, sorted);
    }

    /** Archives or unarchives a stored configuration: of the agent when connectorName is null. */
    public synchronized void setConfigArchived(String agentIdentification, String connectorName, boolean archived) {
        findConfig(agentIdentification, connectorName).archived = archived;
    }

    /** Every item, indented under its parent, for a look at what the server holds. */
    @Override
    public synchronized String toString() {
        StringBuilder text = new StringBuilder();
        items.values().stream().filter(i -> i.parentId == null).forEach(i -> describe(i, "", text));
        return text.toString();
    }

    private void describe(Item item, String indent, StringBuilder text) {
        text.append(indent).append(item.type).append(" '").append(item.getString(NAME)).append("' ")
                .append(item.id).append(item.root ? " (root)" : "").append(item.isArchived() ? " (archived)" : "")
                .append('\n');
        items.values().stream().filter(i -> item.id.equals(i.parentId)).forEach(i -> describe(i, indent + "    ", text));
    }

    // ---- datasources

    public synchronized DatasourceOutputListV1 getDatasources(String datasourceClass, String datasourceId,
                                                             Integer offset, Integer limit, Boolean includeArchived) {
        DatasourceOutputListV1 output = new DatasourceOutputListV1();
        output.setDatasources(items.values().stream()
                .filter(i -> i.type.equals(DATASOURCE))
                .filter(i -> datasourceClass == null || datasourceClass.equals(i.get(DATASOURCE_CLASS)))
                .filter(i -> datasourceId == null || datasourceId.equals(i.get(DATASOURCE_ID)))
                .filter(i -> Boolean.TRUE.equals(includeArchived) || !i.isArchived())
                .skip(offset).limit(limit)
                .map(StandInServer::toDatasourceOutput)
                .collect(Collectors.toList()));
        return output;
    }

    public synchronized DatasourceOutputV1 createDatasource(DatasourceInputV1 input) {
        Item item = new Item();
        item.type = DATASOURCE;
        item.set(NAME, input.getName(), null);
        item.set(DATASOURCE_CLASS, input.getDatasourceClass(), null);
        item.set(DATASOURCE_ID, input.getDatasourceId(), null);
        item.set(ARCHIVED, false, null);
        item.setIfGiven(STORED_IN_SERVER, input.getStoredInSeeq());
        item.setIfGiven(CACHE_ENABLED, input.getCacheEnabled());
        item.setIfGiven(INDEXING_SCHEDULE_SUPPORTED, input.getIndexingScheduleSupported());
        item.setAll(input.getAdditionalProperties());
        items.put(item.id, item);
        return toDatasourceOutput(item);
    }

    public synchronized DatasourceOutputV1 getDatasource(String id) {
        Item item = find(id);
        if (!item.type.equals(DATASOURCE)) {
            throw new ApiException(404, "No datasource " + id);
        }
        return toDatasourceOutput(item);
    }

    private static DatasourceOutputV1 toDatasourceOutput(Item item) {
        DatasourceOutputV1 output = new DatasourceOutputV1();
        output.setId(item.id);
        output.setStoredInSeeq(toBoolean(item.get(STORED_IN_SERVER)));
        output.setIsArchived(item.isArchived());
        output.setIndexingScheduleSupported(toBoolean(item.get(INDEXING_SCHEDULE_SUPPORTED)));
        output.setDataVersionCheck(item.getString(DATA_VERSION_CHECK));
        item.properties.values().stream()
                .filter(p -> !DATASOURCE_FIELDS.contains(p.getName()))
                .forEach(p -> output.getAdditionalProperties().add(newProperty(p.getName(), p.getValue(), p.getUnitOfMeasure())));
        return output;
    }

    private Item findDatasource(String datasourceClass, String datasourceId) {
        return items.values().stream()
                .filter(i -> i.type.equals(DATASOURCE))
                .filter(i -> Objects.equals(datasourceClass, i.get(DATASOURCE_CLASS))
                        && Objects.equals(datasourceId, i.get(DATASOURCE_ID)))
                .findFirst()
                .orElseThrow(() -> new IllegalArgumentException(String.format(
                        "No datasource with class '%s' and ID '%s'", datasourceClass, datasourceId)));
    }

    // ---- items and their properties

    private Item find(String id) {
        Item item = items.get(id);
        if (item == null) {
            throw new ApiException(404, "No item " + id);
        }
        return item;
    }

    public synchronized void setProperties(String id, List<ScalarPropertyV1> properties) {
        find(id).setAll(properties);
    }

    public synchronized void setProperty(String id, String propertyName, Object value) {
        find(id).set(propertyName, value, null);
    }

    public synchronized void deleteProperty(String id, String propertyName) {
        find(id).properties.remove(propertyName);
    }

    public synchronized PropertyOutputV1 getProperty(String id, String propertyName) {
        return toPropertyOutput(find(id), propertyName);
    }

    public synchronized ItemOutputV1 getItemAndAllProperties(String id) {
        Item item = find(id);
        ItemOutputV1 output = new ItemOutputV1();
        output.setName(item.getString(NAME));
        output.setScopedTo(item.getString(SCOPED_TO));
        item.properties.keySet().forEach(name -> output.getProperties().add(toPropertyOutput(item, name)));
        return output;
    }

    /** The property by that name, with a null value when the item lacks it. */
    private static PropertyOutputV1 toPropertyOutput(Item item, String propertyName) {
        PropertyOutputV1 output = new PropertyOutputV1();
        output.setName(propertyName);
        output.setValue(item.getString(propertyName));
        return output;
    }

    /**
     * Finds the unarchived items of the given types (all types when null or empty) whose properties
     * match every filter, ordered by ID. A filter reads {@code <property>==/<regex>/}. Scope and
     * datasource restrictions are not served: the callers give none.
     */
    public synchronized ItemSearchPreviewPaginatedListV1 searchItems(List<String> filters, List<String> types,
                                                                    Integer offset, Integer limit) {
        Map<String, Pattern> patterns = new LinkedHashMap<>();
        for (String filter : filters == null ? List.<String>of() : filters) {
            Matcher matcher = SEARCH_FILTER.matcher(filter);
            if (!matcher.matches()) {
                throw new ApiException(400, "Unsupported search filter: " + filter);
            }
            patterns.put(matcher.group(1), Pattern.compile(matcher.group(2)));
        }
        ItemSearchPreviewPaginatedListV1 output = new ItemSearchPreviewPaginatedListV1();
        output.setItems(items.values().stream()
                .filter(i -> !i.isArchived())
                .filter(i -> types == null || types.isEmpty() || types.contains(i.type))
                .filter(i -> patterns.entrySet().stream().allMatch(f -> i.get(f.getKey()) != null
                        && f.getValue().matcher(i.getString(f.getKey())).matches()))
                .skip(offset).limit(limit)
                .map(i -> {
                    ItemSearchPreviewV1 preview = new ItemSearchPreviewV1();
                    preview.setId(i.id);
                    preview.setType(i.type);
                    preview.setDescription(i.getString(DESCRIPTION));
                    return preview;
                })
                .collect(Collectors.toList()));
        return output;
    }

    // ---- puts: each creates or updates items by data ID within a host and answers one update per input

    private <T> ItemBatchOutputV1 putEach(List<T> inputs, Function<T, String> dataId, Function<T, Item> put) {
        ItemBatchOutputV1 output = new ItemBatchOutputV1();
        for (T input : inputs) {
            ItemUpdateOutputV1 update = new ItemUpdateOutputV1();
            update.setDataId(dataId.apply(input));
            try {
                Item item = put.apply(input);
                ItemPreviewV1 preview = new ItemPreviewV1();
                preview.setId(item.id);
                preview.setName(item.getString(NAME));
                update.setItem(preview);
            } catch (IllegalArgumentException e) {
                update.setErrorMessage(e.getMessage());
            }
            output.getItemUpdates().add(update);
        }
        return output;
    }

    /** Finds or creates the item with that data ID in that host; putting an item again unarchives it. */
    private Item upsert(String hostId, String dataId, String name, String type, String syncToken) {
        if (dataId == null || dataId.isBlank()) {
            throw new IllegalArgumentException("A data ID is required");
        }
        if (name == null || name.isBlank()) {
            throw new IllegalArgumentException("A name is required for data ID " + dataId);
        }
        if (hostId == null) {
            throw new IllegalArgumentException("A host ID is required for data ID " + dataId);
        }
        Item item = itemsByHostAndDataId.computeIfAbsent(Arrays.asList(hostId, dataId), key -> {
            Item created = new Item();
            created.hostId = hostId;
            items.put(created.id, created);
            return created;
        });
        item.type = type;
        item.set(NAME, name, null);
        item.set(DATA_ID, dataId, null);
        item.set(ARCHIVED, false, null);
        item.setIfGiven(SYNC_TOKEN, syncToken);
        return item;
    }

    /** Finds or creates the item with that data ID in the datasource of that class and ID. */
    private Item upsertInDatasource(String datasourceClass, String datasourceId, String dataId, String name,
                                    String type, String syncToken) {
        Item item = upsert(findDatasource(datasourceClass, datasourceId).id, dataId, name, type, syncToken);
        item.set(DATASOURCE_CLASS, datasourceClass, null);
        item.set(DATASOURCE_ID, datasourceId, null);
        return item;
    }

    public synchronized ItemBatchOutputV1 putSignals(PutSignalsInputV1 input) {
        return putEach(input.getSignals(), SignalWithIdInputV1::getDataId, signal -> {
            Item item = upsertInDatasource(signal.getDatasourceClass(), signal.getDatasourceId(), signal.getDataId(),
                    signal.getName(), "StoredSignal", signal.getSyncToken());
            item.setIfGiven(VALUE_UNIT_OF_MEASURE, signal.getValueUnitOfMeasure());
            item.setAll(signal.getAdditionalProperties());
            return item;
        });
    }

    public synchronized ItemBatchOutputV1 putConditions(ConditionBatchInputV1 input) {
        return putEach(input.getConditions(), ConditionUpdateInputV1::getDataId, condition -> {
            Item item = upsertInDatasource(condition.getDatasourceClass(), condition.getDatasourceId(),
                    condition.getDataId(), condition.getName(),
                    condition.getFormula() == null ? "StoredCondition" : "CalculatedCondition", condition.getSyncToken());
            item.setIfGiven(DATA_VERSION_CHECK, condition.getDataVersionCheck());
            item.setIfGiven(DESCRIPTION, condition.getDescription());
            item.setIfGiven(FORMULA, condition.getFormula());
            item.setIfGiven(FORMULA_PARAMETERS, condition.getParameters());
            item.setIfGiven(UNIT_OF_MEASURE, condition.getUnitOfMeasure());
            item.setIfGiven(MAXIMUM_DURATION, condition.getMaximumDuration());
            item.setIfGiven(SCOPED_TO, condition.getScopedTo());
            item.setIfGiven(SOURCE_SECURITY_STRING, condition.getSourceSecurityString());
            item.setIfGiven(SECURITY_STRING, condition.getSecurityString());
            item.setAll(condition.getProperties());
            return item;
        });
    }

    /** Scalars carry their datasource on the batch. */
    public synchronized ItemBatchOutputV1 putScalars(PutScalarsInputV1 input) {
        return putEach(input.getScalars(), ScalarInputV1::getDataId, scalar -> {
            Item item = upsertInDatasource(input.getDatasourceClass(), input.getDatasourceId(), scalar.getDataId(),
                    scalar.getName(), "CalculatedScalar", scalar.getSyncToken());
            item.setIfGiven(DESCRIPTION, scalar.getDescription());
            item.setIfGiven(FORMULA, scalar.getFormula());
            item.setIfGiven(FORMULA_PARAMETERS, scalar.getParameters());
            item.setIfGiven(UNIT_OF_MEASURE, scalar.getUnitOfMeasure());
            item.setIfGiven(SCOPED_TO, scalar.getScopedTo());
            item.setIfGiven(SOURCE_SECURITY_STRING, scalar.getSourceSecurityString());
            item.setIfGiven(SECURITY_STRING, scalar.getSecurityString());
            item.setAll(scalar.getProperties());
            return item;
        });
    }

    public synchronized ItemBatchOutputV1 putUserGroups(PutUserGroupsInputV1 input) {
        return putEach(input.getUserGroups(), UserGroupWithIdInputV1::getDataId, group ->
                upsertInDatasource(group.getDatasourceClass(), group.getDatasourceId(), group.getDataId(),
                        group.getName(), "UserGroup", group.getSyncToken()));
    }

    /** Assets belong to the batch's host, or to their own when the batch names none. */
    public synchronized ItemBatchOutputV1 batchCreateAssets(AssetBatchInputV1 input) {
        return putEach(input.getAssets(), AssetInputV1::getDataId, asset -> {
            String hostId = input.getHostId() != null ? input.getHostId() : asset.getHostId();
            Item item = upsert(hostId, asset.getDataId(), asset.getName(), "Asset", asset.getSyncToken());
            item.setAll(asset.getProperties());
            return item;
        });
    }

    // ---- trees

    public synchronized void moveNodesToRootOfTree(ItemIdListInputV1 input) {
        for (String id : input.getItems()) {
            Item item = find(id);
            item.parentId = null;
            item.root = true;
        }
    }

    /**
     * Sets each child's parent, both found by data ID within their hosts. The flag that skips the
     * asset-tree index update has nothing to skip here.
     */
    public synchronized ItemBatchOutputV1 batchMoveNodesToParents(AssetTreeBatchInputV1 input) {
        return putEach(input.getRelationships(), AssetTreeSingleInputV1::getChildDataId, relationship -> {
            Item parent = findByDataId(input.getParentHostId(), relationship.getParentDataId());
            Item child = findByDataId(input.getChildHostId(), relationship.getChildDataId());
            child.parentId = parent.id;
            child.root = false;
            return child;
        });
    }

    private Item findByDataId(String hostId, String dataId) {
        Item item = itemsByHostAndDataId.get(Arrays.asList(hostId, dataId));
        if (item == null) {
            throw new IllegalArgumentException(String.format("No item with data ID '%s' in host %s", dataId, hostId));
        }
        return item;
    }

    // ---- requests and clean-up

    /** Cancels a running request; 404 when none runs with that id. */
    public void cancelRequest(String requestId) {
        if (!runningRequests.remove(requestId)) {
            throw new ApiException(404, "No running request " + requestId);
        }
    }

    /**
     * Archives the datasource's unarchived items whose sync token differs from the given one, within
     * the type, data ID and name filters (a null filter does not filter).
     */
    public synchronized DatasourceCleanUpOutputV1 cleanUpDatasource(String datasourceId, DatasourceCleanUpInputV1 input,
                                                                   String requestId) {
        if (!find(datasourceId).type.equals(DATASOURCE)) {
            throw new ApiException(404, "No datasource " + datasourceId);
        }
        List<Item> stale = items.values().stream()
                .filter(i -> datasourceId.equals(i.hostId) && !i.isArchived())
                .filter(i -> !Objects.equals(input.getSyncToken(), i.get(SYNC_TOKEN)))
                .filter(i -> input.getItemTypeFilter() == null || input.getItemTypeFilter().contains(i.type))
                .filter(i -> matches(input.getItemDataIdRegexFilter(), i.getString(DATA_ID), true))
                .filter(i -> matches(input.getItemDataIdExcludeRegexFilter(), i.getString(DATA_ID), false))
                .filter(i -> matches(input.getItemNameRegexFilter(), i.getString(NAME), true))
                .filter(i -> matches(input.getItemNameExcludeRegexFilter(), i.getString(NAME), false))
                .collect(Collectors.toList());
        runningRequests.add(requestId);
        try {
            int archived = 0;
            for (Item item : stale) {
                if (!runningRequests.contains(requestId)) {
                    throw new ApiException(400, "Request " + requestId + " was canceled");
                }
                item.set(ARCHIVED, true, null);
                archived++;
            }
            DatasourceCleanUpOutputV1 output = new DatasourceCleanUpOutputV1();
            output.setNumNewlyArchivedItems(archived);
            return output;
        } finally {
            runningRequests.remove(requestId);
        }
    }

    private static boolean matches(String regex, String text, boolean include) {
        return regex == null || Pattern.compile(regex).matcher(text).matches() == include;
    }

    // ---- agents and connectors

    private Config findConfig(String agentIdentification, String connectorName) {
        Config config = configs.get(Arrays.asList(agentIdentification, connectorName));
        if (config == null) {
            throw new ApiException(404, "No configuration for " + agentIdentification
                    + (connectorName == null ? "" : " connector " + connectorName));
        }
        return config;
    }

    public synchronized AgentOutputV1 getAgent(String agentIdentification) {
        Config config = findConfig(agentIdentification, null);
        AgentOutputV1 output = new AgentOutputV1();
        output.setJson(config.json);
        output.setIsArchived(config.archived);
        output.setUpdatedAt(config.updatedAt);
        return output;
    }

    public synchronized ConnectorOutputV1 getConnector(String agentIdentification, String connectorName) {
        Config config = findConfig(agentIdentification, connectorName);
        ConnectorOutputV1 output = new ConnectorOutputV1();
        output.setJson(config.json);
        output.setIsArchived(config.archived);
        output.setUpdatedAt(config.updatedAt);
        return output;
    }

    /** Stores an agent's configuration (connectorName null) or a connector's; storing unarchives it. */
    public synchronized void storeConfig(String agentIdentification, String connectorName, String json) {
        Config config = configs.computeIfAbsent(Arrays.asList(agentIdentification, connectorName), key -> new Config());
        config.json = json;
        config.archived = false;
        config.updatedAt = ZonedDateTime.now(ZoneOffset.UTC).toString();
    }

    // ---- formulas and system

    /**
     * Runs {@code $item} with the parameter {@code item=<id>}: that item's samples with keys in
     * [start, end], from offset, at most limit, with its unit and interpolation method (Linear
     * unless the item says otherwise). The bounds read {@code "<n> ns"}.
     */
    public synchronized ApiResponse<FormulaRunOutputV1> runFormula(String start, String end, String formula,
                                                                   List<String> parameters, Integer offset, Integer limit) {
        if (!"$item".equals(formula)) {
            throw new ApiException(400, "The stand-in runs only the formula $item, not " + formula);
        }
        String itemId = parameters.stream().filter(p -> p.startsWith("item=")).map(p -> p.substring(5))
                .findFirst().orElseThrow(() -> new ApiException(400, "No parameter item=<id>"));
        Item item = find(itemId);
        long startNs = parseNanoseconds(start);
        long endNs = parseNanoseconds(end);

        GetSamplesOutputV1 samplesOutput = new GetSamplesOutputV1();
        samplesOutput.setSamples(samples.getOrDefault(itemId, List.of()).stream()
                .filter(s -> (Long) s.getKey() >= startNs && (Long) s.getKey() <= endNs)
                .skip(offset).limit(limit)
                .collect(Collectors.toList()));
        FormulaRunOutputV1 output = new FormulaRunOutputV1();
        output.setSamples(samplesOutput);
        output.getMetadata().put(VALUE_UNIT_OF_MEASURE, item.getString(VALUE_UNIT_OF_MEASURE));
        output.getMetadata().put(INTERPOLATION_METHOD,
                Objects.requireNonNullElse(item.getString(INTERPOLATION_METHOD), "Linear"));
        // The stand-in sends no headers, so no request timings either.
        return new ApiResponse<>(new HashMap<>(), output);
    }

    private static long parseNanoseconds(String time) {
        if (!time.endsWith(" ns")) {
            throw new ApiException(400, "Expected '<n> ns', not " + time);
        }
        return Long.parseLong(time.substring(0, time.length() - 3));
    }

    /** The licence never includes a valid feature: it lists none. */
    public LicenseStatusOutputV1 getLicense() {
        return new LicenseStatusOutputV1();
    }

    private static ScalarPropertyV1 newProperty(String name, Object value, String unitOfMeasure) {
        ScalarPropertyV1 property = new ScalarPropertyV1().name(name).value(value);
        property.setUnitOfMeasure(unitOfMeasure);
        return property;
    }

    private static Boolean toBoolean(Object value) {
        return value == null || value instanceof Boolean ? (Boolean) value : Boolean.valueOf(value.toString());
    }
}
