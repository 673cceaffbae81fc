/*
 * Adds capsule (condition) retrieval to the V1 NoSQL connection. Subclasses turn a data id into a
 * ConditionPoint, and getCapsules pages through that point's capsules. After each capsule it moves
 * the request start time forward and returns the results as a lazily evaluated Stream. The V2
 * configuration can cap how many capsules each request asks for.
 */
package com.telderix.link.sdk.basenosql

import com.telderix.link.sdk.basenosql.config.BaseNoSQLConnectionConfigV2
import com.telderix.link.sdk.interfaces.ConditionPullDatasourceConnection
import com.telderix.link.sdk.interfaces.GetCapsulesParameters
import com.telderix.link.sdk.utilities.Capsule
import java.util.stream.Stream
import kotlin.sequences.sequence
import kotlin.streams.asStream

/**
 * Version 2 of the base NoSQL connector that introduces the concept of conditions. Subclasses must implement
 * a getConditionPoint() method.
 *
 */
@Suppress("UNUSED")
abstract class BaseNoSQLConnectionV2<S: SignalTable, C: ConditionTable>(
    private val configuration: BaseNoSQLConnectionConfigV2<S, C>,
    sourceClient: NoSqlClient
) : BaseNoSQLConnectionV1<S>(configuration, sourceClient), ConditionPullDatasourceConnection {
    override var sourceClient: NoSqlClient = sourceClient

    /**
     * A null result makes getCapsules throw IllegalArgumentException.
     */
    abstract fun getConditionPoint(pointId: String?): ConditionPoint?

    override fun getCapsules(parameters: GetCapsulesParameters?): Stream<Capsule> {
        // The body runs only as the stream is consumed, so a failed point lookup surfaces then,
        // not when getCapsules is called; null parameters give an empty stream.
        return sequence<Capsule> {
            parameters?.apply {
                val point = getConditionPoint(dataId)
                    ?: throw IllegalArgumentException("Failed to deserialize dataId '$dataId' to point object")
                if (isLastCertainKeyRequested) {
                    // Written back into the parameters object through apply, so the caller sees it
                    // after consuming the stream.
                    lastCertainKey = point.getLastCertainConditionKey(sourceClient)
                }
                val batchSize =
                    ((configuration.maxResultsPerRequest ?: parameters.capsuleLimit).coerceAtMost(parameters.capsuleLimit)) + 1
                var startTime = parameters.startTime
                var capsulesReturned = 0
                var capsulesReturnedFromRequest: Int
                var pageIndex = 0
                // Requests another page only while the last one came back full (at least batchSize
                // capsules), the start time is still before endTime, and fewer than capsuleLimit
                // capsules have been yielded in total.
                do {
                    capsulesReturnedFromRequest = 0
                    for (capsule in point.getCapsules(
                        sourceClient,
                        startTime,
                        parameters.endTime,
                        batchSize
                    )) {
                        yield(capsule)
                        // The next page request starts from the end of the last capsule yielded.
                        startTime = capsule.end
                        capsulesReturnedFromRequest++
                        capsulesReturned++
                    }
                    pageIndex++
                } while (capsulesReturnedFromRequest >= batchSize
                    && startTime.timestamp < parameters.endTime.timestamp
                    && capsulesReturned < parameters.capsuleLimit
                )
            }

        }.asStream()
    }
}
