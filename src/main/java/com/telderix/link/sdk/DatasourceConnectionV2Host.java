/*
 * Hosts one V2 connection plugin, turning agent requests into calls on the plugin and the plugin's
 * output into server API calls. During metadataSync the plugin's index run calls the put methods.
 * These check, optionally transform and batch items in per-type maps keyed by data ID, and send a
 * batch through the matching server API once it reaches the size given by that type's
 * BatchSizeHelper. flushRelationships sends every pending batch and runs at the end of each sync,
 * before stale items may be archived. Signal, condition and external calculation requests are
 * answered by reading the plugin's sample or capsule streams into protobuf responses, and auth and
 * OAuth2 requests are mapped to and from plugin parameter and result objects. The cached
 * datasource, the sync token and the batch maps are state shared by the put, flush and sync
 * methods.
 */
package com.telderix.link.sdk;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.telderix.ApiException;
import com.telderix.api.AssetsApi;
import com.telderix.api.ConditionsApi;
import com.telderix.api.ItemsApi;
import com.telderix.api.ScalarsApi;
import com.telderix.api.SignalsApi;
import com.telderix.api.SystemApi;
import com.telderix.api.TreesApi;
import com.telderix.api.UserGroupsApi;
import com.telderix.link.messages.agent.AgentMessages;
import com.telderix.link.messages.connector.auth.AuthConnectionMessages;
import com.telderix.link.messages.connector.auth.AuthConnectionMessages.AuthRequestMessage;
import com.telderix.link.messages.connector.auth.AuthConnectionMessages.AuthResponseMessage;
import com.telderix.link.messages.connector.auth.AuthConnectionMessages.AuthResponseMessage.UserGroupInfo;
import com.telderix.link.messages.connector.condition.ConditionConnectionMessages.ConditionRequestMessage;
import com.telderix.link.messages.connector.condition.ConditionConnectionMessages.ConditionResponseMessage;
import com.telderix.link.messages.connector.extcalc.ExternalCalculationMessages.DataStatus;
import com.telderix.link.messages.connector.extcalc.ExternalCalculationMessages.ExternalCalculationRequestMessage;
import com.telderix.link.messages.connector.extcalc.ExternalCalculationMessages.ExternalCalculationResponseMessage;
import com.telderix.link.messages.connector.extcalc.ExternalCalculationMessages.SampleData;
import com.telderix.link.messages.connector.extcalc.ExternalCalculationMessages.SampleMultivaluedData;
import com.telderix.link.messages.connector.extcalc.ExternalCalculationMessages.SignalDataType;
import com.telderix.link.messages.connector.extcalc.ExternalCalculationMessages.ValueData;
import com.telderix.link.messages.connector.oauth2.OAuth2ConnectionMessages;
import com.telderix.link.messages.connector.oauth2.OAuth2ConnectionMessages.OAuth2AuthRequestMessage;
import com.telderix.link.messages.connector.oauth2.OAuth2ConnectionMessages.OAuth2AuthResponseMessage;
import com.telderix.link.messages.connector.oauth2.OAuth2ConnectionMessages.OAuth2PreAuthRequestMessage;
import com.telderix.link.messages.connector.oauth2.OAuth2ConnectionMessages.OAuth2PreAuthResponseMessage;
import com.telderix.link.messages.connector.signal.SignalConnectionMessages;
import com.telderix.link.messages.connector.signal.SignalConnectionMessages.SignalRequestMessage;
import com.telderix.link.messages.connector.signal.SignalConnectionMessages.SignalResponseMessage;
import com.telderix.link.sdk.export.ExportConnectionConfigV1;
import com.telderix.link.sdk.export.ExportOrchestrator;
import com.telderix.link.sdk.export.ExportSamples;
import com.telderix.link.sdk.interfaces.ExternalCalcSignalDataType;
import com.telderix.link.sdk.interfaces.ExternalCalculationDatasourceConnection;
import com.telderix.link.sdk.interfaces.ExternalCalculationValidator;
import com.telderix.link.sdk.interfaces.AgentService;
import com.telderix.link.sdk.interfaces.AuthDatasourceConnection;
import com.telderix.link.sdk.interfaces.AuthParameters;
import com.telderix.link.sdk.interfaces.AuthResult;
import com.telderix.link.sdk.interfaces.ConditionPullDatasourceConnection;
import com.telderix.link.sdk.interfaces.Connection;
import com.telderix.link.sdk.interfaces.DatasourceConnectionServiceV2;
import com.telderix.link.sdk.interfaces.DatasourceConnectionV2;
import com.telderix.link.sdk.interfaces.GetCapsulesParameters;
import com.telderix.link.sdk.interfaces.GetSamplesParameters;
import com.telderix.link.sdk.interfaces.GroupInfo;
import com.telderix.link.sdk.interfaces.IndexingDatasourceConnection;
import com.telderix.link.sdk.interfaces.NonSchedulableIndexingConnection;
import com.telderix.link.sdk.interfaces.OAuth2AuthParameters;
import com.telderix.link.sdk.interfaces.OAuth2AuthResult;
import com.telderix.link.sdk.interfaces.OAuth2DatasourceConnection;
import com.telderix.link.sdk.interfaces.OAuth2PreAuthParameters;
import com.telderix.link.sdk.interfaces.OAuth2PreAuthResult;
import com.telderix.link.sdk.interfaces.PullDatasourceConnection;
import com.telderix.link.sdk.interfaces.SignalPullDatasourceConnection;
import com.telderix.link.sdk.interfaces.SyncMode;
import com.telderix.link.sdk.interfaces.SyncStatus;
import com.telderix.link.sdk.services.PropertyTransformer;
import com.telderix.link.sdk.utilities.BatchSizeHelper;
import com.telderix.link.sdk.utilities.Capsule;
import com.telderix.link.sdk.utilities.ExceptionHelper;
import com.telderix.link.sdk.utilities.RequestCancellation;
import com.telderix.link.sdk.utilities.Sample;
import com.telderix.link.sdk.utilities.TimeInstant;
import com.telderix.model.AssetBatchInputV1;
import com.telderix.model.AssetInputV1;
import com.telderix.model.AssetTreeBatchInputV1;
import com.telderix.model.AssetTreeSingleInputV1;
import com.telderix.model.ConditionBatchInputV1;
import com.telderix.model.ConditionUpdateInputV1;
import com.telderix.model.DatasourceOutputV1;
import com.telderix.model.ItemIdListInputV1;
import com.telderix.model.ItemUpdateOutputV1;
import com.telderix.model.LicenseStatusOutputV1;
import com.telderix.model.LicensedFeatureStatusOutputV1;
import com.telderix.model.PutScalarsInputV1;
import com.telderix.model.PutSignalsInputV1;
import com.telderix.model.PutUserGroupsInputV1;
import com.telderix.model.ScalarInputV1;
import com.telderix.model.ScalarPropertyV1;
import com.telderix.model.SignalWithIdInputV1;
import com.telderix.model.UserGroupWithIdInputV1;
import com.telderix.utilities.exception.OperationCanceledException;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.locks.Lock;
import java.util.function.BiFunction;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Internal host for V2 data source connections.
 */
