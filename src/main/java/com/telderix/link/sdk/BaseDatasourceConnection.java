/*
 * Provides the shared base for datasource connections. It answers server requests, tracks indexing
 * state and pushes metadata to the server in adaptive batches. processMessage either interrupts a
 * running request by id, or schedules the request on a background thread through the
 * concurrent-requests handler. There the request is routed to one of the overridable handlers
 * (signal, condition, calculation, auth, OAuth 2.0), and the result or an error is wrapped in a
 * response with timing data and sent through the agent service. Metadata syncs start via
 * spawnMetadataSync, and subclass sync code uses batchSync, setSyncStatus, sendSyncToken,
 * cleanUpStaleItems and sendSyncCompleteInfo, while getOrCreateDatasource and
 * updateExistingDatasource bring the server's datasource record in line with this connection's
 * settings. Both constructors must set the datasource class, name and id before building the
 * connection id, since the id is made from them.
 */
package com.telderix.link.sdk;

import com.google.common.base.Stopwatch;
import com.google.common.collect.Maps;
import com.telderix.ApiClient;
import com.telderix.ApiException;
import com.telderix.Pair;
import com.telderix.api.AssetsApi;
import com.telderix.api.DatasourcesApi;
import com.telderix.api.ItemsApi;
import com.telderix.api.RequestsApi;
import com.telderix.api.SignalsApi;
import com.telderix.api.TreesApi;
import com.telderix.api.UserGroupsApi;
import com.telderix.link.messages.ErrorMessage;
import com.telderix.link.messages.agent.AgentMessages;
import com.telderix.link.messages.connector.auth.AuthConnectionMessages;
import com.telderix.link.messages.connector.command.ConnectionIndexMessages;
import com.telderix.link.messages.connector.condition.ConditionConnectionMessages;
import com.telderix.link.messages.connector.extcalc.ExternalCalculationMessages;
import com.telderix.link.messages.connector.oauth2.OAuth2ConnectionMessages;
import com.telderix.link.messages.connector.request.RequestMessages;
import com.telderix.link.messages.connector.signal.SignalConnectionMessages;
import com.telderix.link.sdk.interfaces.AgentService;
import com.telderix.link.sdk.interfaces.ConcurrentRequestsHandler;
import com.telderix.link.sdk.interfaces.ConcurrentRequestsHandlerProvider;
import com.telderix.link.sdk.interfaces.Connection;
import com.telderix.link.sdk.interfaces.Connector;
import com.telderix.link.sdk.interfaces.DatasourceConnection;
import com.telderix.link.sdk.interfaces.DatasourceConnectionV2;
import com.telderix.link.sdk.interfaces.IndexingDatasourceConnection;
import com.telderix.link.sdk.interfaces.PullDatasourceConnection;
import com.telderix.link.sdk.interfaces.SyncMode;
import com.telderix.link.sdk.interfaces.SyncResult;
import com.telderix.link.sdk.interfaces.SyncStatus;
import com.telderix.link.sdk.services.PropertyTransformer;
import com.telderix.link.sdk.utilities.BatchSizeHelper;
import com.telderix.link.sdk.utilities.DefaultConcurrentRequestsHandler;
import com.telderix.link.sdk.utilities.RequestCancellation;
import com.telderix.link.sdk.utilities.TimeInstant;
import com.telderix.model.AssetBatchInputV1;
import com.telderix.model.AssetInputV1;
import com.telderix.model.AssetTreeBatchInputV1;
import com.telderix.model.AssetTreeSingleInputV1;
import com.telderix.model.DatasourceCleanUpInputV1;
import com.telderix.model.DatasourceCleanUpOutputV1;
import com.telderix.model.DatasourceInputV1;
import com.telderix.model.DatasourceOutputV1;
import com.telderix.model.ItemBatchOutputV1;
import com.telderix.model.ItemIdListInputV1;
import com.telderix.model.ItemUpdateOutputV1;
import com.telderix.model.PropertyInputV1;
import com.telderix.model.PutSignalsInputV1;
import com.telderix.model.PutUserGroupsInputV1;
import com.telderix.model.ScalarPropertyV1;
import com.telderix.model.SignalWithIdInputV1;
import com.telderix.model.UserGroupWithIdInputV1;
import com.telderix.utilities.ManualResetEvent;
import com.telderix.utilities.exception.OperationCanceledException;

import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import javax.ws.rs.ProcessingException;
import javax.ws.rs.core.GenericType;

import lombok.Getter;
import lombok.Setter;

import org.apache.commons.lang.NotImplementedException;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * All DatasourceConnection implementations should derive from this class so they get consistent behavior.
 */
abstract class BaseDatasourceConnection<TConnector extends Connector> extends BaseConnection implements DatasourceConnection {
    /**
     * Agent that owns this connection. It is used to send messages, queue index requests, report
     * agent info, create batch size helpers and obtain the REST API clients. generateConnectionId
     * reads it, so both constructors assign it before building the id.
     */
    @Getter
    private final AgentService agentService;

    /**
     * Connector this connection belongs to; saveConfig delegates to it.
     */
    @Getter
    private final TConnector connector;

    public BaseDatasourceConnection(AgentService agentService,
                                    TConnector connector,
                                    String datasourceClass,
                                    String datasourceName,
                                    String datasourceId,
                                    IndexingSchedule indexingSchedule,
                                    AgentMessages.DatasourceService[] services,
                                    Integer maxConcurrentRequests,
                                    Integer maxResultsPerRequest) {
        // Builds a connection from explicit settings. A null maxConcurrentRequests becomes
        // Integer.MAX_VALUE, so the default handler imposes no practical limit. A null
        // maxResultsPerRequest leaves the field at its Integer.MAX_VALUE default, so sample and
        // capsule limits sent by the server pass through unchanged.
        this.agentService = agentService;
        this.connector = connector;
        this.datasourceClass = datasourceClass;
        this.datasourceName = datasourceName;
        this.datasourceId = datasourceId;
        this.indexingSchedule = indexingSchedule;
        this.services = services;
        // Must follow the assignments above, because the id is built from agentService,
        // datasourceClass, datasourceName and datasourceId; calling it earlier would put nulls
        // into the id.
        this.connectionId = generateConnectionId();
        maxConcurrentRequests = maxConcurrentRequests != null ? maxConcurrentRequests : Integer.MAX_VALUE;
        this.concurrentRequestsHandler = new DefaultConcurrentRequestsHandler(maxConcurrentRequests);
        if (maxResultsPerRequest != null) {
            this.maxResultsPerRequest = maxResultsPerRequest;
        }
    }

    /**
     * This constructor is for migrating to the newer Connector architecture
     */
    BaseDatasourceConnection(AgentService agentService,
                             TConnector connector,
                             DatasourceConnectionV2 connectionV2,
                             AgentMessages.DatasourceService[] services) {
        // Derives the settings from a V2 connection by checking which interfaces it implements.
        // Class, name and id always come from the V2 connection; the schedule, result limit and
        // concurrency handler depend on whether it is an indexing connection, a pull connection or
        // a handler provider.
        this.agentService = agentService;
        this.connector = connector;
        this.datasourceClass = connectionV2.getDatasourceClass();
        this.datasourceName = connectionV2.getDatasourceName();
        this.datasourceId = connectionV2.getDatasourceId();

        // Only an indexing connection supplies a schedule. Any other V2 connection stores null
        // here, replacing the field's default instance, so callers of getIndexingSchedule must
        // allow for null.
        if (connectionV2 instanceof IndexingDatasourceConnection) {
            this.indexingSchedule = ((IndexingDatasourceConnection) connectionV2).getConfiguration().getIndexing();
        } else {
            this.indexingSchedule = null;
        }
        this.services = services;
        this.connectionId = generateConnectionId();

        // Only pull connections carry a result limit; a null value or a non-pull connection keeps
        // the Integer.MAX_VALUE default.
        if (connectionV2 instanceof PullDatasourceConnection) {
            PullDatasourceConnection pullDatasourceConnection = (PullDatasourceConnection) connectionV2;
            if (pullDatasourceConnection.getMaxResultsPerRequest() != null) {
                this.maxResultsPerRequest = pullDatasourceConnection.getMaxResultsPerRequest();
            }
        }

        // Defaults to unlimited; only a pull connection with a non-null value lowers it.
        int maxConcurrentRequests = Integer.MAX_VALUE;
        if (connectionV2 instanceof PullDatasourceConnection) {
            maxConcurrentRequests = Optional.ofNullable(((PullDatasourceConnection) connectionV2).getMaxConcurrentRequests()).orElse(Integer.MAX_VALUE);
        }

        // A connection that provides its own handler wins, and the maxConcurrentRequests computed
        // above is then not used at all.
        if (connectionV2 instanceof ConcurrentRequestsHandlerProvider) {
            this.concurrentRequestsHandler = ((ConcurrentRequestsHandlerProvider) connectionV2).getConcurrentRequestsHandler();
        } else {
            this.concurrentRequestsHandler = new DefaultConcurrentRequestsHandler(maxConcurrentRequests);
        }
    }

