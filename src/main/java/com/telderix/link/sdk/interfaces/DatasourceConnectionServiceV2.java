package com.telderix.link.sdk.interfaces;

import com.telderix.ApiException;
import com.telderix.link.sdk.export.ExportConnectionConfigV1;
import com.telderix.link.sdk.export.ExportSamples;
import com.telderix.link.sdk.services.PropertyTransformer;
import com.telderix.model.AssetInputV1;
import com.telderix.model.AssetTreeSingleInputV1;
import com.telderix.model.ConditionUpdateInputV1;
import com.telderix.model.DatasourceOutputV1;
import com.telderix.model.ItemUpdateOutputV1;
import com.telderix.model.ScalarInputV1;
import com.telderix.model.ScalarPropertyV1;
import com.telderix.model.SignalWithIdInputV1;
import com.telderix.model.UserGroupWithIdInputV1;

import java.util.List;

import org.slf4j.Logger;

/**
 * What the host offers the {@link DatasourceConnectionV2} it runs.
 *
 * The put methods queue an item and return the server's results when that sends a batch (an
 * empty list otherwise, null when the item was excluded from indexing); the flush methods send
 * what is queued.
 */
public interface DatasourceConnectionServiceV2 {
    /**
     * The hosting agent, for its server APIs, its export scheduler and its server state.
     */
    AgentService getAgentService();

    /**
     * Starts connecting and monitoring the connection.
     */
    void enable();

    Connection.ConnectionState getConnectionState();

    /**
     * Connections report their own state here while they connect and disconnect.
     */
    void setConnectionState(Connection.ConnectionState newState);

    /**
     * @return the message shown with the connection's state
     */
    String getConnectionMessage();

    /**
     * The same as {@link #getConnectionMessage()}; pairs with the setter for property access.
     */
    default String getConnectionStatusMessage() {
        return getConnectionMessage();
    }

    /**
     * Sets what getConnectionMessage returns. The name pairs with getConnectionStatusMessage for
     * property access.
     */
    void setConnectionStatusMessage(String message);

    /**
     * @return whether the server's license holds the feature
     */
    boolean isLicensed(String featureName);

    /**
     * The server's datasource record for this connection.
     */
    DatasourceOutputV1 getDatasource();

    /**
     * @return the incremental index state saved when the last sync completed
     */
    String getLastIncrementalIndexState();

    /**
     * Saves the incremental index state when the current sync completes.
     */
    void putIncrementalIndexState(String incrementalIndexState);

    /**
     * Stale items are not archived at the end of the current sync.
     */
    void skipArchiving();

    void storeDatasourceProperties(boolean storedInSeeq, List<ScalarPropertyV1> additionalProperties);

    void deleteDatasourceProperties(List<String> additionalPropertiesToDelete);

    void setTransforms(List<PropertyTransformer.Spec> transforms);

    /**
     * Check for null before using the result. Null means the signal was excluded, and an empty
     * list means it was only queued.
     */
    List<ItemUpdateOutputV1> putSignal(SignalWithIdInputV1 signalDefinition) throws ApiException;

    /**
     * Sends the signals still queued, even a partial batch, and returns the server's results for
     * them.
     */
    List<ItemUpdateOutputV1> flushSignals() throws ApiException;

    List<ItemUpdateOutputV1> putUserGroup(UserGroupWithIdInputV1 userGroupDefinition) throws ApiException;

    List<ItemUpdateOutputV1> flushUserGroups() throws ApiException;

    List<ItemUpdateOutputV1> putCondition(ConditionUpdateInputV1 conditionDefinition) throws ApiException;

    List<ItemUpdateOutputV1> flushConditions() throws ApiException;

    List<ItemUpdateOutputV1> putScalar(ScalarInputV1 scalarDefinition) throws ApiException;

    List<ItemUpdateOutputV1> flushScalars() throws ApiException;

    List<ItemUpdateOutputV1> putAsset(AssetInputV1 assetDefinition) throws ApiException;

    List<ItemUpdateOutputV1> flushAssets() throws ApiException;

    /**
     * Root assets have their own queue and flush, apart from other assets.
     */
    List<ItemUpdateOutputV1> putRootAsset(AssetInputV1 assetDefinition) throws ApiException;

    List<ItemUpdateOutputV1> flushRootAssets() throws ApiException;

    List<ItemUpdateOutputV1> putRelationship(AssetTreeSingleInputV1 relationshipDefinition) throws ApiException;

    List<ItemUpdateOutputV1> flushRelationships() throws ApiException;

    /**
     * The logger for this connection's messages.
     */
    Logger log();

    /**
     * Limits the archiving of stale items to these item types.
     */
    void setDatasourceItemTypeCleanupFilter(List<String> itemTypeCleanupFilter);

    void setDatasourceItemDataIdRegexFilter(String regex);

    void setDatasourceItemDataIdExcludeRegexFilter(String regex);

    void setDatasourceItemNameRegexFilter(String regex);

    void setDatasourceItemNameExcludeRegexFilter(String regex);

    void saveConfig();

    /**
     * Starts exporting samples to the given interface, if the configuration enables it.
     */
    void initializeExport(ExportSamples exportInterface, ExportConnectionConfigV1 exportConfig);
}