@Slf4j
public class DatasourceConnectionV2Host
        extends BaseDatasourceConnection<ConnectorV2Host>
        implements DatasourceConnectionServiceV2 {

    /**
     * Logger that log() and getLog() return, named after the connection so that messages logged
     * through them are kept apart from the host's own logger.
     */
    @SuppressWarnings("SlF4JLoggerDefinedForGuest")
    private final Logger guestLogger;
    /**
     * The plugin connection. Its runtime type decides which request kinds are served, because each
     * request handler checks it with instanceof before casting.
     */
    private final DatasourceConnectionV2 connection;
    /**
     * Cached server datasource. It is null until ensureDatasourceExists, metadataSync or
     * storeDatasourceProperties fills it, and it is replaced after a property delete. Asset and
     * relationship puts and flushes read its id.
     */
    private DatasourceOutputV1 datasource;
    /**
     * Property transform specs used by the signal, condition, scalar, asset and user group puts.
     * Null means items are sent as given and the exclude property is never checked. metadataSync
     * reloads them from the indexing configuration at the start of each sync.
     */
    private List<PropertyTransformer.Spec> transforms;
    /**
     * Property name that, when its value is Boolean true after transforms, makes a put method drop
     * the item. On items that are kept, the property is removed before batching.
     */
    private static final String EXCLUDE_FROM_INDEXING = "Exclude From Indexing";

    /**
     * Optional cleanup filters passed unchanged to cleanUpStaleItems after a FULL sync. Null
     * leaves that filter unset. Values persist across syncs until a setter replaces them.
     */
    private List<String> datasourceItemTypeCleanupFilter = null;
    private String datasourceItemDataIdRegexFilter = null;
    private String datasourceItemDataIdExcludeRegexFilter = null;
    private String datasourceItemNameRegexFilter = null;
    private String datasourceItemNameExcludeRegexFilter = null;

    /**
     * Set only by initializeExport when the export config is enabled. A non-null value marks
     * export as initialized and is destroyed together with this host.
     */
    private ExportOrchestrator exportOrchestrator = null;

    DatasourceConnectionV2Host(
            final AgentService agentService,
            final ConnectorV2Host connectorHost,
            final DatasourceConnectionV2 connection,
            final AgentMessages.DatasourceService[] services) {
        super(agentService, connectorHost, connection, services);
        // The subclass keeps its own typed reference to the connection, which every request
        // handler and lifecycle call uses.
        this.connection = connection;
        // The guest logger is named after the connection's simple class name. A connection class
        // MyConnector logs as com.telderix.link.plugin.MyConnector, separate from the host's own
        // logger.
        this.guestLogger = LoggerFactory.getLogger("com.telderix.link.plugin." + this.connection.getClass().getSimpleName());
        this.transforms = null;
        // The batch maps must exist before any put call, because each put writes straight into its
        // map. The flush methods re-create them in the same way.
        initSignals();
        initConditions();
        initScalars();
        initAssets();
        initRootAssets();
        initRelationships();
        initUserGroups();
        // Each item type gets its own BatchSizeHelper, so the batch size and timing of one type do
        // not affect another. metadataSync replaces all seven at the start of every sync.
        this.signalBatchSizeHelper = getAgentService().createBatchSizeHelper();
        this.conditionBatchSizeHelper = getAgentService().createBatchSizeHelper();
        this.scalarBatchSizeHelper = getAgentService().createBatchSizeHelper();
        this.assetBatchSizeHelper = getAgentService().createBatchSizeHelper();
        this.rootAssetBatchSizeHelper = getAgentService().createBatchSizeHelper();
        this.relationshipBatchSizeHelper = getAgentService().createBatchSizeHelper();
        this.userGroupBatchSizeHelper = getAgentService().createBatchSizeHelper();
    }

    @Override
    public void initialize() {
        // Hands this host to the connection as its service, so the connection can call back into
        // the put, flush, state and property methods.
        connection.initialize(this);
    }

    /**
     * Verify that the given license feature is licensed
     *
     * @param featureName The name of the feature
     * @return Whether the feature is licensed
     */
    @Override
    public boolean isLicensed(String featureName) {
        // While the server is not connected, this returns false without making any call, so
        // callers see the feature as unlicensed until a connection exists.
        if (!getAgentService().isSeeqServerConnected()) {
            log().info("Waiting for Seeq Server connection to verify license");
            return false;
        }
        SystemApi systemApi = getAgentService().getApiProvider().createSystemApi();

        LicenseStatusOutputV1 licenseStatusOutput = null;
        // An API failure is logged and reported as unlicensed rather than thrown to the caller.
        try {
            licenseStatusOutput = systemApi.getLicense();
        } catch (ApiException apex) {
            log().error("Failed to get license from Seeq Server due to exception:", apex);
            return false;
        }

        // The feature is licensed only if it is named among the additional features and its first
        // entry with that name has validity VALID. A listed feature with any other validity
        // returns false.
        if (licenseStatusOutput.getAdditionalFeatures().stream().noneMatch(o -> o.getName().equals(featureName))) {
            log().error("Seeq Server license does not include the feature {}", featureName);
            return false;
        }

        Optional<LicensedFeatureStatusOutputV1> licensedFeatureStatusOutputV1 = licenseStatusOutput.getAdditionalFeatures().stream()
                .filter(o -> o.getName().equals(featureName))
                .findFirst();
        if (licensedFeatureStatusOutputV1.isPresent() &&
                licensedFeatureStatusOutputV1.get().getValidity() != LicensedFeatureStatusOutputV1.ValidityEnum.VALID) {
            log().error("License for feature {} is not valid", featureName);
            return false;
        }

        log().info("License validated for feature {}", featureName);
        return true;
    }

    @Override
    public void destroy() {
        // Base teardown runs first, then the connection's own destroy, then the export
        // orchestrator if initializeExport created one.
        super.destroy();
        this.connection.destroy();

        if (this.exportOrchestrator != null) {
            this.exportOrchestrator.destroy();
        }
    }

    @Override
    public void setConnectionState(Connection.ConnectionState newState) {
        // Entering CONNECTED clears the status message. Any other state takes its message from
        // getConnectionMessage().
        if (newState == Connection.ConnectionState.CONNECTED) {
            setState(newState, "");
        } else {
            setState(newState, getConnectionMessage());
        }
    }

    @Override
    public void setConnectionStatusMessage(String message) {
        // Only the message changes. The current state is kept as it is.
        setState(getState(), message);
    }

    @Override
    protected void handleConnectionMonitorException(String methodName, Exception exception) {
        // After the base handling, the exception's text replaces the status message, and the state
        // stays unchanged.
        super.handleConnectionMonitorException(methodName, exception);
        setState(getState(), ExceptionHelper.toExceptionMessage(exception));
    }

    @Override
    public Connection.ConnectionState getConnectionState() {
        return getState();
    }

    @Override
    public DatasourceOutputV1 getDatasource() {
        return this.datasource;
    }

    @Override
    public String getLastIncrementalIndexState() {
        // Reads the data version check from the cached datasource. It reflects the datasource as
        // last fetched, not a value put during the current sync.
        return this.datasource.getDataVersionCheck();
    }

    /**
     * Incremental index state reported when a sync completes. metadataSync seeds it with the
     * datasource's current value, so a sync in which the connection never calls
     * putIncrementalIndexState reports the state unchanged.
     */
    private String newIncrementalIndexState = null;

    @Override
    public void putIncrementalIndexState(String incrementalIndexState) {
        // The value is held until the end of metadataSync. A later call in the same sync
        // overwrites an earlier one.
        this.newIncrementalIndexState = incrementalIndexState;
    }

    /**
     * Set by the connection through skipArchiving() and reset to false at the start of every
     * metadataSync, so it affects only the sync in which it was called.
     */
    private boolean skipArchiving = false;

    /**
     * Each put compares its map's size to its helper's batch size. Each flush brackets the server
     * call with start and stop, and the logged stats come from these helpers.
     */
    private BatchSizeHelper signalBatchSizeHelper;
    private BatchSizeHelper conditionBatchSizeHelper;
    private BatchSizeHelper scalarBatchSizeHelper;
    private BatchSizeHelper assetBatchSizeHelper;
    private BatchSizeHelper rootAssetBatchSizeHelper;
    private BatchSizeHelper relationshipBatchSizeHelper;
    private BatchSizeHelper userGroupBatchSizeHelper;

    @Override
    public void skipArchiving() {
        skipArchiving = true;
    }

    /**
     * Re-capture the datasource properties from this connection's configuration and store those
     * properties in the datasource.
     *
     * @param storedInSeeq         Whether the data of this datasource is stored in Seeq
     * @param additionalProperties The list of additional properties to add, which could be overwrites
     *                             of properties that already exist
     */
    @Override
    public void storeDatasourceProperties(boolean storedInSeeq, List<ScalarPropertyV1> additionalProperties) {
        // Replaces the cached datasource with the result of updateExistingDatasource, so later
        // reads see the stored properties.
        datasource = updateExistingDatasource(getDatasource(), storedInSeeq, additionalProperties);
    }

    /**
     * Remove the list of given additional properties from a target datasource. If the property names
     * do not exist as part of existing additional properties, no actions will be performed. This method
     * does not perform anything for the catalog properties.
     *
     * @param additionalPropertiesToDelete List of property names to remove from datasource
     */
    @Override
    public void deleteDatasourceProperties(List<String> additionalPropertiesToDelete) {
        // Indexes the current additional properties by name. Collectors.toMap throws
        // IllegalStateException if two properties share a name.
        Map<String, ScalarPropertyV1> existingAdditionalPropertiesByName = getDatasource().getAdditionalProperties()
                .stream()
                .collect(Collectors.toMap(ScalarPropertyV1::getName, p -> p));

        ItemsApi itemsApi = getAgentService().getIndexingApiProvider().createItemsApi();
        // Only names found among the existing additional properties lead to a server delete, and
        // each delete is a separate call.
        for (String propertyToRemove : additionalPropertiesToDelete) {
            if (existingAdditionalPropertiesByName.containsKey(propertyToRemove)) {
                itemsApi.deleteProperty(getDatasource().getId(), propertyToRemove);
            } else {
                LOG.debug("The property {} is not one of the additionalProperties of the datasource. "
                        + "Skipping delete.", propertyToRemove);
            }
        }

        //Refresh datasource property
        datasource = getDatasourceAndCreationInfo().datasource;
    }

    private DatasourceAndCreationInfo getDatasourceAndCreationInfo() {
        // storedInSeeq is the negation of isPullDatasourceConnection: pull connections pass false
        // to getOrCreateDatasource and all others pass true.
        boolean storedInSeeq = !isPullDatasourceConnection();
        return getOrCreateDatasource(storedInSeeq);
    }

    @Override
    public boolean isPullDatasourceConnection() {
        return this.connection instanceof PullDatasourceConnection;
    }

    @Override
    public boolean isIndexingDatasourceConnection() {
        return this.connection instanceof IndexingDatasourceConnection;
    }


    @Override
    public boolean isIndexingScheduleSupported() {
        // Scheduling is supported only for indexing connections that are not also
        // NonSchedulableIndexingConnection. Non-indexing connections return false.
        if (this.connection instanceof IndexingDatasourceConnection) {
            return !(this.connection instanceof NonSchedulableIndexingConnection);
        } else {
            return false;
        }
    }

    /**
     * Ensure the datasource exists, creating it if necessary
     *
     * @return true if the datasource had to be created
     */
    private boolean ensureDatasourceExists() {
        // Returns false at once when a datasource is cached. Otherwise it caches the get-or-create
        // result and reports whether the server had to create it.
        if (datasource != null) {
            return false;
        }

        DatasourceAndCreationInfo datasourceAndCreationInfo = getDatasourceAndCreationInfo();
        datasource = datasourceAndCreationInfo.datasource;
        return datasourceAndCreationInfo.newlyCreated;
    }

    @Override
    public void metadataSync(SyncMode syncMode)
            throws Exception {
        // The cast throws ClassCastException for connections that are not
        // IndexingDatasourceConnection, before any sync state is touched.
        IndexingDatasourceConnection indexingConnection = (IndexingDatasourceConnection) this.connection;

        // newlyCreated is taken before the refresh below, which re-fetches the datasource even
        // when one was already cached.
        boolean newlyCreated = ensureDatasourceExists();
        this.datasource = getDatasourceAndCreationInfo().datasource;

        // The same request id is first used to cancel any request registered under it and later
        // used to run this sync's cleanup.
        String requestId = "Cleaning up datasource " + datasource.getId();
        cancelRequest(requestId);
        this.newIncrementalIndexState = this.datasource.getDataVersionCheck();
        // The error count restarts at zero for each sync, and getItemsWithErrors reads it.
        this.itemsWithErrors = 0;

        // Batches still pending from before the sync are discarded, not flushed, and new batch
        // size helpers restart their sizing.
        initSignals();
        initConditions();
        initScalars();
        initAssets();
        initRootAssets();
        initRelationships();
        initUserGroups();
        this.signalBatchSizeHelper = getAgentService().createBatchSizeHelper();
        this.conditionBatchSizeHelper = getAgentService().createBatchSizeHelper();
        this.scalarBatchSizeHelper = getAgentService().createBatchSizeHelper();
        this.assetBatchSizeHelper = getAgentService().createBatchSizeHelper();
        this.rootAssetBatchSizeHelper = getAgentService().createBatchSizeHelper();
        this.relationshipBatchSizeHelper = getAgentService().createBatchSizeHelper();
        this.userGroupBatchSizeHelper = getAgentService().createBatchSizeHelper();


        // Items put during this sync are stamped with this token, so that stale items can be cleaned up afterwards
        this.syncToken = ZonedDateTime.now().format(DateTimeFormatter.ISO_INSTANT);

        // The status turns to in progress before the token is sent and before the connection's
        // index run starts. The flush methods set it again.
        setSyncStatus(SyncStatus.SYNC_IN_PROGRESS);
        // Clear out any loose ends from a previous sync and start the next one
        sendSyncToken(this.datasource.getId(), this.syncToken);

        skipArchiving = false;
        setTransforms(indexingConnection.getConfiguration().getTransforms());
        // The index run calls back into the put methods, which batch items stamped with syncToken.
        // flushRelationships then sends every batch still pending, relationships last.
        indexingConnection.index(syncMode);
        flushRelationships();

        // Clean up items that weren't part of a FULL refresh.
        // Don't archive items if this was a newly created datasource, as they couldn't have existed before
        // Don't archive items if the connection called skipArchiving() -- only the connection knows when it's ok to actually do this
        if (syncMode == SyncMode.FULL && !newlyCreated && !skipArchiving) {
            // Example: a FULL sync of an existing datasource, with no skipArchiving() call,
            // reaches this branch and cleans up items not stamped with this sync's token, limited
            // by the filter fields. Any other SyncMode never archives.
            cleanUpStaleItems(this.datasource.getId(), this.syncToken, datasourceItemTypeCleanupFilter, datasourceItemDataIdRegexFilter,
                    datasourceItemDataIdExcludeRegexFilter, datasourceItemNameRegexFilter, datasourceItemNameExcludeRegexFilter, requestId);
        } else if (syncMode != SyncMode.FULL) {
            LOG.debug("Skipping datasource archiving because SyncMode is not FULL");
        } else if (newlyCreated) {
            LOG.debug("Skipping datasource archiving because datasource was newly created");
        } else {
            LOG.debug("Skipping datasource archiving because skipArchiving() was called by connection");
        }

        // An exception from index or from a flush skips these steps, leaving the status in
        // progress and the token still set.
        setSyncStatus(SyncStatus.SYNC_COMPLETE);
        sendSyncCompleteInfo(this.datasource.getId(), this.newIncrementalIndexState);
        // Cleared after completion, so items put outside a sync carry a null token.
        this.syncToken = null;
    }

    /**
     * Lets lambdas and method references throw ApiException, which the java.util.function types do
     * not allow. It is used for the asset flush functions.
     */
    @FunctionalInterface
    private interface CheckedSupplier<T> {
        T get() throws ApiException;
    }

    /**
     * Checked counterpart of Consumer, used for the callback that receives the updates of an asset
     * batch.
     */
    @FunctionalInterface
    private interface CheckedConsumer<T> {
        void accept(T t) throws ApiException;
    }

    @Data
    private static class RelationshipKey {
        private final String childId;
        private final String parentId;
    }

    /**
     * Pending batches keyed by data ID. Putting the same data ID twice before a flush keeps only
     * the later definition, which is the one sent.
     */
    private Map<String, SignalWithIdInputV1> signalBatchInput = null;
    private Map<String, ConditionUpdateInputV1> conditionBatchInput = null;
    private Map<String, ScalarInputV1> scalarBatchInput = null;
    private Map<String, AssetInputV1> assetBatchInput = null;
    private Map<String, AssetInputV1> rootAssetBatchInput = null;
    private Map<RelationshipKey, AssetTreeSingleInputV1> relationshipBatchInput = null;
    private Map<String, UserGroupWithIdInputV1> userGroupBatchInput = null;
    /**
     * ISO instant of the current sync's start. Outside metadataSync it is null, and items put then
     * are stamped with null.
     */
    private String syncToken = null;

    /**
     * Helper method for indicating whether an item should be excluded from indexing due to its
     * "Exclude From Indexing" property indicating that it should be.
     *
     * @param properties List of property name-values
     * @return Whether the item should have been excluded from indexing
     */
    private static boolean shouldExcludeFromIndexing(List<ScalarPropertyV1> properties) {
        // Excludes only when the property exists and its value is a Boolean true. For example, a
        // string value true or a null value leaves the item in.
        ScalarPropertyV1 excludeFromIndexingProperty = excludeFromIndexingProperty(properties);
        return (excludeFromIndexingProperty != null
                && excludeFromIndexingProperty.getValue() != null
                && excludeFromIndexingProperty.getValue() instanceof Boolean
                && (boolean) excludeFromIndexingProperty.getValue());
    }

    private static ScalarPropertyV1 excludeFromIndexingProperty(List<ScalarPropertyV1> properties) {
        // Returns the first property with exactly this name, or null. Passing a null result to
        // List.remove removes nothing unless the list holds a null entry.
        return properties.stream().filter(p -> p.getName().equals(EXCLUDE_FROM_INDEXING)).findFirst().orElse(null);
    }

    @VisibleForTesting
    int getItemsWithErrors() {
        // Reads the count that metadataSync resets at the start of each sync.
        return itemsWithErrors;
    }

    @Override
    public void setTransforms(List<PropertyTransformer.Spec> transforms) {
        // Stored as given. The put methods read it on each call, so a change applies to items put
        // afterwards.
        this.transforms = transforms;
    }

    private static void checkNameAndDataId(String name, String dataId) {
        // Blank covers null, empty and whitespace-only text. Both checks throw
        // IllegalArgumentException, and dataId is checked first.
        Preconditions.checkArgument(!StringUtils.isBlank(dataId),
                "DataId cannot be null. It must be a unique identifier for the item within the data source.");

        Preconditions.checkArgument(!StringUtils.isBlank(name),
                "Name cannot be null. It is the text that will be used as the primary way to reference this item in Seeq.");
    }

    /**
     * Put signal into batch for processing.
     *
     * @param signalDefinition Signal input
     * @return List of output messages from Seeq Server, only when the batch of signals was flushed
     * @throws ApiException If Seeq Server can't be contacted
     */
    @Override
    public List<ItemUpdateOutputV1> putSignal(SignalWithIdInputV1 signalDefinition) throws ApiException {
        // Datasource id and class are set before transforms run, so the transforms see them. An
        // excluded item returns null, a batched item returns an empty list, and a put that fills
        // the batch returns the flushed updates.
        checkNameAndDataId(signalDefinition.getName(), signalDefinition.getDataId());
        signalDefinition.setDatasourceId(getDatasourceId());
        signalDefinition.setDatasourceClass(getDatasourceClass());
        if (this.transforms != null) {
            signalDefinition = PropertyTransformer.transform(signalDefinition, this.transforms);
            if (shouldExcludeFromIndexing(signalDefinition.getAdditionalProperties())) {
                return null;
            }
            // We don't want this sneaky property to get indexed as a real property
            signalDefinition.getAdditionalProperties().remove(excludeFromIndexingProperty(signalDefinition.getAdditionalProperties()));
        }
        // The token is stamped after the transforms, so no transform can change it.
        signalDefinition.setSyncToken(this.syncToken);

        List<ItemUpdateOutputV1> itemsFlushed = new ArrayList<>();

        // A repeated data ID overwrites the earlier entry without growing the map, so it does not
        // bring the flush any closer.
        signalBatchInput.put(signalDefinition.getDataId(), signalDefinition);
        if (signalBatchInput.size() >= signalBatchSizeHelper.getBatchSize()) {
            itemsFlushed = flushSignals();
        }
        return itemsFlushed;
    }

    private void initSignals() {
        // A new map, rather than clear(), leaves any map already handed out untouched.
        this.signalBatchInput = new HashMap<>();
    }

    @Override
    public List<ItemUpdateOutputV1> flushSignals() throws ApiException {
        // The status is marked in progress even when nothing is pending.
        setSyncStatus(SyncStatus.SYNC_IN_PROGRESS);
        List<ItemUpdateOutputV1> itemsFlushed = new ArrayList<>();
        try {
            // An empty batch makes no server call and returns an empty list.
            if (signalBatchInput.size() != 0) {
                PutSignalsInputV1 batchInput = new PutSignalsInputV1();
                batchInput.setSignals(ImmutableList.copyOf(signalBatchInput.values()));
                SignalsApi signalsApi = getAgentService().getIndexingApiProvider().createSignalsApi();
                // start and stop bracket only the server call, and stop receives the item count so
                // the helper can report the items-per-second figure logged below.
                signalBatchSizeHelper.start();
                itemsFlushed = signalsApi.putSignals(batchInput).getItemUpdates();
                signalBatchSizeHelper.stop(signalBatchInput.size());
                logAndCountBadItems(itemsFlushed);
                // Example: 500 items whose call took 2,500 ms log as 500 items took 2.50 seconds,
                // followed by the rate when the helper's figure is finite.
                StringBuilder logStr = new StringBuilder(String.format(
                        "Sync Batch Stats (Signals): %d items took %.2f seconds",
                        signalBatchInput.size(),
                        (double) signalBatchSizeHelper.getLastDuration().toMillis() / 1000
                ));
                double ips = signalBatchSizeHelper.getLastItemsPerSecond();
                if (Double.isFinite(ips)) {
                    logStr.append(String.format(" at %.1f per second", ips));
                }
                LOG.debug(logStr.toString());
            }
        } finally {
            // Reset in finally, so a batch whose server call throws is dropped rather than kept
            // for the next flush.
            initSignals();
        }
        return itemsFlushed;
    }

    private void initUserGroups() {
        this.userGroupBatchInput = new HashMap<>();
    }

    @Override
    public List<ItemUpdateOutputV1> putUserGroup(UserGroupWithIdInputV1 userGroupDefinition) throws ApiException {
        checkNameAndDataId(userGroupDefinition.getName(), userGroupDefinition.getDataId());
        // Unlike the other puts, caller-supplied datasource id and class are kept and only missing
        // ones are filled in. User groups also skip the exclude check.
        if (userGroupDefinition.getDatasourceId() == null) {
            userGroupDefinition.setDatasourceId(getDatasourceId());
        }
        if (userGroupDefinition.getDatasourceClass() == null) {
            userGroupDefinition.setDatasourceClass(getDatasourceClass());
        }
        if (this.transforms != null) {
            userGroupDefinition = PropertyTransformer.transform(userGroupDefinition, this.transforms);
        }
        userGroupDefinition.setSyncToken(this.syncToken);

        List<ItemUpdateOutputV1> itemsFlushed = new ArrayList<>();

        // Keyed by data ID like the other batches, so a repeated group replaces the pending one.
        userGroupBatchInput.put(userGroupDefinition.getDataId(), userGroupDefinition);
        if (userGroupBatchInput.size() >= userGroupBatchSizeHelper.getBatchSize()) {
            itemsFlushed = flushUserGroups();
        }
        return itemsFlushed;
    }

    @Override
    public List<ItemUpdateOutputV1> flushUserGroups() throws ApiException {
        // Same shape as flushSignals: status in progress, nothing sent for an empty map, and the
        // map reset in finally even when the call fails.
        setSyncStatus(SyncStatus.SYNC_IN_PROGRESS);
        List<ItemUpdateOutputV1> itemsFlushed = new ArrayList<>();
        try {
            if (userGroupBatchInput.size() != 0) {
                PutUserGroupsInputV1 batchInput = new PutUserGroupsInputV1();
                batchInput.setUserGroups(ImmutableList.copyOf(userGroupBatchInput.values()));
                UserGroupsApi userGroupsApi = getAgentService().getIndexingApiProvider().createUserGroupsApi();
                userGroupBatchSizeHelper.start();
                itemsFlushed = userGroupsApi.putUserGroups(batchInput).getItemUpdates();
                userGroupBatchSizeHelper.stop(userGroupBatchInput.size());
                logAndCountBadItems(itemsFlushed);
                StringBuilder logStr = new StringBuilder(String.format(
                        "Sync Batch Stats (User Groups): %d items took %.2f seconds",
                        userGroupBatchInput.size(),
                        (double) userGroupBatchSizeHelper.getLastDuration().toMillis() / 1000
                ));
                double ips = userGroupBatchSizeHelper.getLastItemsPerSecond();
                if (Double.isFinite(ips)) {
                    logStr.append(String.format(" at %.1f per second", ips));
                }
                LOG.debug(logStr.toString());
            }
        } finally {
            initUserGroups();
        }
        return itemsFlushed;
    }

    /**
     * Put condition into batch for processing.
     *
     * @param conditionDefinition Condition input
     * @return List of output messages from Seeq Server, only when the batch of conditions was flushed
     * @throws ApiException If Seeq Server can't be contacted
     */
    @Override
    public List<ItemUpdateOutputV1> putCondition(ConditionUpdateInputV1 conditionDefinition) throws ApiException {

        // The name and data ID are checked before transforms, so a transform cannot make a blank
        // name pass.
        checkNameAndDataId(conditionDefinition.getName(), conditionDefinition.getDataId());

        List<ItemUpdateOutputV1> itemsFlushed = new ArrayList<>();

        if (this.transforms != null) {
            conditionDefinition = PropertyTransformer.transform(conditionDefinition, this.transforms);
            if (shouldExcludeFromIndexing(conditionDefinition.getProperties())) {
                return null;
            }
            // We don't want this sneaky property to get indexed as a real property
            conditionDefinition.getProperties().remove(excludeFromIndexingProperty(conditionDefinition.getProperties()));
        }
        // Datasource id, class and token are set after the transforms, so these are the values
        // sent whatever the transforms produce.
        conditionDefinition.setDatasourceId(getDatasourceId());
        conditionDefinition.setDatasourceClass(getDatasourceClass());
        conditionDefinition.setSyncToken(this.syncToken);

        conditionBatchInput.put(conditionDefinition.getDataId(), conditionDefinition);

        // The returned list is empty unless this put filled the batch and caused a flush.
        if (conditionBatchInput.size() >= conditionBatchSizeHelper.getBatchSize()) {
            itemsFlushed = flushConditions();
        }
        return itemsFlushed;
    }

    private void initConditions() {
        this.conditionBatchInput = new HashMap<>();
    }

    @Override
    public List<ItemUpdateOutputV1> flushConditions() throws ApiException {
        setSyncStatus(SyncStatus.SYNC_IN_PROGRESS);
        List<ItemUpdateOutputV1> itemsFlushed = new ArrayList<>();
        try {
            if (conditionBatchInput.size() != 0) {
                ConditionBatchInputV1 batchInput = new ConditionBatchInputV1();
                // The batch is built from the pending values at flush time, in the map's iteration
                // order.
                batchInput.setConditions(new ArrayList<>(conditionBatchInput.values()));
                ConditionsApi conditionsApi = getAgentService().getIndexingApiProvider().createConditionsApi();
                conditionBatchSizeHelper.start();
                itemsFlushed = conditionsApi.putConditions(batchInput).getItemUpdates();
                conditionBatchSizeHelper.stop(conditionBatchInput.size());
                logAndCountBadItems(itemsFlushed);
                StringBuilder logStr = new StringBuilder(String.format(
                        "Sync Batch Stats (Conditions): %d items took %.2f seconds",
                        conditionBatchInput.size(),
                        (double) conditionBatchSizeHelper.getLastDuration().toMillis() / 1000
                ));
                double ips = conditionBatchSizeHelper.getLastItemsPerSecond();
                if (Double.isFinite(ips)) {
                    logStr.append(String.format(" at %.1f per second", ips));
                }
                LOG.debug(logStr.toString());
            }
        } finally {
            initConditions();
        }
        return itemsFlushed;
    }

    @Override
    public List<ItemUpdateOutputV1> putScalar(ScalarInputV1 scalarDefinition) throws ApiException {
        checkNameAndDataId(scalarDefinition.getName(), scalarDefinition.getDataId());

        // A blank formula is replaced before transforms run. With null or string units, in any
        // case, the formula text is wrapped in double quotes; with any other units it becomes
        // Scalar.Invalid. Example: units m and a null formula give Scalar.Invalid.
        if (StringUtils.isBlank(scalarDefinition.getFormula())) {
            boolean stringOrNullUnits = Optional.ofNullable(scalarDefinition.getUnitOfMeasure())
                    .orElse("string").equalsIgnoreCase("string");
            String safeFormula = stringOrNullUnits
                    ? "\"" + Optional.ofNullable(scalarDefinition.getFormula()).orElse("") + "\""
                    : "Scalar.Invalid";
            scalarDefinition.setFormula(safeFormula);
        }

        List<ItemUpdateOutputV1> itemsFlushed = new ArrayList<>();

        if (this.transforms != null) {
            scalarDefinition = PropertyTransformer.transform(scalarDefinition, this.transforms);
            if (shouldExcludeFromIndexing(scalarDefinition.getProperties())) {
                return null;
            }
            // We don't want this sneaky property to get indexed as a real property
            scalarDefinition.getProperties().remove(excludeFromIndexingProperty(scalarDefinition.getProperties()));
        }

        // Scalars get no datasource id or class per item, because flushScalars sets both once on
        // the batch input.
        scalarDefinition.setSyncToken(this.syncToken);

        scalarBatchInput.put(scalarDefinition.getDataId(), scalarDefinition);

        if (scalarBatchInput.size() >= scalarBatchSizeHelper.getBatchSize()) {
            itemsFlushed = flushScalars();
        }
        return itemsFlushed;
    }

    private void initScalars() {
        this.scalarBatchInput = new HashMap<>();
    }

    @Override
    public List<ItemUpdateOutputV1> flushScalars() throws ApiException {
        setSyncStatus(SyncStatus.SYNC_IN_PROGRESS);
        List<ItemUpdateOutputV1> itemsFlushed = new ArrayList<>();
        try {
            if (scalarBatchInput.size() != 0) {
                PutScalarsInputV1 batchInput = new PutScalarsInputV1();
                batchInput.setScalars(new ArrayList<>(scalarBatchInput.values()));
                // Datasource id and class go on the batch rather than on each scalar. Every scalar
                // in one call therefore shares them.
                batchInput.setDatasourceId(getDatasourceId());
                batchInput.setDatasourceClass(getDatasourceClass());
                ScalarsApi scalarsApi = getAgentService().getIndexingApiProvider().createScalarsApi();
                scalarBatchSizeHelper.start();
                itemsFlushed = scalarsApi.putScalars(batchInput).getItemUpdates();
                scalarBatchSizeHelper.stop(scalarBatchInput.size());
                logAndCountBadItems(itemsFlushed);
                StringBuilder logStr = new StringBuilder(String.format(
                        "Sync Batch Stats (Scalars): %d items took %.2f seconds",
                        scalarBatchInput.size(),
                        (double) scalarBatchSizeHelper.getLastDuration().toMillis() / 1000
                ));
                double ips = scalarBatchSizeHelper.getLastItemsPerSecond();
                if (Double.isFinite(ips)) {
                    logStr.append(String.format(" at %.1f per second", ips));
                }
                LOG.debug(logStr.toString());
            }
        } finally {
            initScalars();
        }
        return itemsFlushed;
    }

    private void initAssets() {
        this.assetBatchInput = new HashMap<>();
    }

    private void initRootAssets() {
        this.rootAssetBatchInput = new HashMap<>();
    }

    @Override
    public List<ItemUpdateOutputV1> putAsset(AssetInputV1 assetDefinition) throws ApiException {
        // Regular and root assets share putAssetInternal but use separate maps, helpers and flush
        // functions, so a root asset is sent only by flushRootAssets.
        return putAssetInternal(assetDefinition, syncToken, assetBatchInput, assetBatchSizeHelper, this::flushAssets);
    }

    @Override
    public List<ItemUpdateOutputV1> putRootAsset(AssetInputV1 assetDefinition) throws ApiException {
        return putAssetInternal(assetDefinition, syncToken, rootAssetBatchInput, rootAssetBatchSizeHelper, this::flushRootAssets);
    }

    /**
     * The datasource is created if needed, because its id becomes each asset's host id. The flush
     * function passed in runs when the given map reaches its helper's batch size. Both callers
     * pass the syncToken field as the token.
     */
    private List<ItemUpdateOutputV1> putAssetInternal(AssetInputV1 assetDefinition,
                                                      String syncToken,
                                                      Map<String, AssetInputV1> batchInput,
                                                      BatchSizeHelper batchSizeHelper,
                                                      CheckedSupplier<List<ItemUpdateOutputV1>> flushFunction) throws ApiException {
        checkNameAndDataId(assetDefinition.getName(), assetDefinition.getDataId());

        if (this.transforms != null) {
            assetDefinition = PropertyTransformer.transform(assetDefinition, this.transforms);
            if (shouldExcludeFromIndexing(assetDefinition.getProperties())) {
                return null;
            }
            // We don't want this sneaky property to get indexed as a real property
            assetDefinition.getProperties().remove(excludeFromIndexingProperty(assetDefinition.getProperties()));
        }
        assetDefinition.setSyncToken(syncToken);
        List<ItemUpdateOutputV1> itemsFlushed = new ArrayList<>();
        // Runs after the exclude check, so an excluded asset never causes a datasource to be
        // created.
        ensureDatasourceExists();
        assetDefinition.setHostId(datasource.getId());
        batchInput.put(assetDefinition.getDataId(), assetDefinition);
        if (batchInput.size() >= batchSizeHelper.getBatchSize()) {
            itemsFlushed = flushFunction.get();
        }
        return itemsFlushed;
    }

    @Override
    public List<ItemUpdateOutputV1> flushAssets() throws ApiException {
        // The empty callback means regular assets need no follow-up after creation. The map is
        // reset even if the call fails.
        List<ItemUpdateOutputV1> itemsFlushed;
        try {
            AssetBatchInputV1 batchInput = new AssetBatchInputV1();
            batchInput.setAssets(new ArrayList<>(assetBatchInput.values()));
            itemsFlushed = flushAssetsInternal(batchInput, assetBatchSizeHelper, r -> {
            });
        } finally {
            initAssets();
        }
        return itemsFlushed;
    }

    @Override
    public List<ItemUpdateOutputV1> flushRootAssets() throws ApiException {
        // For root assets, every item reported back is moved to the tree root in one extra call.
        // Updates that carry no item are skipped.
        CheckedConsumer<List<ItemUpdateOutputV1>> makeItemsRootAssets = assetList -> {
            TreesApi treesApi = getAgentService().getIndexingApiProvider().createTreesApi();

            ItemIdListInputV1 itemIdList = new ItemIdListInputV1();
            itemIdList.setItems(assetList.stream()
                    .filter(o -> o.getItem() != null)
                    .map(o -> o.getItem().getId())
                    .collect(Collectors.toList()));
            treesApi.moveNodesToRootOfTree(itemIdList);
        };

        List<ItemUpdateOutputV1> itemsFlushed;
        try {
            AssetBatchInputV1 batchInput = new AssetBatchInputV1();
            // The batch input is built even when the map is empty, and flushAssetsInternal then
            // skips the server call.
            batchInput.setAssets(new ArrayList<>(rootAssetBatchInput.values()));
            itemsFlushed = flushAssetsInternal(batchInput, rootAssetBatchSizeHelper, makeItemsRootAssets);
        } finally {
            initRootAssets();
        }
        return itemsFlushed;
    }

    /**
     * responseConsumer runs after the batch call and before logging, so a failure in it skips the
     * bad-item counting and the stats line for that batch.
     */
    private List<ItemUpdateOutputV1> flushAssetsInternal(AssetBatchInputV1 batchInput, BatchSizeHelper batchSizeHelper, CheckedConsumer<List<ItemUpdateOutputV1>> responseConsumer) throws ApiException {
        setSyncStatus(SyncStatus.SYNC_IN_PROGRESS);
        List<ItemUpdateOutputV1> itemsFlushed = new ArrayList<>();
        // An empty batch sends nothing, so the status is set but no call is made.
        if (batchInput.getAssets().size() != 0) {

            AssetsApi assetsApi = getAgentService().getIndexingApiProvider().createAssetsApi();
            // The batch host id is copied from the first asset. Each asset was given the cached
            // datasource id as its host id when it was put.
            batchInput.setHostId(batchInput.getAssets().get(0).getHostId());
            batchSizeHelper.start();
            itemsFlushed = assetsApi.batchCreateAssets(batchInput).getItemUpdates();
            batchSizeHelper.stop(batchInput.getAssets().size());
            responseConsumer.accept(itemsFlushed);
            logAndCountBadItems(itemsFlushed);
            StringBuilder logStr = new StringBuilder(String.format(
                    "Sync Batch Stats (Assets): %d items took %.2f seconds",
                    batchInput.getAssets().size(),
                    (double) batchSizeHelper.getLastDuration().toMillis() / 1000
            ));
            double ips = batchSizeHelper.getLastItemsPerSecond();
            if (Double.isFinite(ips)) {
                logStr.append(String.format(" at %.1f per second", ips));
            }
            LOG.debug(logStr.toString());
        }
        return itemsFlushed;
    }

    private void initRelationships() {
        this.relationshipBatchInput = new HashMap<>();
    }

    @Override
    public List<ItemUpdateOutputV1> putRelationship(AssetTreeSingleInputV1 relationshipDefinition) throws ApiException {
        // Only the two data IDs are checked. The datasource must exist because the flush uses its
        // id as both the child and the parent host id.
        Preconditions.checkArgument(relationshipDefinition.getChildDataId() != null, "Child data ID cannot be null.");
        Preconditions.checkArgument(relationshipDefinition.getParentDataId() != null, "Parent data ID cannot be null.");
        ensureDatasourceExists();
        // The pair key allows one child under several parents in a batch, while repeating the same
        // pair keeps only the later definition.
        relationshipBatchInput.put(new RelationshipKey(relationshipDefinition.getChildDataId(), relationshipDefinition.getParentDataId()), relationshipDefinition);
        List<ItemUpdateOutputV1> itemsFlushed = new ArrayList<>();
        if (relationshipBatchInput.size() >= relationshipBatchSizeHelper.getBatchSize()) {
            itemsFlushed = flushRelationships();
        }
        return itemsFlushed;
    }

    /**
     * Beyond relationships, this flushes every pending batch, which is why metadataSync calls it
     * once after the index run. An exception from an earlier flush is thrown before relationships
     * are sent and leaves them pending.
     */
    @Override
    public List<ItemUpdateOutputV1> flushRelationships() throws ApiException {
        // Flush all other pending items before the relationships that may refer to them
        flushUserGroups();
        flushSignals();
        flushConditions();
        flushAssets();
        flushScalars();
        flushRootAssets();
        List<ItemUpdateOutputV1> itemsFlushed = new ArrayList<>();
        try {
            if (relationshipBatchInput.size() != 0) {
                AssetTreeBatchInputV1 batchInput = new AssetTreeBatchInputV1();
                batchInput.setChildHostId(datasource.getId());
                batchInput.setParentHostId(datasource.getId());
                batchInput.setRelationships(new ArrayList<>(relationshipBatchInput.values()));
                // The disable flag is true only when the current request's SyncMode is FULL. Other
                // modes leave it false.
                batchInput.setDisableAssetTreeIndexUpdateDuringSync(getCurrentIndexingRequestSyncMode() == SyncMode.FULL);
                TreesApi treesApi = getAgentService().getIndexingApiProvider().createTreesApi();
                relationshipBatchSizeHelper.start();
                itemsFlushed = treesApi.batchMoveNodesToParents(batchInput).getItemUpdates();
                relationshipBatchSizeHelper.stop(relationshipBatchInput.size());
                logAndCountBadItems(itemsFlushed);
                StringBuilder logStr = new StringBuilder(String.format(
                        "Sync Batch Stats (Relationships): %d items took %.2f seconds",
                        relationshipBatchInput.size(),
                        (double) relationshipBatchSizeHelper.getLastDuration().toMillis() / 1000
                ));
                double ips = relationshipBatchSizeHelper.getLastItemsPerSecond();
                if (Double.isFinite(ips)) {
                    logStr.append(String.format(" at %.1f per second", ips));
                }
                LOG.debug(logStr.toString());
            }
        } finally {
            // Reset in finally, as in the other flushes, so a failed relationship batch is not
            // retried by the next flush.
            initRelationships();
        }
        return itemsFlushed;
    }

    /**
     * Connection implementation
     */

    @Override
    protected void connect() {
        // Delegates straight to the connection and leaves the state to the connection itself.
        this.connection.connect();
    }

    @Override
    protected void monitor() {
        // A failed monitor check disconnects the connection and leaves the state DISCONNECTED,
        // with the message from getConnectionMessage().
        if (!this.connection.monitor()) {
            this.disconnect();
            setConnectionState(Connection.ConnectionState.DISCONNECTED);
        }
    }

    @Override
    protected void disconnect() {
        // The state is set to DISCONNECTED right after the connection's own disconnect returns.
        this.connection.disconnect();
        setConnectionState(Connection.ConnectionState.DISCONNECTED);
    }

    /**
     * Logging implementation
     */

    @Override
    public Logger log() {
        // log() and getLog() both return the guest logger. Host messages logged through log(),
        // such as the license checks, therefore appear under the connection's logger name.
        return getLog();
    }

    /**
     * Sets cleanup item type filter list used to limit the items that can be cleaned up when a sync ends.
     *
     * @param itemTypeCleanupFilter List of item types to limit cleanup to.
     */
    @Override
    public void setDatasourceItemTypeCleanupFilter(List<String> itemTypeCleanupFilter) {
        // Stored as given and read by the cleanup at the end of the next FULL metadataSync.
        this.datasourceItemTypeCleanupFilter = itemTypeCleanupFilter;
    }

    /**
     * Sets a regular expression used to limit the items that can be cleaned up when a sync ends.
     *
     * @param regex Regular expression string.
     */
    @Override
    public void setDatasourceItemDataIdRegexFilter(String regex) {
        this.datasourceItemDataIdRegexFilter = regex;
    }

    /**
     * Sets a regular expression used to disable cleanup for matching items when a sync ends.
     *
     * @param regex Regular expression string.
     */
    @Override
    public void setDatasourceItemDataIdExcludeRegexFilter(String regex) {
        this.datasourceItemDataIdExcludeRegexFilter = regex;
    }

    /**
     * Sets a regular expression used to limit the items that can be cleaned up when a sync ends.
     *
     * @param regex Regular expression string.
     */
    @Override
    public void setDatasourceItemNameRegexFilter(String regex) {
        this.datasourceItemNameRegexFilter = regex;
    }

    /**
     * Sets a regular expression used to disable cleanup for matching items when a sync ends.
     *
     * @param regex Regular expression string.
     */
    @Override
    public void setDatasourceItemNameExcludeRegexFilter(String regex) {
        this.datasourceItemNameExcludeRegexFilter = regex;
    }

    @Override
    public Logger getLog() {
        return guestLogger;
    }

    @Override
    public SignalResponseMessage signalRequest(SignalRequestMessage request)
            throws Exception {
        // Rejects the request with IllegalArgumentException unless the connection can serve
        // samples.
        Preconditions.checkArgument(
                this.connection instanceof SignalPullDatasourceConnection,
                "AgentMessages.DataDocument protobuf can contain a SignalRequestMessage only if the " +
                        "connection is an instance of SignalPullDatasourceConnection");

        SignalPullDatasourceConnection pullConnection = (SignalPullDatasourceConnection) this.connection;

        SignalResponseMessage.Builder response = SignalResponseMessage.newBuilder();

        // The connection reports its resume cursor through this callback, and a null cursor clears
        // any set earlier. Try-with-resources closes the stream even when reading stops early.
        try (Stream<Sample> sampleInputs = pullConnection.getSamples(new GetSamplesParameters(request, cursor -> {
            if (cursor != null) {
                response.setCursor(cursor.getTimestamp());
            } else {
                response.clearCursor();
            }
        }));) {
            Sample sample = null;
            final var sampleInputsIterator = sampleInputs.iterator();
            // Example: start 100, end 200, limit 3, samples at 90, 100, 150, 180 and 250. The 90
            // is replaced by 100, then 150 and 180 are added and the limit stops the loop, so 100,
            // 150 and 180 are sent with hasMoreSamples true.
            while (response.getSampleCount() < request.getSampleLimit() && sampleInputsIterator.hasNext()) {
                // Cancellation is checked before each sample is read, so a cancelled request stops
                // between samples.
                RequestCancellation.check();
                sample = sampleInputsIterator.next();
                // A sample at or before the start time discards everything gathered so far. Only
                // the last such sample is kept, and earlier samples do not use up the limit.
                if (sample.getKey().getTimestamp() <= request.getStartTime()) {
                    response.clearSample();
                }
                response.addSample(signalValueBuilderFromSample(sample));
                // The first sample at or past the end time is kept and ends the read.
                if (sample.getKey().getTimestamp() >= request.getEndTime()) {
                    break;
                }
            }
            // True only when the limit cut the read short before the end time was reached. An
            // empty stream gives false.
            response.setHasMoreSamples(sample != null
                    && sample.getKey().getTimestamp() < request.getEndTime()
                    && response.getSampleCount() == request.getSampleLimit());
        }

        return response.build();
    }

    @Override
    public ConditionResponseMessage conditionRequest(ConditionRequestMessage request)
            throws Exception {
        Preconditions.checkArgument(
                this.connection instanceof ConditionPullDatasourceConnection,
                "AgentMessages.DataDocument protobuf can contain a ConditionRequestMessage only if the " +
                        "connection is an instance of ConditionPullDatasourceConnection");

        ConditionPullDatasourceConnection pullConnection = (ConditionPullDatasourceConnection) this.connection;

        ConditionResponseMessage.Builder response = ConditionResponseMessage.newBuilder();

        // Same cursor handling as signal requests. The parameters object is kept in a variable
        // because the last certain key is read from it after the stream is consumed.
        GetCapsulesParameters parameters = new GetCapsulesParameters(request, cursor -> {
            if (cursor != null) {
                response.setCursor(cursor.getTimestamp());
            } else {
                response.clearCursor();
            }
        });
        try (Stream<Capsule> capsules = pullConnection.getCapsules(parameters);) {
            Capsule capsule = null;
            final var capsuleInputsIterator = capsules.iterator();
            while (capsuleInputsIterator.hasNext() && response.getCapsuleCount() < request.getCapsuleLimit()) {
                RequestCancellation.check();
                capsule = capsuleInputsIterator.next();
                // Capsules are windowed by their start time only. One starting at or before the
                // request start resets the list, and the first one starting at or after the end is
                // included and stops the read.
                if (capsule.getStart().getTimestamp() <= request.getStartTime()) {
                    response.clearCapsule();
                }
                response.addCapsule(capsule.toMessage());
                if (capsule.getStart().getTimestamp() >= request.getEndTime()) {
                    break;
                }
            }
            // Example: limit 10, end 200, capsules starting at 150 and 220. Both are sent, and
            // hasMoreCapsules is false because 220 is not before the end.
            response.setHasMoreCapsules(capsule != null
                    && capsule.getStart().getTimestamp() < request.getEndTime()
                    && response.getCapsuleCount() == request.getCapsuleLimit());
            // The connection sets the last certain key while the stream is read, if it was asked.
            Optional.ofNullable(parameters.getLastCertainKey()).ifPresent(key -> response.setLastCertainKey(key.getTimestamp()));
        }

        return response.build();
    }

    /**
     * Maps request data types to connection data types. A type missing from this two-entry map
     * becomes null in the array built from it.
     */
    private static final Map<SignalDataType, ExternalCalcSignalDataType> SIGNAL_DATA_TYPE_MAP = ImmutableMap.of(
            SignalDataType.NUMERIC, ExternalCalcSignalDataType.NUMERIC,
            SignalDataType.STRING, ExternalCalcSignalDataType.STRING
    );

    @Override
    public ExternalCalculationResponseMessage calculationRequest(ExternalCalculationRequestMessage request) {
        Preconditions.checkArgument(
                this.connection instanceof ExternalCalculationDatasourceConnection,
                "AgentMessages.DataDocument protobuf can contain ExternalCalculationRequest only if the " +
                        "connection is an instance of ExternalCalculationDatasourceConnection");

        ExternalCalculationDatasourceConnection calculationConnection = (ExternalCalculationDatasourceConnection) this.connection;

        try {
            // Any exception from validateRequest is rethrown as OperationCanceledException
            // wrapping it.
            calculationConnection.validateRequest(request);
        } catch (Exception e) {
            throw new OperationCanceledException(e);
        }

        ExternalCalculationResponseMessage.Builder response = ExternalCalculationResponseMessage.newBuilder();

        int numberOfSignals = (int) request.getSignalsCount();
        int numberOfSamplesPerSignal = request.getSampleCount();
        // A window size is passed only when the request sets one; otherwise null is passed to the
        // validator and the script.
        Long windowSize = request.hasInputWindowSize() ? request.getInputWindowSize() : null;
        // One entry per listed data type, in request order.
        ExternalCalcSignalDataType[] signalDataType = request.getSignalDataTypeList()
                .stream()
                .map(SIGNAL_DATA_TYPE_MAP::get)
                .toArray(ExternalCalcSignalDataType[]::new);

        ExternalCalculationValidator validator = calculationConnection.createValidator().setWindowSize(windowSize);
        // The connection's lock lets only one request validate at a time. lockInterruptibly turns
        // an interrupt while waiting into OperationCanceledException, and lockAcquired keeps
        // finally from unlocking a lock never taken.
        Lock validationLock = calculationConnection.getValidationLock();
        boolean lockAcquired = false;
        try {
            validationLock.lockInterruptibly();
            lockAcquired = true;

            // Validation runs only when the connection still needs it and each signal has at least
            // the validator's minimum number of samples. With fewer samples, the script runs below
            // without validation.
            boolean haveEnoughSamples = numberOfSamplesPerSignal >= validator.getMinimumNumberOfSamples();
            if (calculationConnection.needsValidation() && haveEnoughSamples) {
                Stream<List<Sample>> completeAlignedSignalsStream = request.getSampleList().stream().map(DatasourceConnectionV2Host::toSampleList);
                // The callback runs the script with the request's types, signal count and window
                // size on a test stream of whatever sample count the validator passes.
                BiFunction<Integer, Stream<List<Sample>>, Stream<Sample>> scriptCallbackBiFunction =
                        (numberOfSamplesInTestStream, testStream) ->
                                calculationConnection.getCalculatedResults(request.getScript(), testStream, signalDataType,
                                        numberOfSignals, numberOfSamplesInTestStream, windowSize);

                validator.setAlignedSignalsStreamComplete(completeAlignedSignalsStream)
                        .setSignalFragmentScriptCaller(scriptCallbackBiFunction)
                        .setScriptName(request.getScript());

                validator.doValidate();
                // Only a passing validation calls markAsValid. An isValid result of false does not
                // stop the calculation below.
                if (validator.isValid()) {
                    calculationConnection.markAsValid();
                }
            }
        } catch (InterruptedException e) {
            throw new OperationCanceledException(e);
        } finally {
            if (lockAcquired) {
                validationLock.unlock();
            }
        }

        // A second stream is built because the one given to the validator may already be consumed,
        // and a Java stream can be traversed only once.
        Stream<List<Sample>> alignedSignalsStream = request.getSampleList().stream().map(DatasourceConnectionV2Host::toSampleList);
        try (Stream<Sample> results = calculationConnection.getCalculatedResults(request.getScript(), alignedSignalsStream,
                signalDataType, numberOfSignals, numberOfSamplesPerSignal, windowSize);) {
            final Iterator<Sample> resultsIterator = results.iterator();
            // Cancellation is checked before each result is converted, and the result stream is
            // closed when done or on error.
            while (resultsIterator.hasNext()) {
                RequestCancellation.check();
                Sample sample = resultsIterator.next();
                response.addSample(DatasourceConnectionV2Host.externalCalculationValueBuilderFromSample(sample));
            }
        }
        return response.build();
    }

    /**
     * One row per timestamp: every value in the row becomes a Sample with that shared timestamp,
     * in row order.
     */
    static List<Sample> toSampleList(SampleMultivaluedData multiValueData) {
        long timestamp = multiValueData.getTimestamp();
        return multiValueData.getValueList().stream()
                .map(value -> toSample(timestamp, value)).collect(Collectors.toList());
    }

    static Sample toSample(long timestamp, ValueData value) {
        Sample sample = new Sample();
        sample.setKey(new TimeInstant(timestamp));
        // A BAD status wins over any value present. Otherwise a double is preferred to a string,
        // and a value with neither becomes null.
        if (value.hasDataStatus() && (value.getDataStatus() == DataStatus.BAD)) {
            sample.setValue(null);
        } else if (value.hasDoubleValue()) {
            sample.setValue(value.getDoubleValue());
        } else if (value.hasStringValue()) {
            sample.setValue(value.getStringValue());
        } else {
            sample.setValue(null);
        }
        return sample;
    }

    /**
     * Conversion goes by exact class. Byte, Short, Integer, Long, Float and Double become doubles,
     * so Integer 5 is sent as 5.0. Anything else, including Boolean or BigDecimal, is sent as its
     * toString text, and a null value is marked BAD.
     */
    static SampleData.Builder externalCalculationValueBuilderFromSample(Sample sample) {
        TimeInstant timeInstant = sample.getKey();
        long timestamp = timeInstant.getTimestamp();

        SampleData.Builder valueBuilder = SampleData.newBuilder();
        ValueData.Builder valueData = ValueData.newBuilder();
        valueBuilder.setTimestamp(timestamp);
        if (sample.getValue() != null) {
            if (sample.getValue().getClass().equals(Byte.class) ||
                    sample.getValue().getClass().equals(Short.class) ||
                    sample.getValue().getClass().equals(Integer.class) ||
                    sample.getValue().getClass().equals(Long.class) ||
                    sample.getValue().getClass().equals(Float.class) ||
                    sample.getValue().getClass().equals(Double.class)) {
                valueData.setDoubleValue(((Number) sample.getValue()).doubleValue());
            } else { // must be a string
                valueData.setStringValue(sample.getValue().toString());
            }
        } else {
            valueData.setDataStatus(DataStatus.BAD);
        }
        valueBuilder.setValue(valueData);

        return valueBuilder;
    }

    /**
     * Whole-number types become long, Float and Double become double, and Boolean stays boolean,
     * so Long 7 stays 7 and Float 1.5f becomes 1.5. The exact class checks send other Number
     * subclasses as text, and null is marked BAD.
     */
    static SignalResponseMessage.SampleData.Builder signalValueBuilderFromSample(Sample sample) {
        TimeInstant timeInstant = sample.getKey();
        long timestamp = timeInstant.getTimestamp();

        SignalResponseMessage.SampleData.Builder valueBuilder = SignalResponseMessage.SampleData.newBuilder();
        valueBuilder.setTimestamp(timestamp);
        if (sample.getValue() != null) {
            if (sample.getValue().getClass().equals(Byte.class) ||
                    sample.getValue().getClass().equals(Short.class) ||
                    sample.getValue().getClass().equals(Integer.class) ||
                    sample.getValue().getClass().equals(Long.class)) {
                valueBuilder.setLongValue(((Number) sample.getValue()).longValue());
            } else if (sample.getValue().getClass().equals(Float.class) ||
                    sample.getValue().getClass().equals(Double.class)) {
                valueBuilder.setDoubleValue(((Number) sample.getValue()).doubleValue());
            } else if (sample.getValue().getClass().equals(Boolean.class)) {
                valueBuilder.setBooleanValue((boolean) sample.getValue());
            } else { // sample value must be a string
                valueBuilder.setStringValue(sample.getValue().toString());
            }
        } else {
            valueBuilder.setDataStatus(SignalConnectionMessages.DataStatus.BAD);
        }
        return valueBuilder;
    }

    @Override
    public AuthResponseMessage authRequest(AuthConnectionMessages.AuthRequestMessage request) {
        // Each auth handler rejects, with IllegalArgumentException, a request its connection type
        // cannot serve.
        Preconditions.checkArgument(this.connection instanceof AuthDatasourceConnection,
                "AgentMessages.DataDocument protobuf can contain a AuthRequest only if the connection is an instance of AuthDatasourceConnection");

        AuthDatasourceConnection authConnection = (AuthDatasourceConnection) this.connection;

        // The request is turned into AuthParameters and handled by the connection, and the result
        // is built into the response.
        AuthResult authResult = authConnection.authRequest(toAuthParameters(request));
        return toResponseMessage(authResult).build();
    }

    @Override
    public OAuth2AuthResponseMessage oAuth2AuthRequest(OAuth2AuthRequestMessage oAuth2AuthRequest) {
        Preconditions.checkArgument(this.connection instanceof OAuth2DatasourceConnection,
                "AgentMessages.DataDocument protobuf can contain an OAuth2 Request only if the connection is an instance of OAuth2DatasourceConnection");

        OAuth2DatasourceConnection oauth2Connection = (OAuth2DatasourceConnection) this.connection;
        // Same flow as authRequest, with the OAuth2 parameter, result and response types.
        OAuth2AuthResult authResult = oauth2Connection.oAuth2AuthRequest(toOAuth2AuthParameters(oAuth2AuthRequest));
        return toResponseMessage(authResult).build();
    }

    @Override
    public OAuth2PreAuthResponseMessage oAuth2PreAuthRequest(OAuth2PreAuthRequestMessage oAuth2PreAuthRequest) {
        Preconditions.checkArgument(this.connection instanceof OAuth2DatasourceConnection,
                "AgentMessages.DataDocument protobuf can contain an OAuth2 Request only if the connection is an instance of OAuth2DatasourceConnection");

        OAuth2DatasourceConnection oauth2Connection = (OAuth2DatasourceConnection) this.connection;
        // The pre-auth parameters carry no fields, so the connection decides the authorization URI
        // on its own.
        OAuth2PreAuthResult preAuthResult = oauth2Connection.oAuth2PreAuthRequest(toOAuth2PreAuthParameters(oAuth2PreAuthRequest));
        return toResponseMessage(preAuthResult).build();
    }

    @VisibleForTesting
    static AuthResponseMessage.Builder toResponseMessage(AuthResult authResult) {
        AuthResponseMessage.Builder response = AuthResponseMessage.newBuilder();
        response.setAuthenticated(authResult.isAuthenticated());
        // Null fields are skipped because protobuf setters reject null, so those fields stay unset
        // in the message.
        Optional.ofNullable(authResult.getUserId()).ifPresent(response::setUserId);
        Optional.ofNullable(authResult.getSecurityId()).ifPresent(response::setSecurityId);
        Optional.ofNullable(authResult.getName()).ifPresent(response::setName);
        Optional.ofNullable(authResult.getEmailAddress()).ifPresent(response::setEmailAddress);
        Optional.ofNullable(authResult.getContinuation()).ifPresent(response::setContinuation);
        Optional.ofNullable(authResult.getFirstName()).ifPresent(response::setFirstName);
        Optional.ofNullable(authResult.getLastName()).ifPresent(response::setLastName);
        // userGroupsProvided is set only when a groups list exists. An empty list still tells the
        // receiver that groups were provided, while a null list leaves the flag unset.
        if (authResult.getGroups() != null) {
            authResult.getGroups().stream()
                    .map(DatasourceConnectionV2Host::toUserGroupInfo)
                    .forEach(response::addUserGroup);
            response.setUserGroupsProvided(true);
        }
        Optional.ofNullable(authResult.getErrorMessage()).ifPresent(response::setMessage);
        return response;
    }

    @VisibleForTesting
    static OAuth2AuthResponseMessage.Builder toResponseMessage(OAuth2AuthResult authResult) {
        OAuth2AuthResponseMessage.Builder response = OAuth2AuthResponseMessage.newBuilder();
        // Nulls are skipped as in the auth mapping. Here userGroupsProvided is always written, and
        // it is false when the result has no groups list.
        Optional.ofNullable(authResult.getAccessToken()).ifPresent(response::setAccessToken);
        Optional.ofNullable(authResult.getAuthenticated()).ifPresent(response::setAuthenticated);
        Optional.ofNullable(authResult.getEmailAddress()).ifPresent(response::setEmailAddress);
        Optional.ofNullable(authResult.getFirstName()).ifPresent(response::setFirstName);
        Optional.ofNullable(authResult.getLastName()).ifPresent(response::setLastName);
        Optional.ofNullable(authResult.getName()).ifPresent(response::setName);
        Optional.ofNullable(authResult.getSubject()).ifPresent(response::setSubject);
        if (authResult.getUserGroups() != null) {
            authResult.getUserGroups().stream()
                    .map(DatasourceConnectionV2Host::toOAuth2UserGroupInfo)
                    .forEach(response::addUserGroup);
        }
        response.setUserGroupsProvided(authResult.getUserGroups() != null);
        return response;
    }

    private static OAuth2PreAuthResponseMessage.Builder toResponseMessage(OAuth2PreAuthResult preAuthResult) {
        OAuth2PreAuthResponseMessage.Builder response = OAuth2PreAuthResponseMessage.newBuilder();
        // A null URI leaves the field unset and yields an empty response.
        Optional.ofNullable(preAuthResult.getAuthorizationRequestURI()).ifPresent(response::setAuthorizationRequestURI);
        return response;
    }

    /**
     * Builds the auth message's group entry, leaving a missing security id or name unset.
     */
    private static UserGroupInfo toUserGroupInfo(GroupInfo group) {
        final var userGroupInfoBuilder = AuthResponseMessage.UserGroupInfo.newBuilder();
        Optional.ofNullable(group.getSecurityId()).ifPresent(userGroupInfoBuilder::setSecurityId);
        Optional.ofNullable(group.getName()).ifPresent(userGroupInfoBuilder::setName);
        return userGroupInfoBuilder.build();
    }

    /**
     * Same mapping as toUserGroupInfo, but into the OAuth2 message's own group type.
     */
    private static OAuth2ConnectionMessages.OAuth2AuthResponseMessage.UserGroupInfo toOAuth2UserGroupInfo(GroupInfo group) {
        final var userGroupInfoBuilder = OAuth2AuthResponseMessage.UserGroupInfo.newBuilder();
        Optional.ofNullable(group.getSecurityId()).ifPresent(userGroupInfoBuilder::setSecurityId);
        Optional.ofNullable(group.getName()).ifPresent(userGroupInfoBuilder::setName);
        return userGroupInfoBuilder.build();
    }

    private static AuthParameters toAuthParameters(AuthRequestMessage request) {
        AuthParameters authParameters = new AuthParameters();
        // Only fields present in the request are copied, so absent ones keep the AuthParameters
        // defaults.
        if (request.hasUsername()) {
            authParameters.setUsername(request.getUsername());
        }
        if (request.hasPassword()) {
            authParameters.setPassword(request.getPassword());
        }
        if (request.hasSequenceId()) {
            authParameters.setSequenceId(request.getSequenceId());
        }
        return authParameters;
    }

    private static OAuth2PreAuthParameters toOAuth2PreAuthParameters(OAuth2PreAuthRequestMessage request) {
        //OAuth2PreAuthRequestMessage does not yet have fields; future release might modify this.
        return new OAuth2PreAuthParameters();
    }

    private static OAuth2AuthParameters toOAuth2AuthParameters(OAuth2AuthRequestMessage request) {
        OAuth2AuthParameters parameters = new OAuth2AuthParameters();
        // Code and state are copied only when present in the request, so absent ones keep the
        // OAuth2AuthParameters defaults.
        if (request.hasCode()) {
            parameters.setCode(request.getCode());
        }
        if (request.hasState()) {
            parameters.setState(request.getState());
        }
        return parameters;
    }

    @Override
    public void saveConfig() {
        // Saving the configuration is left entirely to the connection.
        this.connection.saveConfig();
    }

    @Override
    public void initializeExport(ExportSamples exportInterface, ExportConnectionConfigV1 exportConfig) {
        // A second call throws only if the first call created an orchestrator. After a disabled
        // config, initializeExport may be called again.
        if (this.exportOrchestrator != null) {
            throw new IllegalStateException("InitializeExport has already been called for this connection");
        }

        if (exportConfig.isEnabled()) {
            this.exportOrchestrator = new ExportOrchestrator(this.connection.getDatasourceName(), exportInterface, this, exportConfig,
                    100000, null);
            // The orchestrator is initialized right after it is built, and this host is passed to
            // it along with the export interface and config.
            this.exportOrchestrator.initialize();
        }
    }
}