    /**
     * Joins the agent display name (when an agent is present), the host name, the datasource
     * class, name and id with ": ". For example, agent "Agent", host "box1", class "CSV", name
     * "Plant" and id "42" give "Agent: box1: CSV: Plant: 42".
     */
    private String generateConnectionId() {
        String machineName;
        try {
            machineName = InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            // A failed host lookup does not stop construction; a fixed placeholder name goes into
            // the id instead.
            machineName = "Unknown Machine Name";
        }
        return (this.agentService != null ? this.agentService.getDisplayName() + ": " : "") +
                machineName + ": " + this.datasourceClass + ": " + this.datasourceName + ": " + this.datasourceId;
    }

    @Override
    public void destroy() {
        // Destroying the connection only disables it, through the inherited disable().
        disable();
    }

    @Getter
    private final String datasourceClass;

    @Getter
    private final String datasourceName;

    @Getter
    private final String datasourceId;

    @Override
    public abstract boolean isPullDatasourceConnection();

    @Override
    public abstract boolean isIndexingDatasourceConnection();

    /**
     * Datasource services handed to the constructor. It is protected and non-final, so subclasses
     * may replace the array.
     */
    @Getter
    protected AgentMessages.DatasourceService[] services;

    /**
     * Fixed at construction. It is also set as the destination connection id on every response and
     * used as the prefix of worker thread names.
     */
    @Getter
    private final String connectionId;

    /**
     * Both constructors overwrite this default; the V2 constructor stores null for connections
     * that are not indexing connections.
     */
    @Getter
    private IndexingSchedule indexingSchedule = new IndexingSchedule();

    /**
     * Sync mode of the current indexing request, starting at NONE. It is exposed with a getter and
     * setter, and this class does not read or change it beyond the default.
     */
    @Getter
    @Setter
    private SyncMode currentIndexingRequestSyncMode = SyncMode.NONE;

    /**
     * Holds the current sync status. setSyncStatus compares against it and reports only changes.
     */
    @Getter
    private final IndexingState indexingState = new IndexingState();

    /**
     * Upper bound applied to the sample and capsule limits of incoming requests. It stays
     * Integer.MAX_VALUE unless a constructor receives a value.
     */
    private int maxResultsPerRequest = Integer.MAX_VALUE;

    /**
     * Gates how many requests run at once; every non-cancellation request in processMessage goes
     * through runWhenPermitted.
     */
    private final ConcurrentRequestsHandler concurrentRequestsHandler;

    /**
     * Running count of items the server rejected during syncs. logAndCountBadItems adds to it, and
     * it is package-visible.
     */
    int itemsWithErrors = 0;

    /**
     * @return a description of this datasource connection
     */
    @Override
    public String toString() {
        // Formats as class, name and bracketed connection state, e.g. "CSV: Plant [DISABLED]".
        return String.format("%s: %s [%s]", getDatasourceClass(), getDatasourceName(), getState());
    }

    /**
     * Handle a signal request message
     *
     * @param request Signal request
     * @return Response
     * @throws Exception if anything goes wrong
     */
    public SignalConnectionMessages.SignalResponseMessage signalRequest(SignalConnectionMessages.SignalRequestMessage request) throws Exception {
        // Default handlers throw NotImplementedException. processMessage catches it like any other
        // exception and answers with an error response instead of failing the task, so subclasses
        // override only the request kinds they support.
        throw new NotImplementedException("Connector does not respond to signal requests.");
    }

    /**
     * Handle a condition request message
     *
     * @param request Condition request
     * @return Response
     * @throws Exception if anything goes wrong
     */
    public ConditionConnectionMessages.ConditionResponseMessage conditionRequest(ConditionConnectionMessages.ConditionRequestMessage request) throws Exception {
        // Same default as for signals; the resulting error response names the condition id and the
        // requested time range.
        throw new NotImplementedException("Connector does not respond to condition requests.");
    }

    /**
     * Handle an external calculation request message
     *
     * @param request ExternalCalculationRequestMessage
     * @return ExternalCalculationResponse
     */
    public ExternalCalculationMessages.ExternalCalculationResponseMessage calculationRequest(ExternalCalculationMessages.ExternalCalculationRequestMessage request) {
        // Unlike the signal and condition handlers, it declares no checked exception. Errors still
        // reach processMessage's catch block, which builds the error's time range from the first
        // and last input sample timestamps.
        throw new NotImplementedException("Connector does not respond to calculation requests.");
    }

    /**
     * Handle an Auth request message
     *
     * @param request AuthRequest
     * @return AuthResponse
     */
    public AuthConnectionMessages.AuthResponseMessage authRequest(AuthConnectionMessages.AuthRequestMessage request) {
        // When this throws, processMessage also marks the response as not authenticated.
        throw new NotImplementedException("Connector does not respond to Auth requests.");
    }

    /**
     * Handle an OAuth 2.0 `auth` callback
     *
     * @param request OAuth2AuthRequest
     * @return OAuth2AuthResponse
     */
    public OAuth2ConnectionMessages.OAuth2AuthResponseMessage oAuth2AuthRequest(OAuth2ConnectionMessages.OAuth2AuthRequestMessage request) {
        // When this throws, processMessage answers with authenticated set to false plus the error
        // info.
        throw new NotImplementedException("Connector does not respond to OAuth 2.0 requests.");
    }

    /**
     * Handle an OAuth 2.0 `prepare-auth` callback
     *
     * @param request OAuth2PreAuthRequest
     * @return OAuth2PreAuthResponse
     */
    public OAuth2ConnectionMessages.OAuth2PreAuthResponseMessage oAuth2PreAuthRequest(OAuth2ConnectionMessages.OAuth2PreAuthRequestMessage request) {
        // When this throws, the pre-auth error response carries only error info, with no
        // authenticated flag.
        throw new NotImplementedException("Connector does not respond to OAuth 2.0 requests.");
    }

