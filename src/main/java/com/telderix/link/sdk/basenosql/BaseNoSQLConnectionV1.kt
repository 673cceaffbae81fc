/*
 * Adapts a NoSQL-backed signal datasource to the connector lifecycle, driven by a
 * NoSQLConnectionConfig. initialize enables the connection service only for an enabled
 * configuration. connect, monitor and disconnect call sourceClient and report state and messages
 * to that service. index publishes a root asset named after the configuration and lets each
 * configured table index under it. getSamples lazily pages through the SignalPoint a subclass
 * builds from a dataId. Every lifecycle call after initialize needs connectionService to be set.
 */
package com.telderix.link.sdk.basenosql

import com.telderix.link.sdk.DefaultIndexingDatasourceConnectionConfig
import com.telderix.link.sdk.basenosql.config.NoSQLConnectionConfig
import com.telderix.link.sdk.interfaces.Connection
import com.telderix.link.sdk.interfaces.DatasourceConnectionServiceV2
import com.telderix.link.sdk.interfaces.GetSamplesParameters
import com.telderix.link.sdk.interfaces.SignalPullDatasourceConnection
import com.telderix.link.sdk.interfaces.SyncMode
import com.telderix.link.sdk.utilities.ExceptionHelper
import com.telderix.link.sdk.utilities.Sample
import com.telderix.model.AssetInputV1
import java.io.IOException
import java.util.stream.Stream
import kotlin.math.min
import kotlin.streams.asStream
import mu.KLogger
import mu.KotlinLogging

abstract class BaseNoSQLConnectionV1<T : SignalTable>(
    private val configuration: NoSQLConnectionConfig<T>,
    open var sourceClient: NoSqlClient
) : SignalPullDatasourceConnection {

    /**
     * Only assigned by initialize, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var connectionService: DatasourceConnectionServiceV2

    protected val logger: KLogger
        get() = Companion.logger

    companion object {
        private val logger = KotlinLogging.logger {}
    }

    override fun initialize(connectionService: DatasourceConnectionServiceV2) {
        // A disabled configuration returns before connectionService is assigned, so later connect
        // or index calls fail on the uninitialized property.
        if (!configuration.isEnabled) {
            return
        }

        this.connectionService = connectionService
        connectionService.enable()
    }

    override fun connect() {
        // Set connecting status

        connectionService.setConnectionState(Connection.ConnectionState.CONNECTING)
        try {
            // Create our client
            sourceClient.connect(configuration)
            // When monitor fails it has already stored the failure message, so disconnect only
            // needs to move the state to DISCONNECTED.
            when (monitor()) {
                false -> disconnect()
                else -> connectionService.setConnectionState(Connection.ConnectionState.CONNECTED)
            }
        } catch (e: Exception) {
            // Disconnects and records the message before rethrowing, so the service shows why
            // connecting failed and the caller still sees the exception.
            disconnect()
            connectionService.connectionStatusMessage = ExceptionHelper.toExceptionMessage(e)
            throw e
        }
    }

    public override fun monitor(): Boolean {
        // Check connection
        val checkResult = sourceClient.isConnected()
        if (!checkResult.isSuccess) {
            connectionService.connectionStatusMessage = checkResult.failMessage
        }

        return checkResult.isSuccess
    }

    override fun disconnect() {
        sourceClient.disconnect()
        connectionService.setConnectionState(Connection.ConnectionState.DISCONNECTED)
    }

    override fun index(syncMode: SyncMode) {
        val cache = Cache()
        // This could probably get moved up to the service as some sort of default
        val rootAsset = AssetInputV1().apply{
            name = configuration.name
            dataId = configuration.name
        }

        connectionService.putRootAsset(rootAsset)

        // A null table list indexes nothing and falls through to the empty-cache check below.
        configuration.allTables?.forEach { table -> table.index(sourceClient, connectionService, rootAsset, cache) }

        // The cache is filled only by table.index, so an empty cache means no table produced an
        // asset or signal.
        if (cache.isEmpty()) {
            throw IOException("Error, no assets or signals were indexed. Please check configuration")
        }
    }

    override fun getSamples(parameters: GetSamplesParameters): Stream<Sample> {
        // The sequence is lazy, so point lookup, the IllegalArgumentException and every query run
        // only when the stream is consumed.
        return sequence {
            val point = getSignalPoint(parameters.dataId)
                ?: throw IllegalArgumentException("Failed to deserialize dataId: '${parameters.dataId}' to point object")
            // With maxResultsPerRequest 500 and sampleLimit 1000 this is min(500, 1000) + 1 = 501.
            // With maxResultsPerRequest null it is sampleLimit + 1.
            val pageSize: Int = min(configuration.maxResultsPerRequest ?: parameters.sampleLimit, parameters.sampleLimit) + 1
            var queryStartTime = parameters.startTime
            var samplesReturnedFromRequest = 0
            var totalSamplesReturned = 0
            var pageIndex = 0

            // Each page starts at the key of the last sample of the previous page; paging stops on a
            // short page, when the end time is reached or when the sample limit is reached
            do {
                samplesReturnedFromRequest = 0
                point.getData(
                    sourceClient,
                    queryStartTime,
                    parameters.expandedEndTime,
                    pageSize,
                    pageIndex,
                    parameters.maxInterpolation
                ).forEach {
                    yield(it)
                    // The last key of a page becomes the start time of the next query.
                    queryStartTime = it.key
                    samplesReturnedFromRequest++
                    totalSamplesReturned++
                }

                // pageIndex is passed to getData on every request, alongside the moving start
                // time.
                pageIndex++
            } while (samplesReturnedFromRequest >= pageSize
                && queryStartTime.timestamp < parameters.endTime.timestamp
                && totalSamplesReturned < parameters.sampleLimit
            )
        }.asStream()
    }

    /**
     * Returns the specific SignalPoint object for the implementing source connection
     */
    abstract fun getSignalPoint(pointId: String?): SignalPoint?

    override fun getConfiguration(): DefaultIndexingDatasourceConnectionConfig {
        return configuration
    }

    override fun getDatasourceName(): String {
        return configuration.name
    }

    override fun getDatasourceId(): String {
        return configuration.id
    }

    override fun getMaxConcurrentRequests(): Int? {
        return configuration.maxConcurrentRequests
    }

    override fun getMaxResultsPerRequest(): Int? {
        return configuration.maxResultsPerRequest
    }
}