    /**
     * Process a message from the server. This is expected to be either a DataDocument with a command to index, a read
     * request, or a cancel request.
     *
     * This method's job is simply to delegate the read work to a background thread so it can return quickly and
     * process the next message, such as a cancel request.
     *
     * @param data the DataDocument from the server.
     */
    @Override
    public void processMessage(AgentMessages.DataDocument data) {
        // A disabled connection drops every document, cancellations included, and sends no reply.
        if (getState() == Connection.ConnectionState.DISABLED) {
            getLog().info("Received data document but DatasourceConnection is disabled. Ignoring.");
            return;
        }
        RequestMessages.TransactionMessage transaction = data.getTransaction();

        // A cancellation that names a request id interrupts the background thread registered under
        // that id and ends processing. A cancellation without an id does not return here and falls
        // through to the request path below.
        if (transaction.hasCancellation()) {
            RequestMessages.CancellationMessage cancellationMessage = transaction.getCancellation();
            if (cancellationMessage.hasRequestIdToCancel()) {
                long requestIdToCancel = cancellationMessage.getRequestIdToCancel();
                this.getBackgroundThreads().interrupt(requestIdToCancel);
                return;
            }
        }

        // no cancellation, so it must be a normal request

        RequestMessages.RequestMessage request = transaction.getRequest();
        long requestId = request.getRequestId();
        // Converts the timeout from nanoseconds to milliseconds by integer division, e.g.
        // 2,500,000,000 ns gives 2500 ms. A value of -1 marks a request that carried no timeout.
        long timeoutMillis = request.hasTimeoutNanos() ? request.getTimeoutNanos() / 1000000 : -1;

        // Started before scheduling so that it measures how long the request waited for a permit;
        // the task stops it as its first action.
        Stopwatch queueDuration = Stopwatch.createStarted();
        // The lambda runs later on a background thread, and processMessage returns at once so it
        // can take the next message, such as a cancel. The request id is passed so that a later
        // cancellation can find this thread, and the timeout in milliseconds travels with it.
        concurrentRequestsHandler.runWhenPermitted(() -> {
            queueDuration.stop();
            Stopwatch datasourceDuration = Stopwatch.createStarted();

            // Naming the thread after the connection id and request id, e.g. "...: 42 [#7]", ties
            // log lines and thread dumps to the request.
            Thread.currentThread().setName(String.format("%s [#%d]", this.getConnectionId(), requestId));

            // Each branch below fills in one response kind on this builder. A request of a kind
            // not listed still gets a response, carrying only the request id and monitor data.
            AgentMessages.DataDocument.Builder responseDocument = AgentMessages.DataDocument.newBuilder();
            responseDocument.setDestinationConnectionId(this.getConnectionId());
            RequestMessages.TransactionMessage.Builder responseTransaction = RequestMessages.TransactionMessage.newBuilder();
            RequestMessages.ResponseMessage.Builder response = RequestMessages.ResponseMessage.newBuilder();
            response.setRequestId(requestId);

            if (request.hasSignalRequest()) {
                SignalConnectionMessages.SignalRequestMessage signalRequest = request.getSignalRequest();

                try {
                    String overrideLogSnippet = "";
                    // Clamps the server's limit to the configured one. For example, a sample limit
                    // of 10000 with maxResultsPerRequest 1000 is rebuilt as 1000 and the log notes
                    // the override. With a limit of 500, nothing is rebuilt and the snippet stays
                    // empty.
                    if (maxResultsPerRequest < signalRequest.getSampleLimit()) {
                        overrideLogSnippet = " (by MaxResultsPerRequest in connection config)";
                        SignalConnectionMessages.SignalRequestMessage.Builder signalRequestBuilder = signalRequest.toBuilder();
                        signalRequestBuilder.setSampleLimit(Math.min(signalRequest.getSampleLimit(), maxResultsPerRequest));
                        signalRequest = signalRequestBuilder.build();
                    }

                    getLog().debug("Received SignalRequestMessage with RequestID {} for SignalId {} from {} to {}, limited{} to {}",
                            requestId,
                            signalRequest.getSignalId(),
                            new TimeInstant(signalRequest.getStartTime()),
                            new TimeInstant(signalRequest.getEndTime()),
                            overrideLogSnippet,
                            signalRequest.getSampleLimit());

                    // Any exception from the handler, including the default
                    // NotImplementedException, lands in the catch below and becomes an error
                    // response instead of escaping the task.
                    SignalConnectionMessages.SignalResponseMessage signalResponse = signalRequest(signalRequest);

                    getLog().debug("Returning SignalResponseMessage with RequestID {} for SignalId {} from {} to {}, with {} samples and HasMoreSamples=={}, took {} seconds",
                            requestId,
                            signalRequest.getSignalId(),
                            new TimeInstant(signalRequest.getStartTime()),
                            new TimeInstant(signalRequest.getEndTime()),
                            signalResponse.getSampleCount(),
                            signalResponse.getHasMoreSamples(),
                            datasourceDuration.elapsed(TimeUnit.MILLISECONDS) / 1000.0);

                    response.setSignalResponse(signalResponse);
                } catch (Exception e) {
                    // The error response carries no samples, only error info; buildErrorMessage
                    // also logs the failure.
                    SignalConnectionMessages.SignalResponseMessage.Builder signalResponse = SignalConnectionMessages.SignalResponseMessage.newBuilder();
                    signalResponse.setErrorInfo(buildErrorMessage(e, signalRequest));
                    response.setSignalResponse(signalResponse.build());
                }
            } else if (request.hasConditionRequest()) {
                ConditionConnectionMessages.ConditionRequestMessage conditionRequest = request.getConditionRequest();

                try {
                    String overrideLogSnippet = "";
                    // Same clamping as for signals, applied to the capsule limit, e.g. 5000
                    // capsules requested with a limit of 200 becomes 200.
                    if (maxResultsPerRequest < conditionRequest.getCapsuleLimit()) {
                        overrideLogSnippet = " (by MaxResultsPerRequest in connection config)";
                        ConditionConnectionMessages.ConditionRequestMessage.Builder conditionRequestBuilder = conditionRequest.toBuilder();
                        conditionRequestBuilder.setCapsuleLimit(Math.min(conditionRequest.getCapsuleLimit(), maxResultsPerRequest));
                        conditionRequest = conditionRequestBuilder.build();
                    }

                    getLog().debug("Received ConditionRequestMessage with RequestID {} for ConditionId {} from {} to {}, limited{} to {}",
                            requestId,
                            conditionRequest.getConditionId(),
                            new TimeInstant(conditionRequest.getStartTime()),
                            new TimeInstant(conditionRequest.getEndTime()),
                            overrideLogSnippet,
                            conditionRequest.getCapsuleLimit());

                    // As with signals, a throwing handler, including the default one, produces an
                    // error response below rather than an escaped exception.
                    ConditionConnectionMessages.ConditionResponseMessage conditionResponse = conditionRequest(conditionRequest);

                    getLog().debug("Returning ConditionResponseMessage with RequestID {} for ConditionId {} from {} to {}, with {} capsules and HasMoreCapsules=={}, took {} seconds",
                            requestId,
                            conditionRequest.getConditionId(),
                            new TimeInstant(conditionRequest.getStartTime()),
                            new TimeInstant(conditionRequest.getEndTime()),
                            conditionResponse.getCapsuleCount(),
                            conditionResponse.getHasMoreCapsules(),
                            datasourceDuration.elapsed(TimeUnit.MILLISECONDS) / 1000.0);

                    response.setConditionResponse(conditionResponse);
                } catch (Exception e) {
                    ConditionConnectionMessages.ConditionResponseMessage.Builder conditionResponse = ConditionConnectionMessages.ConditionResponseMessage.newBuilder();
                    conditionResponse.setErrorInfo(buildErrorMessage(e, conditionRequest));
                    response.setConditionResponse(conditionResponse.build());
                }
            } else if (request.hasExternalCalculationRequest()) {
                ExternalCalculationMessages.ExternalCalculationRequestMessage calculationRequest = request.getExternalCalculationRequest();

                try {
                    int numberOfSamples = 0;
                    // The sample count is used only for the log line below.
                    if (calculationRequest.getSampleList() != null) {
                        numberOfSamples = calculationRequest.getSampleCount();
                    }
                    getLog().debug("Received ExternalCalculationRequest with RequestID {} for script {} with {} key (s) in the input signals",
                            requestId,
                            calculationRequest.getScript(),
                            numberOfSamples);

                    ExternalCalculationMessages.ExternalCalculationResponseMessage calculationResponse = calculationRequest(calculationRequest);

                    getLog().debug("Returning ExternalCalculationResponse with RequestID {} for Script {} having {} samples in response, took {} seconds",
                            requestId,
                            calculationRequest.getScript(),
                            calculationResponse.getSampleCount(),
                            datasourceDuration.elapsed(TimeUnit.MILLISECONDS) / 1000.0);

                    response.setExternalCalculationResponse(calculationResponse);
                } catch (Exception e) {
                    ExternalCalculationMessages.ExternalCalculationResponseMessage.Builder calculationResponse = ExternalCalculationMessages.ExternalCalculationResponseMessage.newBuilder();
                    // The error text's time range comes from the first and last input samples in
                    // list order. With no samples, both ends are 0.
                    long start = calculationRequest.getSampleCount() > 0 ? calculationRequest.getSampleList().get(0).getTimestamp() : 0;
                    long end = calculationRequest.getSampleCount() > 0 ? calculationRequest.getSampleList().get(calculationRequest.getSampleCount() - 1).getTimestamp() : 0;
                    calculationResponse.setErrorInfo(buildDataRequestErrorMessage(e, "add-on calculation", calculationRequest.getScript(), start, end));
                    response.setExternalCalculationResponse(calculationResponse.build());

                }
            } else if (request.hasAuthRequest()) {
                AuthConnectionMessages.AuthRequestMessage authRequest = request.getAuthRequest();

                try {
                    // Logs only the serialized size of the whole document, not the contents of the
                    // auth request.
                    getLog().debug("Received AuthRequest with RequestID {}, length {}",
                            requestId,
                            data.getSerializedSize());

                    AuthConnectionMessages.AuthResponseMessage authResponse = authRequest(authRequest);

                    getLog().debug("Returning AuthResponse with RequestID {}, took {} seconds",
                            requestId,
                            datasourceDuration.elapsed(TimeUnit.MILLISECONDS) / 1000.0);

                    response.setAuthResponse(authResponse);
                } catch (Exception e) {
                    AuthConnectionMessages.AuthResponseMessage.Builder authResponse = AuthConnectionMessages.AuthResponseMessage.newBuilder();
                    // A failed auth is reported explicitly as not authenticated, together with the
                    // error built from the exception and the request id.
                    authResponse.setAuthenticated(false);
                    authResponse.setErrorInfo(buildErrorMessage(ErrorMessage.ErrorCode.EXCEPTION, e,
                            String.format("Error processing Auth request with id %s", requestId)));
                    response.setAuthResponse(authResponse.build());
                }
            } else if (request.hasOAuth2AuthRequest()) {
                OAuth2ConnectionMessages.OAuth2AuthRequestMessage oAuth2AuthRequest = request.getOAuth2AuthRequest();

                try {
                    getLog().debug("Received OAuth2AuthRequest with RequestID {}, length {}",
                            requestId,
                            data.getSerializedSize());

                    OAuth2ConnectionMessages.OAuth2AuthResponseMessage oAuth2AuthResponse = oAuth2AuthRequest(oAuth2AuthRequest);

                    getLog().debug("Returning OAuth2AuthResponse with RequestID {}, took {} seconds",
                            requestId,
                            datasourceDuration.elapsed(TimeUnit.MILLISECONDS) / 1000.0);

                    response.setOAuth2AuthResponse(oAuth2AuthResponse);
                } catch (Exception e) {
                    // As with plain auth, a failure is answered with authenticated set to false
                    // and an error naming the request id.
                    OAuth2ConnectionMessages.OAuth2AuthResponseMessage.Builder oAuth2AuthResponse = OAuth2ConnectionMessages.OAuth2AuthResponseMessage.newBuilder()
                            .setAuthenticated(false)
                            .setErrorInfo(buildErrorMessage(ErrorMessage.ErrorCode.EXCEPTION, e,
                                    String.format("Error processing OAuth 2.0 authentication request with id %s", requestId)));
                    response.setOAuth2AuthResponse(oAuth2AuthResponse.build());
                }
            } else if (request.hasOAuth2PreAuthRequest()) {
                OAuth2ConnectionMessages.OAuth2PreAuthRequestMessage oAuth2PreAuthRequest = request.getOAuth2PreAuthRequest();

                try {
                    getLog().debug("Received OAuth2PreAuthRequest with RequestID {}, length {}",
                            requestId,
                            data.getSerializedSize());

                    OAuth2ConnectionMessages.OAuth2PreAuthResponseMessage oAuth2PreAuthResponse = oAuth2PreAuthRequest(oAuth2PreAuthRequest);

                    getLog().debug("Returning OAuth2PreAuthResponse with RequestID {}, took {} seconds",
                            requestId,
                            datasourceDuration.elapsed(TimeUnit.MILLISECONDS) / 1000.0);

                    response.setOAuth2PreAuthResponse(oAuth2PreAuthResponse);
                } catch (Exception e) {
                    OAuth2ConnectionMessages.OAuth2PreAuthResponseMessage.Builder oAuth2PreAuthResponse = OAuth2ConnectionMessages.OAuth2PreAuthResponseMessage.newBuilder();
                    // The pre-auth error names the request id in its message; there is no
                    // authenticated flag to set.
                    oAuth2PreAuthResponse.setErrorInfo(buildErrorMessage(ErrorMessage.ErrorCode.EXCEPTION, e,
                            String.format("Error processing OAuth 2.0 pre-auth request with id %s", requestId)));
                    response.setOAuth2PreAuthResponse(oAuth2PreAuthResponse.build());
                }
            } else if (request.hasConnectionIndexRequest()) {
                // Index requests are not run here. They are queued with the agent service, and the
                // response only confirms the queuing.
                ConnectionIndexMessages.ConnectionIndexRequestMessage connectionIndexRequest = request.getConnectionIndexRequest();
                ConnectionIndexMessages.ConnectionIndexResponseMessage.Builder connectionIndexResponse = ConnectionIndexMessages.ConnectionIndexResponseMessage.newBuilder();

                getLog().debug("Received ConnectionIndexRequestMessage with RequestID {}, length {}",
                        requestId,
                        data.getSerializedSize());

                // toSyncMode maps the message enum to SyncMode by constant name before queuing.
                this.agentService.requestIndex(this, toSyncMode(connectionIndexRequest.getSyncMode()));

                connectionIndexResponse.setMessage("Connection queued for indexing.");
                response.setConnectionIndexResponse(connectionIndexResponse.build());
            }

            // Request time is the sum of queue time and datasource time. For example, 3 ms waiting
            // for a permit plus 120 ms in the handler gives 123 ms.
            datasourceDuration.stop();
            RequestMessages.MonitorData.Builder monitorData = RequestMessages.MonitorData.newBuilder();
            monitorData.setQueueNanos(queueDuration.elapsed(TimeUnit.NANOSECONDS));
            monitorData.setDatasourceNanos(datasourceDuration.elapsed(TimeUnit.NANOSECONDS));
            monitorData.setRequestNanos(monitorData.getQueueNanos() + monitorData.getDatasourceNanos());
            response.setMonitorData(monitorData.build());

            responseTransaction.setResponse(response.build());
            responseDocument.setTransaction(responseTransaction.build());

            // The reply is sent from the background thread through sendMessage, which forwards it
            // via the agent service.
            this.sendMessage(responseDocument.build());
        }, getBackgroundThreads(), timeoutMillis, requestId, new ManualResetEvent(false));
    }

    @NotNull
    private static SyncMode toSyncMode(ConnectionIndexMessages.ConnectionIndexRequestMessage.SyncMode syncMode) {
        // Relies on both enums sharing constant names; valueOf throws IllegalArgumentException for
        // any name SyncMode lacks.
        return SyncMode.valueOf(syncMode.name());
    }

    protected void sendMessage(AgentMessages.DataDocument data) {
        // forward the message back to the server through the agent service
        agentService.sendMessage(this, data);
    }

    /**
     * @return logger specific to the concrete class.
     */
    abstract public Logger getLog();

    /**
     * Spawns a background thread to run the metadataSync method
     *
     * @param syncMode Determines whether an index should be reconstructed (destructive) or incrementally updated
     * @param callback called when the sync is actually complete
     */
    @Override
    public void spawnMetadataSync(SyncMode syncMode, Consumer<SyncResult> callback) {
        // The callback is invoked once from the finally block whatever happens. It gets SUCCESS
        // after metadataSync returns, INTERRUPTED on OperationCanceledException, and the initial
        // FAILED for any other Throwable, errors included.
        this.getBackgroundThreads().spawn(() -> {
            SyncResult syncResult = SyncResult.FAILED;
            try {
                // Renames the worker thread so its log lines identify the connection being synced.
                Thread.currentThread().setName("Metadata sync for " + this.getConnectionId());
                getLog().info("Metadata sync starting, sync mode " + syncMode.toString());
                this.metadataSync(syncMode);
                getLog().info("Metadata sync success");
                syncResult = SyncResult.SUCCESS;
            } catch (OperationCanceledException e) {
                getLog().warn("Metadata sync interrupted");
                syncResult = SyncResult.INTERRUPTED;
            } catch (Throwable e) {
                getLog().error("Metadata sync failure:", e);
            } finally {
                callback.accept(syncResult);
            }
        });
    }

    /**
     * Pairs the server's datasource record with a flag that is true only when
     * getOrCreateDatasource had to create it. Both fields are public and mutable.
     */
    public static class DatasourceAndCreationInfo {
        public DatasourceOutputV1 datasource;
        public boolean newlyCreated;

        public DatasourceAndCreationInfo(DatasourceOutputV1 datasource, boolean newlyCreated) {
            this.datasource = datasource;
            this.newlyCreated = newlyCreated;
        }
    }

    /**
     * Returns the datasource, and whether or not it was newly created.
     *
     * @param storedInSeeq Should the data stored in seeq
     * @return The created or updated datasource object
     */
    public DatasourceAndCreationInfo getOrCreateDatasource(boolean storedInSeeq) {
        // Shorthand with caching disabled and no additional properties.
        return getOrCreateDatasource(storedInSeeq, false, Collections.emptyList());
    }

    public DatasourceAndCreationInfo getOrCreateDatasource(boolean storedInSeeq, boolean enableCache) {
        // Shorthand with no additional properties.
        return getOrCreateDatasource(storedInSeeq, enableCache, Collections.emptyList());
    }

    /**
     * Look up the specified datasource in Seeq server. If it has changed, update it. If it doesn't have additional
     * properties needed, update it with those. If we can't find it at all, create it.
     *
     * @param storedInSeeq         Should the data stored in seeq
     * @param additionalProperties Additional properties that need to be stored on the datasource in Seeq Server
     * @return The DatasourceOutputV1 and a flag indicating whether a new datasource had to be created (true) or if an
     * existing datasource was retrieved from the Seeq server.
     */
    public DatasourceAndCreationInfo getOrCreateDatasource(boolean storedInSeeq, boolean enableCache, List<ScalarPropertyV1> additionalProperties) {
        // Returns null after logging when any exception occurs, including when more than one
        // datasource matches, so callers must check for null before using the result.
        DatasourcesApi datasourcesApi = getAgentService().getIndexingApiProvider().createDatasourcesApi();

        try {
            // Looks up the datasource by class and id, reading the first page of up to 100 results
            // from offset 0.
            List<DatasourceOutputV1> datasources = datasourcesApi.getDatasources(
                    this.getDatasourceClass(),
                    this.getDatasourceId(),
                    0,
                    100,
                    true).getDatasources();

            // With no match, the record is created from this connection's class, id and name plus
            // the given flags and properties, and the returned flag is true.
            if (datasources.size() == 0) {
                // There is no datasource, so we should create one.
                DatasourceInputV1 datasourceInput = new DatasourceInputV1();
                datasourceInput.setDatasourceClass(this.getDatasourceClass());
                datasourceInput.setDatasourceId(this.getDatasourceId());
                datasourceInput.setName(this.getDatasourceName());
                datasourceInput.setStoredInSeeq(storedInSeeq);
                datasourceInput.setCacheEnabled(enableCache);
                datasourceInput.setIndexingScheduleSupported(isIndexingScheduleSupported());
                datasourceInput.setAdditionalProperties(additionalProperties);

                return new DatasourceAndCreationInfo(datasourcesApi.createDatasource(datasourceInput), true);
            } else if (datasources.size() != 1) {
                // Class and id are expected to identify one datasource. Two or more is an error,
                // which the catch below logs and turns into a null result.
                String errorString = String.format("Multiple datasources matched when querying for datasourceClass=%s, datasourceIdentifier=%s!", this.getDatasourceClass(), this.getDatasourceId());
                throw new Exception(errorString);
            }

            // With exactly one match, it is brought up to date and reported as existing, with the
            // flag false.
            DatasourceOutputV1 datasource = updateExistingDatasource(datasources.get(0), storedInSeeq, additionalProperties);
            return new DatasourceAndCreationInfo(datasource, false);
        } catch (Exception e) {
            getLog().error("", e);
        }

        return null;
    }

    protected DatasourceOutputV1 updateExistingDatasource(DatasourceOutputV1 datasource, boolean storedInSeeq, List<ScalarPropertyV1> additionalProperties) {
        // Collects only the properties whose server value differs from the wanted one and sends
        // them in a single setProperties call. When nothing differs, no request is made and the
        // input object is returned as it is.
        DatasourcesApi datasourcesApi = getAgentService().getIndexingApiProvider().createDatasourcesApi();
        String datasourceGuid = datasource.getId();
        ItemsApi itemsApi = getAgentService().getIndexingApiProvider().createItemsApi();

        // There is already an indexed version of this datasource, so update as necessary.
        List<ScalarPropertyV1> propertiesToChange = new ArrayList<>();

        // If needed, change the "Stored in Seeq" explicitly, since it is an optional input.
        if (!Objects.equals(storedInSeeq, datasource.getStoredInSeeq())) {
            // Objects.equals treats a null server value as different from either boolean, so a
            // missing value is always written.
            propertiesToChange.add(new ScalarPropertyV1().name("Stored In Seeq").value(storedInSeeq));
        }

        // If needed, unarchive the datasource
        if (datasource.getIsArchived()) {
            // Finding an archived datasource again unarchives it.
            propertiesToChange.add(new ScalarPropertyV1().name("Archived").value(false));
        }

        // If needed, change whether the indexing schedule is supported, since it is an optional input.
        if (!Objects.equals(isIndexingScheduleSupported(), datasource.getIndexingScheduleSupported())) {
            // Written whenever the subclass's support flag and the server value differ, null on
            // the server included.
            propertiesToChange.add(new ScalarPropertyV1().name("Indexing Schedule Supported").value(isIndexingScheduleSupported()));
        }

        if (!additionalProperties.isEmpty()) {
            // Collectors.toMap throws IllegalStateException if two existing additional properties
            // share a name; that exception escapes this method.
            Map<String, ScalarPropertyV1> existingAdditionalPropertiesByName = datasource.getAdditionalProperties().stream()
                    .collect(Collectors.toMap(ScalarPropertyV1::getName, p -> p));
            for (ScalarPropertyV1 additionalPropertyToSet : additionalProperties) {
                ScalarPropertyV1 existingProperty = existingAdditionalPropertiesByName.get(additionalPropertyToSet.getName());
                if (existingProperty == null) {
                    propertiesToChange.add(additionalPropertyToSet);
                } else {
                    // A wanted property is written when it is missing on the server, when its
                    // value differs, or when its unit differs. A missing unit counts as "string"
                    // on both sides, so a stored unit "string" and a wanted null unit match, and
                    // the property is left alone when the values are equal.
                    boolean valueMatches = additionalPropertyToSet.getValue().equals(existingProperty.getValue());
                    boolean uomMatches = Optional.ofNullable(existingProperty.getUnitOfMeasure()).orElse("string").equals(Optional.ofNullable(additionalPropertyToSet.getUnitOfMeasure()).orElse("string"));
                    if (!valueMatches || !uomMatches) {
                        propertiesToChange.add(additionalPropertyToSet);
                    }
                }
            }
        }

        if (!propertiesToChange.isEmpty()) {
            // Builds a log summary such as "Archived = false, Indexing Schedule Supported = true".
            String summaryString = propertiesToChange.stream().map(p -> "" + p.getName() + " = " + p.getValue()).reduce((x, y) -> x + ", " + y).orElse("");
            getLog().info("Changing properties of datasource with GUID {}: {}", datasourceGuid, summaryString);
            itemsApi.setProperties(datasourceGuid, propertiesToChange);
            // Re-read after writing, so the returned object shows the server's updated values
            // rather than the stale input.
            datasource = datasourcesApi.getDatasource(datasourceGuid);
        }
        return datasource;
    }

    /**
     * Build a consistent ErrorMessage from all the different exceptions that can happen
     */
    protected ErrorMessage.ErrorInfo buildErrorMessage(Exception e, SignalConnectionMessages.SignalRequestMessage request) {
        // Error text names the signal id and the requested time range.
        return buildDataRequestErrorMessage(e, "signal", request.getSignalId(), request.getStartTime(), request.getEndTime());
    }

    /**
     * Build a consistent ErrorMessage from all the different exceptions that can happen
     */
    protected ErrorMessage.ErrorInfo buildErrorMessage(Exception e, ConditionConnectionMessages.ConditionRequestMessage request) {
        // Error text names the condition id and the requested time range.
        return buildDataRequestErrorMessage(e, "condition", request.getConditionId(), request.getStartTime(), request.getEndTime());
    }

    protected ErrorMessage.ErrorInfo buildDataRequestErrorMessage(Exception e, String requestType, String dataId, long start, long end) {
        // For example, request type "signal" and id "S1" give "Error processing signal request for
        // S1 with start: ... and end: ...." with both times rendered by TimeInstant.
        return buildErrorMessage(ErrorMessage.ErrorCode.EXCEPTION, e,
                String.format("Error processing %s request for %s with start: %s and end: %s.",
                        requestType, dataId, new TimeInstant(start), new TimeInstant(end)));
    }

    /**
     * Build a consistent ErrorMessage from all the different exceptions that can happen
     */
    protected ErrorMessage.ErrorInfo buildErrorMessage(ErrorMessage.ErrorCode errorCode, Exception e, String message) {
        // The exception message is appended after two spaces and the result is trimmed; a null
        // exception message appends the text "null". Cancellations are logged at debug level and
        // everything else at error level with the throwable. The exception class name is recorded
        // only when an exception is given.
        ErrorMessage.ErrorInfo.Builder errorMessage = ErrorMessage.ErrorInfo.newBuilder();
        errorMessage.setCode(errorCode);
        if (e != null) {
            errorMessage.setException(e.getClass().getName());
            errorMessage.setMessage((message + "  " + e.getMessage()).trim());
        } else {
            errorMessage.setMessage(message);
        }
        if (e instanceof OperationCanceledException) {
            getLog().debug("Request canceled");
        } else {
            getLog().error(errorMessage.getMessage(), e);
        }
        return errorMessage.build();
    }

    /**
     * Set the new sync status for this connection. This value is reported to the appserver. This method is reasonably
     * efficient, but it only reports the new status if the status has actually changed.
     *
     * @param syncStatus the new {@link SyncStatus}
     */
    protected void setSyncStatus(SyncStatus syncStatus) throws OperationCanceledException {
        // RequestCancellation.check() runs on every call, even when the status is unchanged. Each
        // status update is therefore also a point where the declared OperationCanceledException
        // can stop a sync.
        RequestCancellation.check();

        // Comparing before setting means repeated calls with the same status send nothing to the
        // server.
        if (syncStatus != this.indexingState.getSyncStatus()) {
            this.indexingState.setSyncStatus(syncStatus);
            getAgentService().sendAgentInfoToServer();
        }
    }

    /**
     * Logger fixed to this base class, used by sendSyncCompleteInfo and sendSyncToken; other
     * methods log through the subclass's getLog().
     */
    private static final Logger LOG = LoggerFactory.getLogger(BaseDatasourceConnection.class);

    /**
     * As part of the datasource service bookkeeping, send the final signal that everything worked.
     */
    protected void sendSyncCompleteInfo(String datasourceItemId, String datasourceVersionCheck) {
        // A null version check writes nothing. API and transport failures are logged and
        // swallowed, so a failed write does not fail the sync; other exceptions are not caught.
        ItemsApi itemsApi = getAgentService().getIndexingApiProvider().createItemsApi();
        try {
            if (datasourceVersionCheck != null) {
                PropertyInputV1 versionCheckProperty = new PropertyInputV1();
                versionCheckProperty.setValue(datasourceVersionCheck);
                itemsApi.setProperty(datasourceItemId, "Data Version Check", versionCheckProperty);
            }
        } catch (ApiException | ProcessingException e) {
            LOG.error("Could not update data version check to appserver", e);
        }
    }

    /**
     * As part of the datasource service bookkeeping used for the clean-up method, update the sync token.
     */
    protected void sendSyncToken(String datasourceItemId, String syncToken) {
        // Same pattern as sendSyncCompleteInfo: a null token writes nothing, and API and transport
        // errors are only logged.
        ItemsApi itemsApi = getAgentService().getIndexingApiProvider().createItemsApi();
        try {
            if (syncToken != null) {
                PropertyInputV1 syncTokenProperty = new PropertyInputV1();
                syncTokenProperty.setValue(syncToken);
                itemsApi.setProperty(datasourceItemId, "Sync Token", syncTokenProperty);
            }
        } catch (ApiException | ProcessingException e) {
            LOG.error("Could not update sync token to appserver", e);
        }
    }

    /**
     * Logs the items that failed to sync and adds them to the count of items with errors.
     * @param items list of ItemUpdateOutputV1 from a call to PutSignals, BatchCreateAssets, BatchMoveNodesToParents or PutUserGroups
     */
    protected void logAndCountBadItems(List<ItemUpdateOutputV1> items) {
        // An update counts as bad only when it carries an error message. For example, 10 updates
        // with 2 errors add 2 to itemsWithErrors and log one header plus 2 detail lines.
        List<ItemUpdateOutputV1> badItems = items.stream()
                .filter(i -> i.getErrorMessage() != null)
                .collect(Collectors.toList());

        if (badItems.size() > 0) {
            itemsWithErrors += badItems.size();
            getLog().error("Could not sync the following items:");
            for (ItemUpdateOutputV1 itemUpdate : badItems) {
                // "??" takes the place of the name when an update has no item attached.
                getLog().error("DataID: {} Item: '{}' ErrorMessage: {}",
                        itemUpdate.getDataId(),
                        itemUpdate.getItem() != null ? itemUpdate.getItem().getName() : "??",
                        itemUpdate.getErrorMessage());
            }
        }
    }

    /**
     * This method is responsible for putting updated metadata into Seeq.
     *
     * @param signalInputs       every signal that goes into the index
     * @param hostID             required by Seeq server
     * @param assetInputs        every asset that goes into the index (or null to skip that step)
     * @param relationshipInputs every change to the tree (not required, but sometimes useful to provide trees independent of assets)
     * @param rootAssetInputs    all the root assets
     * @param userGroupInputs    every user group that goes into the index
     * @throws OperationCanceledException if cancel is requested
     */
    protected Optional<String> batchSync(Iterator<SignalWithIdInputV1> signalInputs,
                                         String hostID,
                                         Iterator<AssetInputV1> assetInputs,
                                         Iterator<AssetTreeSingleInputV1> relationshipInputs,
                                         List<AssetInputV1> rootAssetInputs,
                                         Iterator<UserGroupWithIdInputV1> userGroupInputs,
                                         Optional<String> newDatasourceVersionCheck,
                                         List<PropertyTransformer.Spec> sampleSeriesTransforms,
                                         List<PropertyTransformer.Spec> userGroupsTransforms,
                                         boolean disableAssetTreeIndexUpdateDuringSync) throws Exception {

        // Sends signals, then root assets, then the other assets, then tree relationships, then
        // user groups. Each phase is batched by one BatchSizeHelper shared across phases, so a
        // size learned in one phase carries into the next. A failing batch is logged and the first
        // such exception is kept; later batches and phases still run, and that exception is thrown
        // at the end. On success the given version check is returned unchanged.
        Exception apiException = null;
        BatchSizeHelper batchSizeHelper = this.getAgentService().createBatchSizeHelper();
        SignalsApi signalsApi = getAgentService().getIndexingApiProvider().createSignalsApi();
        AssetsApi assetsApi = getAgentService().getIndexingApiProvider().createAssetsApi();
        TreesApi treesApi = getAgentService().getIndexingApiProvider().createTreesApi();
        UserGroupsApi userGroupsApi = getAgentService().getIndexingApiProvider().createUserGroupsApi();

        // Running count of items handed to the server across all phases; it appears in every
        // progress log line.
        long progress = 0;

        // Start with generic status
        this.setSyncStatus(SyncStatus.SYNC_INITIALIZING);

        // SIGNALS
        PutSignalsInputV1 putSignalsInput = new PutSignalsInputV1();
        List<SignalWithIdInputV1> signalList = new ArrayList<>();
        putSignalsInput.setSignals(signalList);
        // hasMore is re-read after each next() so the loop knows whether the current item is the
        // last one and must flush the batch.
        boolean hasMore = signalInputs.hasNext();

        if (hasMore) {
            getLog().info("Sync Progress (Signals) [{}] first batch size: {}", progress, batchSizeHelper.getBatchSize());
        }

        while (hasMore) {
            SignalWithIdInputV1 signalInput = signalInputs.next();
            hasMore = signalInputs.hasNext();

            if (sampleSeriesTransforms != null) {
                // Transforms are applied to each signal before it joins a batch; a null list skips
                // the step.
                signalInput = PropertyTransformer.transform(signalInput, sampleSeriesTransforms);
            }

            signalList.add(signalInput);
            progress++;

            // A batch is sent when it reaches the current batch size or the iterator runs dry.
            // With size 3 and 7 signals, batches of 3, 3 and 1 go out. The size can change after
            // each batch, so later batches may be larger or smaller.
            if (hasMore && signalList.size() < batchSizeHelper.getBatchSize()) {
                continue;
            }

            // Send a batch of signals to Seeq server
            batchSizeHelper.start();
            try {
                // Call the Seeq Server REST endpoint specifying the list of signals to sync.
                logAndCountBadItems(signalsApi.putSignals(putSignalsInput).getItemUpdates());
            } catch (Exception e) {
                // One failing batch shouldn't be fatal. Proceed with rest of batches before reporting the error
                getLog().error("Error calling PutSignals:", e);
                if (apiException == null) {
                    apiException = e;
                }
            }
            // stop records the batch's item count and the time since start; the next batch size
            // reported below is read from the helper after this.
            batchSizeHelper.stop(signalList.size());

            String batchStats = "last batch";
            if (hasMore) {
                batchStats = String.format("%.2f seconds at %.1f per second - next batch size: %d", batchSizeHelper.getLastDuration().toMillis() / 1000.0, batchSizeHelper.getLastItemsPerSecond(), batchSizeHelper.getBatchSize());
                // Status moves to in progress only between batches, so a single-batch phase leaves
                // it unchanged, and each call is also a cancellation check.
                this.setSyncStatus(SyncStatus.SYNC_IN_PROGRESS);
            }
            getLog().info("Sync Progress (Signals) [{}] {}", progress, batchStats);

            // Start a fresh putSignalsInput and request array
            putSignalsInput = new PutSignalsInputV1();
            // A new input and list per batch keep items already sent out of the next request.
            signalList = new ArrayList<>();
            putSignalsInput.setSignals(signalList);
        }

        // Root assets are created in one batch and then moved to the root of the tree.
        if (!rootAssetInputs.isEmpty()) {
            // All root assets go in one request, whatever their count, and the ids of the created
            // items are then moved to the tree root. Unlike the batched phases, errors here are
            // not caught, so they end batchSync at once and skip the later phases.
            AssetBatchInputV1 assetBatchInput = new AssetBatchInputV1();
            assetBatchInput.setHostId(hostID);
            assetBatchInput.setAssets(rootAssetInputs);
            progress += rootAssetInputs.size();
            this.setSyncStatus(SyncStatus.SYNC_IN_PROGRESS);
            ItemBatchOutputV1 assetBatchOutput = assetsApi.batchCreateAssets(assetBatchInput);

            ItemIdListInputV1 itemIdList = new ItemIdListInputV1();
            // Ids are taken from each returned item update, in response order.
            itemIdList.setItems(assetBatchOutput.getItemUpdates().stream().map(o -> o.getItem().getId()).collect(Collectors.toList()));
            treesApi.moveNodesToRootOfTree(itemIdList);
        }

        // ASSETS
        if (assetInputs != null) {
            // A null assetInputs skips this phase entirely; an empty iterator just sends nothing.
            AssetBatchInputV1 assetBatchInput = new AssetBatchInputV1();
            assetBatchInput.setHostId(hostID);
            assetBatchInput.setAssets(new ArrayList<>());
            hasMore = assetInputs.hasNext();

            if (hasMore) {
                getLog().info("Sync Progress (Assets) [{}] first batch size: {}", progress, batchSizeHelper.getBatchSize());
            }

            while (hasMore) {
                AssetInputV1 assetInput = assetInputs.next();
                hasMore = assetInputs.hasNext();

                assetBatchInput.getAssets().add(assetInput);
                progress++;

                // Same flush rule as for signals: send when full or when the iterator is
                // exhausted.
                if (hasMore && assetBatchInput.getAssets().size() < batchSizeHelper.getBatchSize()) {
                    continue;
                }

                // Send a batch of assets to Seeq server
                batchSizeHelper.start();
                try {
                    // Asset failures are kept for the end just like signal failures; only the
                    // first exception is rethrown.
                    logAndCountBadItems(assetsApi.batchCreateAssets(assetBatchInput).getItemUpdates());
                } catch (Exception e) {
                    // One failing batch shouldn't be fatal. Proceed with rest of batches before reporting the error
                    getLog().error("Error calling BatchCreateAssets:", e);
                    if (apiException == null) {
                        apiException = e;
                    }
                }
                batchSizeHelper.stop(assetBatchInput.getAssets().size());

                String batchStats = "last batch";
                if (hasMore) {
                    batchStats = String.format("%.2f seconds at %.1f per second - next batch size: %d", batchSizeHelper.getLastDuration().toMillis() / 1000.0, batchSizeHelper.getLastItemsPerSecond(), batchSizeHelper.getBatchSize());
                    this.setSyncStatus(SyncStatus.SYNC_IN_PROGRESS);
                }
                getLog().info("Sync Progress (Assets) [{}] {}", progress, batchStats);

                // Start a fresh assetBatchInput and request array
                assetBatchInput = new AssetBatchInputV1();
                assetBatchInput.setHostId(hostID);
                assetBatchInput.setAssets(new ArrayList<>());
            }
        }

        // RELATIONSHIPS
        AssetTreeBatchInputV1 treeBatchInput = new AssetTreeBatchInputV1();
        // Every batch carries the host id as both parent and child host, plus the flag controlling
        // asset tree index updates during sync.
        treeBatchInput.setParentHostId(hostID);
        treeBatchInput.setChildHostId(hostID);
        treeBatchInput.setDisableAssetTreeIndexUpdateDuringSync(disableAssetTreeIndexUpdateDuringSync);
        treeBatchInput.setRelationships(new ArrayList<>());
        hasMore = relationshipInputs.hasNext();
        if (hasMore) {
            getLog().info("Sync Progress (Relationships) [{}] first batch size: {}", progress, batchSizeHelper.getBatchSize());
        }

        // relationshipInputs must not be null, since hasNext is called on it without a check.
        while (hasMore) {
            AssetTreeSingleInputV1 relationshipInput = relationshipInputs.next();
            hasMore = relationshipInputs.hasNext();

            treeBatchInput.getRelationships().add(relationshipInput);
            progress++;

            // Same flush rule as the other phases.
            if (hasMore && treeBatchInput.getRelationships().size() < batchSizeHelper.getBatchSize()) {
                continue;
            }

            // Send a batch of relationships to Seeq server
            batchSizeHelper.start();
            try {
                logAndCountBadItems(treesApi.batchMoveNodesToParents(treeBatchInput).getItemUpdates());
            } catch (Exception e) {
                // One failing batch shouldn't be fatal. Proceed with rest of batches before reporting the error
                getLog().error("Error calling BatchMoveNodesToParents:", e);
                if (apiException == null) {
                    apiException = e;
                }
            }
            batchSizeHelper.stop(treeBatchInput.getRelationships().size());

            String batchStats = "last batch";
            if (hasMore) {
                batchStats = String.format("%.2f seconds at %.1f per second - next batch size: %d", batchSizeHelper.getLastDuration().toMillis() / 1000.0, batchSizeHelper.getLastItemsPerSecond(), batchSizeHelper.getBatchSize());
                this.setSyncStatus(SyncStatus.SYNC_IN_PROGRESS);
            }
            getLog().info("Sync Progress (Relationships) [{}] {}", progress, batchStats);

            // Start a fresh treeBatchInput and request array
            treeBatchInput = new AssetTreeBatchInputV1();
            // Host ids and the flag must be copied onto each new batch input, or later batches
            // would go out without them.
            treeBatchInput.setParentHostId(hostID);
            treeBatchInput.setChildHostId(hostID);
            treeBatchInput.setDisableAssetTreeIndexUpdateDuringSync(disableAssetTreeIndexUpdateDuringSync);
            treeBatchInput.setRelationships(new ArrayList<>());
        }

        // USER GROUPS
        PutUserGroupsInputV1 putUserGroupsInput = new PutUserGroupsInputV1();
        List<UserGroupWithIdInputV1> userGroupList = new ArrayList<>();
        putUserGroupsInput.setUserGroups(userGroupList);
        // userGroupInputs must not be null, since hasNext is called on it without a check.
        hasMore = userGroupInputs.hasNext();

        if (hasMore) {
            getLog().info("Sync Progress (UserGroups) [{}] first batch size: {}", progress, batchSizeHelper.getBatchSize());
        }

        while (hasMore) {
            UserGroupWithIdInputV1 userGroupInput = userGroupInputs.next();
            hasMore = userGroupInputs.hasNext();

            if (userGroupsTransforms != null) {
                // User group transforms are applied like the signal transforms; a null list skips
                // them.
                userGroupInput = PropertyTransformer.transform(userGroupInput, userGroupsTransforms);
            }

            userGroupList.add(userGroupInput);
            progress++;

            // Same flush rule as the other phases.
            if (hasMore && userGroupList.size() < batchSizeHelper.getBatchSize()) {
                continue;
            }

            // Send a batch of user groups to Seeq server
            batchSizeHelper.start();
            try {
                // Call the Seeq Server REST endpoint specifying the list of user groups to sync.
                logAndCountBadItems(userGroupsApi.putUserGroups(putUserGroupsInput).getItemUpdates());
            } catch (Exception e) {
                // One failing batch shouldn't be fatal. Proceed with rest of batches before reporting the error
                getLog().error("Error calling PutUserGroups:", e);
                if (apiException == null) {
                    apiException = e;
                }
            }
            batchSizeHelper.stop(userGroupList.size());

            String batchStats = "last batch";
            if (hasMore) {
                batchStats = String.format("%.2f seconds at %.1f per second - next batch size: %d", batchSizeHelper.getLastDuration().toMillis() / 1000.0, batchSizeHelper.getLastItemsPerSecond(), batchSizeHelper.getBatchSize());
                this.setSyncStatus(SyncStatus.SYNC_IN_PROGRESS);
            }
            getLog().info("Sync Progress (UserGroups) [{}] {}", progress, batchStats);

            // Start a fresh putUserGroupsInput and request array
            putUserGroupsInput = new PutUserGroupsInputV1();
            userGroupList = new ArrayList<>();
            putUserGroupsInput.setUserGroups(userGroupList);
        }


        // Reached only after every phase has run; the first batch exception seen, from any phase,
        // is the one thrown.
        if (apiException == null) {
            // Sync was completed successfully
            return newDatasourceVersionCheck;
        } else {
            // At least one batch failed, throw its exception so it's propagated to the event handler
            throw apiException;
        }
    }

    protected Optional<String> batchSyncSampleSeries(Iterator<SignalWithIdInputV1> signalInputs,
                                                     Optional<String> newDatasourceVersionCheck,
                                                     List<PropertyTransformer.Spec> signalTransforms) throws Exception, InterruptedException {
        // Runs only the signal phase of batchSync, with a null host id, an empty root list, empty
        // iterators for assets, relationships and user groups, and no user group transforms. With
        // no relationships, the tree flag passed as true is never sent.
        return batchSync(signalInputs, null, Collections.emptyIterator(), Collections.emptyIterator(),
                Collections.emptyList(), Collections.emptyIterator(), newDatasourceVersionCheck, signalTransforms, null, true);
    }

    /**
     * Request a cancellation for a request with a given ID. 404 during cancellation is OK.
     *
     * @param requestId passed with a get-data request
     */
    protected void cancelRequest(String requestId) throws ApiException {
        // The id is URL-encoded before it goes into the request. A 404 is treated as done, while
        // other API errors are rethrown. UTF-8 is always supported by the Java platform, so the
        // RuntimeException branch is not expected to run.
        RequestsApi requestsApi = getAgentService().getIndexingApiProvider().createRequestsApi();
        try {
            requestsApi.cancelRequest(URLEncoder.encode(requestId, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        } catch (ApiException e) {
            if (e.getCode() == 404) {
                return;
            }
            throw e;
        }
    }

    /**
     * Remove stale data from Seeq server.
     *
     * @param datasourceItemId     the itemId of the datasource
     * @param syncToken            the sync token used while syncing this same set of data
     * @param itemTypesFilter      the itemTypesFilter, if applicable
     * @param requestId            the requestId used during the sync
     */
    protected void cleanUpStaleItems(String datasourceItemId, String syncToken, List<String> itemTypesFilter, String datasourceItemDataIdRegexFilter,
                                     String datasourceItemDataIdExcludeRegexFilter, String datasourceItemNameRegexFilter, String datasourceItemNameExcludeRegexFilter, String requestId) throws ApiException {
        // Calls the datasource clean-up endpoint directly through ApiClient.invokeAPI. The sync
        // token and filters go in the body, and the URL-encoded request id goes in the
        // x-sq-request-id header. Afterwards it logs how many items were newly archived.
        ApiClient apiClient = getAgentService().getIndexingApiProvider().getApiClient();
        // The original timeout is read before the try, so the finally block always restores it.
        // The raised value, 1000*60*60*24 = 86,400,000 ms, is dropped even if the status update or
        // the call throws.
        int originalReadTimeout = apiClient.getReadTimeout();
        try {
            // this can take a very long time, so raise the read timeout to one day temporarily
            apiClient.setReadTimeout(1000 * 60 * 60 * 24);
            DatasourceCleanUpInputV1 datasourceCleanUpInput = new DatasourceCleanUpInputV1();
            datasourceCleanUpInput.setSyncToken(syncToken);
            datasourceCleanUpInput.setItemTypeFilter(itemTypesFilter);
            datasourceCleanUpInput.setItemDataIdRegexFilter(datasourceItemDataIdRegexFilter);
            datasourceCleanUpInput.setItemDataIdExcludeRegexFilter(datasourceItemDataIdExcludeRegexFilter);
            datasourceCleanUpInput.setItemNameRegexFilter(datasourceItemNameRegexFilter);
            datasourceCleanUpInput.setItemNameExcludeRegexFilter(datasourceItemNameExcludeRegexFilter);
            // Placed before the call, so a canceled sync stops before the long clean-up starts;
            // the finally block still restores the timeout.
            this.setSyncStatus(SyncStatus.SYNC_ARCHIVING_DELETED_ITEMS);
            try {
                // If encoding fails, the id stays unencoded; UTF-8 is always available on the Java
                // platform.
                requestId = URLEncoder.encode(requestId, "UTF-8");
            } catch (UnsupportedEncodingException ignored) {
                // can't happen
            }
            String path = "/datasources/" + datasourceItemId + "/cleanup";
            String method = "POST";
            List<Pair> queryParams = Collections.emptyList();
            Map<String, String> headerParams = Maps.newHashMap();
            headerParams.put("x-sq-request-id", requestId);
            String seeqContentType = "application/vnd.seeq.v1+json";
            // Both Accept and Content-Type are chosen from the single vendor JSON media type.
            String accept = apiClient.selectHeaderAccept(new String[]{seeqContentType});
            String contentType = apiClient.selectHeaderContentType(new String[]{seeqContentType});
            String[] authNames = {};
            final DatasourceCleanUpOutputV1 datasourceCleanUpOutput = apiClient.invokeAPI(
                    path, method, queryParams, datasourceCleanUpInput, headerParams, Collections.emptyMap(), accept, contentType, authNames,
                    new GenericType<DatasourceCleanUpOutputV1>() {
                    });
            // A count of zero or less is logged as no stale items.
            int numNewlyArchivedItems = datasourceCleanUpOutput.getNumNewlyArchivedItems();
            if (numNewlyArchivedItems > 0) {
                this.getLog().debug("Datasource clean-up complete for sync token {}; archived {} stale items", syncToken, numNewlyArchivedItems);
            } else {
                this.getLog().debug("Datasource clean-up complete for sync token {}; no items were stale", syncToken);
            }
        } finally {
            // ensure this read timeout is restored
            apiClient.setReadTimeout(originalReadTimeout);
        }
    }

    @Override
    public void saveConfig() {
        // Configuration saving is owned by the connector, so this only delegates.
        getConnector().saveConfig();
    }
}
