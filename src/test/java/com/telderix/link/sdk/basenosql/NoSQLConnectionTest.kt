/*
 * Drives BaseNoSQLConnectionV2 against an in-memory source whose tables are lists of row maps. It
 * checks the tree that a full metadata sync writes to the server, the paging of samples and
 * capsules, and the connection check. RowsClient serves rows and canned query answers and records
 * where each page starts. The Rows point and table classes read from it, and the table classes
 * turn each distinct group into "column=value" conditions that RowsClient.rows parses back. Each
 * test builds a config through host(), which allows three results per request, and then syncs it
 * or queries the connection directly.
 */
package com.telderix.link.sdk.basenosql

import com.telderix.link.messages.connector.condition.ConditionConnectionMessages.ConditionRequestMessage
import com.telderix.link.messages.connector.request.RequestMessages.RequestMessage
import com.telderix.link.messages.connector.signal.SignalConnectionMessages.SignalRequestMessage
import com.telderix.link.sdk.DatasourceConnectionV2Host
import com.telderix.link.sdk.DefaultPullDatasourceConnectionConfig
import com.telderix.link.sdk.TestHosting
import com.telderix.link.sdk.basenosql.config.BaseNoSQLConnectionConfigV2
import com.telderix.link.sdk.interfaces.Connection
import com.telderix.link.sdk.interfaces.GetCapsulesParameters
import com.telderix.link.sdk.interfaces.GetSamplesParameters
import com.telderix.link.sdk.interfaces.SyncMode
import com.telderix.link.sdk.utilities.Capsule
import com.telderix.link.sdk.utilities.CheckResult
import com.telderix.link.sdk.utilities.Sample
import com.telderix.link.sdk.utilities.TimeInstant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.extension.RegisterExtension
import java.io.IOException

/** A source over in-memory rows: tables by name, and the answers to the queries it is sent. */
private class RowsClient(val tables: Map<String, List<Map<String, Any?>>>, val answers: Map<String, List<List<Any?>>>) : NoSqlClient {
    /**
     * isConnected returns this value, so a test can set a failing result before hosting and keep
     * the connection from connecting.
     */
    var check: CheckResult = CheckResult.success()
    /**
     * Holds the start timestamp of each page the points fetch, in order; tests clear it before the
     * fetch they check.
     */
    val pageStarts = mutableListOf<Long>()

    override fun connect(configuration: DefaultPullDatasourceConnectionConfig) {}
    override fun disconnect() {}
    override fun isConnected() = check
    /**
     * getValue throws on a query missing from answers, so every query the config leads the
     * connection to send must be listed.
     */
    override fun execute(query: String?) = answers.getValue(query!!).asSequence()

    /** The rows of a table that meet every "column=value" condition. */
    fun rows(table: String, conditions: List<String>?) = tables.getValue(table)
        .filter { row -> conditions.orEmpty().all { it.split("=").let { (c, v) -> row[c] == v } } }
}

private class RowsSignalPoint : SignalPoint() {
    /**
     * Relies on rows being in ascending time order, since take keeps the first matches. For flat
     * with pages of four: page 0 from 0 returns 1 to 4, page 1 from 4 drops 4 and returns 5 to 8,
     * and page 2 from 8 returns only 9.
     */
    override fun getData(client: NoSqlClient, startTime: TimeInstant, expandedEndTime: TimeInstant, pageSize: Int,
                         pageIndex: Int, maxInterpolation: Long): Sequence<Sample> {
        (client as RowsClient).pageStarts += startTime.timestamp
        // later pages skip the sample they start at: the previous page returned it
        return client.rows(table!!, conditions).map { Sample(TimeInstant(it[timeColumn] as Long), it[valueColumn]) }
            .filter { it.key.timestamp > startTime.timestamp || pageIndex == 0 && it.key.timestamp == startTime.timestamp }
            .filter { it.key.timestamp <= expandedEndTime.timestamp }.take(pageSize).asSequence()
    }

    /**
     * Matches the "string" type that schemaOf gives text columns.
     */
    override fun isStringType() = valueType == "string"
}

private class RowsConditionPoint : ConditionPoint() {
    /**
     * Keeps capsules that end after the start and begin before the end, so a capsule ending
     * exactly at startTime is left out. The next page can then start at the previous page's last
     * end without repeating it: from 0 the page holds 0 to 40, and from 40 it holds 40 to 50 and
     * 50 to 60.
     */
    override fun getCapsules(sourceClient: NoSqlClient, startTime: TimeInstant, endTime: TimeInstant, pageSize: Int): Sequence<Capsule> {
        (sourceClient as RowsClient).pageStarts += startTime.timestamp
        return sourceClient.rows(table!!, queryConditions)
            .filter { (it[endTimeColumn] as Long) > startTime.timestamp && (it[startTimeColumn] as Long) < endTime.timestamp }
            .take(pageSize).map { Capsule(TimeInstant(it[startTimeColumn] as Long), TimeInstant(it[endTimeColumn] as Long), listOf()) }
            .asSequence()
    }

    /**
     * The largest end of the matching rows, 60 for batches; maxOf throws when no row matches.
     */
    override fun getLastCertainConditionKey(sourceClient: NoSqlClient) =
        TimeInstant((sourceClient as RowsClient).rows(table!!, queryConditions).maxOf { it[endTimeColumn] as Long })
}

/**
 * Column types come from the first row only: String values give "string" and anything else gives
 * "number"; an empty table throws from first().
 */
private fun schemaOf(client: NoSqlClient, table: String) = TableSchema().apply {
    columns = (client as RowsClient).tables.getValue(table).first().map { (c, v) -> ColumnSchema(c, if (v is String) "string" else "number") }
}

/**
 * Gives one list per distinct combination of the groupBy values, in first-seen order, for example
 * [A,u1], [A,u2], [B,u1], [C,u9] for plant. Those columns must hold strings, and groupBy must be
 * set.
 */
private fun groupsOf(client: NoSqlClient, table: String, groupBy: List<String?>?) =
    (client as RowsClient).tables.getValue(table).map { row -> groupBy!!.map { row[it] as String } }.distinct().asSequence()

private class RowsSignalTable : SignalTable() {
    override fun getTableSchema(client: NoSqlClient, tableName: String) = schemaOf(client, tableName)
    override fun getGroupByData(client: NoSqlClient, tableName: String) = groupsOf(client, tableName, groupBy)
    // Pairs each groupBy column with its value, so [site, unit] and [A, u1] give "site=A" and
    // "unit=u1", the form RowsClient.rows splits back.
    override fun getQueryConditions(row: List<Any?>) = groupBy!!.zip(row).map { (c, v) -> "$c=$v" }
    override fun createPoint(): SignalPoint = RowsSignalPoint()
}

private class RowsConditionTable : ConditionTable() {
    override fun getTableSchema(client: NoSqlClient, tableName: String) = schemaOf(client, tableName)
    override fun getGroupByData(client: NoSqlClient, tableName: String) = groupsOf(client, tableName, groupBy)
    override fun getQueryConditions(row: List<Any?>) = groupBy!!.zip(row).map { (c, v) -> "$c=$v" }
    override fun createPoint(): ConditionPoint = RowsConditionPoint()
}

private class RowsConfig : BaseNoSQLConnectionConfigV2<RowsSignalTable, RowsConditionTable>()

private class RowsConnection(config: RowsConfig, client: RowsClient) :
    BaseNoSQLConnectionV2<RowsSignalTable, RowsConditionTable>(config, client) {
    /**
     * The tests build ids from a RowsSignalPoint's signalDataId, and getInstance gets this
     * source's point class to make a point from such an id.
     */
    override fun getSignalPoint(pointId: String?) = SignalPoint.getInstance(pointId, RowsSignalPoint::class.java)
    override fun getConditionPoint(pointId: String?) = ConditionPoint.getInstance(pointId, RowsConditionPoint::class.java)
    override fun getDatasourceClass() = "Rows"
    override fun saveConfig() {}
}

class NoSQLConnectionTest {
    /**
     * Three rows over sites A and B, then six rows of site C, unit u9, at times 4 to 9 with temps
     * 40 to 90; times ascend, as getData's paging needs.
     */
    private val plant = listOf(
        mapOf("time" to 1L, "site" to "A", "unit" to "u1", "temp" to 10.0, "flow" to 1.0),
        mapOf("time" to 2L, "site" to "A", "unit" to "u2", "temp" to 11.0, "flow" to 2.0),
        mapOf("time" to 3L, "site" to "B", "unit" to "u1", "temp" to 12.0, "flow" to 3.0)
    ) + (4L..9L).map { mapOf("time" to it, "site" to "C", "unit" to "u9", "temp" to it * 10.0, "flow" to 0.0) }
    /**
     * Six batches of ten from 0 to 60; even rows are on L1 and odd rows on L2.
     */
    private val batches = (0L..5L).map { mapOf("start" to it * 10, "end" to it * 10 + 10, "line" to "L${it % 2 + 1}") }
    /**
     * One row is blank in both groups and one only in unit.
     */
    private val blanks = listOf(
        mapOf("time" to 1L, "start" to 0L, "end" to 10L, "site" to "", "unit" to "", "temp" to 1.0),
        mapOf("time" to 2L, "start" to 10L, "end" to 20L, "site" to "A", "unit" to "", "temp" to 2.0)
    )
    /**
     * Several names share the same rows so each table config is indexed separately; the "show
     * tables" answer also holds an empty row, which adds nothing to the tree.
     */
    private val client = RowsClient(
        mapOf("flat" to plant, "grouped" to plant, "named" to plant, "queried" to plant, "batches" to batches, "lines" to batches,
            "blankSignals" to blanks, "blankConditions" to blanks),
        mapOf("show tables" to listOf(listOf("queried"), listOf()), "columns of queried" to listOf(listOf("flow")))
    )
    @JvmField
    @RegisterExtension
    val hosting = TestHosting()
    private val server = hosting.agent.apiClient.server

    /**
     * Every signal table starts with time column "time" and every condition table with "start" and
     * "end". Each block runs afterwards, so it can override these, as the null time column test
     * does.
     */
    private fun signals(vararg tables: RowsSignalTable.() -> Unit) = tables.map { RowsSignalTable().apply { timeColumn = "time" }.apply(it) }
    private fun conditions(vararg tables: RowsConditionTable.() -> Unit) =
        tables.map { RowsConditionTable().apply { startTimeColumn = "start"; endTimeColumn = "end" }.apply(it) }

    private fun host(signalTables: List<RowsSignalTable>, conditionTables: List<RowsConditionTable> = listOf()): Pair<DatasourceConnectionV2Host, RowsConnection> {
        val config = RowsConfig().apply {
            // With three results per request, the pages seen by the points hold four items.
            name = "Plant"; id = "plant-1"; isEnabled = true; maxResultsPerRequest = 3
            this.signalTables = signalTables; this.conditionTables = conditionTables
        }
        val connection = RowsConnection(config, client)
        // Returns the host, for syncs and requests through the agent, and the connection, for
        // direct getSamples and getCapsules calls.
        return hosting.host(connection) to connection
    }

    /** What the server holds, one "type 'name'" path per item, the ids left out. */
    private fun serverTree(): Set<String> {
        val path = mutableListOf<String>()
        return server.toString().lines().filter { it.isNotBlank() }.map { line ->
            val depth = line.takeWhile { it == ' ' }.length / 4
            while (path.size > depth) path.removeAt(path.size - 1)
            // Cuts from the last quote followed by a space, where the id starts, and puts the
            // closing quote back.
            path += line.trim().substringBeforeLast("' ") + "'"
            path.joinToString(" / ")
        }.toSet()
    }

    /**
     * single() fails unless exactly one of up to ten matches is found, so the name must be unique
     * on the server.
     */
    private fun properties(name: String) = server.getItemAndAllProperties(server.searchItems(listOf("Name==/$name/"), listOf(), 0, 10)
        .items.single().id).properties.associate { it.name to it.value }

    @Test
    fun indexesTablesGroupsQueriesAndConditions() {
        val (host, _) = host(
            signals(
                { name = "flat"; dataColumns = listOf("temp", "flow") },
                { name = "grouped"; groupBy = listOf("site", "unit"); dataColumns = listOf("temp") },
                { name = "named"; groupBy = listOf("site", "unit"); dataColumns = listOf("temp"); lastGroupAsSignalName = true },
                { nameQuery = "show tables"; dataColumnQuery = "columns of %tablename%" }),
            conditions({ name = "batches" }, { name = "lines"; groupBy = listOf("line") }))
        host.metadataSync(SyncMode.FULL)

        // flat's signals hang from its table asset. grouped gets an asset per site and per unit,
        // and named turns the last group into the signal name. queried comes from the "show
        // tables" answer, with %tablename% replaced to fetch its columns. The ungrouped batches
        // table is one condition at the root.
        val root = "Asset 'Plant'"
        val expected = listOf("", " / Asset 'flat'", " / Asset 'flat' / StoredSignal 'temp'", " / Asset 'flat' / StoredSignal 'flow'",
            " / Asset 'grouped'", " / Asset 'grouped' / Asset 'A'", " / Asset 'grouped' / Asset 'B'", " / Asset 'grouped' / Asset 'C'",
            " / Asset 'grouped' / Asset 'A' / Asset 'u1'", " / Asset 'grouped' / Asset 'A' / Asset 'u2'",
            " / Asset 'grouped' / Asset 'B' / Asset 'u1'", " / Asset 'grouped' / Asset 'C' / Asset 'u9'",
            " / Asset 'grouped' / Asset 'A' / Asset 'u1' / StoredSignal 'temp'", " / Asset 'grouped' / Asset 'A' / Asset 'u2' / StoredSignal 'temp'",
            " / Asset 'grouped' / Asset 'B' / Asset 'u1' / StoredSignal 'temp'", " / Asset 'grouped' / Asset 'C' / Asset 'u9' / StoredSignal 'temp'",
            " / Asset 'named'", " / Asset 'named' / Asset 'A'", " / Asset 'named' / Asset 'B'", " / Asset 'named' / Asset 'C'",
            " / Asset 'named' / Asset 'A' / StoredSignal 'u1'", " / Asset 'named' / Asset 'A' / StoredSignal 'u2'",
            " / Asset 'named' / Asset 'B' / StoredSignal 'u1'", " / Asset 'named' / Asset 'C' / StoredSignal 'u9'",
            " / Asset 'queried'", " / Asset 'queried' / StoredSignal 'flow'",
            " / StoredCondition 'batches'", " / Asset 'lines'", " / Asset 'lines' / StoredCondition 'L1'", " / Asset 'lines' / StoredCondition 'L2'"
        ).map { root + it }.toSet() + "Datasource 'Plant'"
        // The whole set must match, so any extra item fails too.
        assertEquals(expected, serverTree())

        val l1 = properties("L1")
        // StartTimeType comes from schemaOf because start holds Longs, and Conditions comes from
        // getQueryConditions.
        assertEquals(mapOf("Table" to "lines", "StartTimeColumn" to "start", "EndTimeColumn" to "end", "StartTimeType" to "number",
            "Conditions" to "line=L1", "Maximum Duration" to "1day"), l1.filterKeys { it in setOf("Table", "StartTimeColumn", "EndTimeColumn",
            "StartTimeType", "Conditions", "Maximum Duration") })
        assertEquals("", properties("batches")["Conditions"])
    }

    @Test
    fun aConfigurationThatIndexesNothingFails() {
        // Without a time column nothing is indexed, so the sync throws.
        val (host, _) = host(signals({ name = "flat"; timeColumn = null; dataColumns = listOf("temp") }))
        assertEquals("Error, no assets or signals were indexed. Please check configuration",
            assertThrows(IOException::class.java) { host.metadataSync(SyncMode.FULL) }.message)
    }

    @Test
    fun aConfigurationOfConditionsAloneSyncs() {
        // A condition table alone is enough for the sync to succeed.
        val (host, _) = host(signals(), conditions({ name = "batches" }))
        host.metadataSync(SyncMode.FULL)
        assertTrue("Asset 'Plant' / StoredCondition 'batches'" in serverTree())
    }

    @Test
    fun blankTrailingGroupsAreLeftOutOfNamesAndPaths() {
        // Row two drops its blank unit, so A becomes the signal name directly under blankSignals
        // and a condition under the blankConditions asset.
        val (host, _) = host(
            signals({ name = "blankSignals"; groupBy = listOf("site", "unit"); dataColumns = listOf("temp"); lastGroupAsSignalName = true }),
            conditions({ name = "blankConditions"; groupBy = listOf("site", "unit") }))
        host.metadataSync(SyncMode.FULL)

        // a row of blanks names no signal; a condition's row of blanks is named by its table
        assertEquals(setOf("", " / Asset 'blankSignals'", " / Asset 'blankSignals' / StoredSignal 'A'",
            " / StoredCondition 'blankConditions'", " / Asset 'blankConditions'", " / Asset 'blankConditions' / StoredCondition 'A'"
        ).map { "Asset 'Plant'$it" }.toSet() + "Datasource 'Plant'", serverTree())
    }

    /**
     * The point uses the same table and columns as the indexed flat temp signal, with start 0 and
     * maximum interpolation 10.
     */
    private fun signalRequest(end: Long, limit: Int) = SignalRequestMessage.newBuilder()
        .setSignalId(RowsSignalPoint().apply { table = "flat"; timeColumn = "time"; valueColumn = "temp" }.signalDataId)
        .setStartTime(0).setEndTime(end).setMaxInterpolation(10).setSampleLimit(limit).build()

    @Test
    fun pagesSamplesAndAnswersASignalRequest() {
        val (host, connection) = host(signals({ name = "flat"; dataColumns = listOf("temp") }))
        // pages of 4 (3 per request, one more) follow each other until a short page, the end or the limit
        fun page(end: Long, limit: Int): List<Long> {
            client.pageStarts.clear()
            val keys = connection.getSamples(GetSamplesParameters(signalRequest(end, limit)) {}).toList().map { it.key.timestamp }
            return keys + listOf(-1L) + client.pageStarts
        }
        // Three pages start at 0, 4 and 8, and the single sample in the third page ends the fetch.
        assertEquals(listOf(1L, 2, 3, 4, 5, 6, 7, 8, 9, -1, 0, 4, 8), page(100, 10))
        // The second page already reaches 8, past the end of 6, so no third page is fetched,
        // though 7 and 8 still come back.
        assertEquals(listOf(1L, 2, 3, 4, 5, 6, 7, 8, -1, 0, 4), page(6, 10))
        // After two pages, eight samples exceed the limit of 5, so the fetch stops and returns all
        // eight.
        assertEquals(listOf(1L, 2, 3, 4, 5, 6, 7, 8, -1, 0, 4), page(100, 5))

        // Goes through the agent; ask checks that request id 7 comes back.
        val response = hosting.ask(host, RequestMessage.newBuilder().setRequestId(7).setSignalRequest(signalRequest(100, 10))).signalResponse
        // the request's limit of 10 is lowered to the connection's 3 per request
        assertEquals(listOf(10.0, 11.0, 12.0), response.sampleList.map { it.doubleValue })
        // More than three samples exist, so the response says more remain.
        assertTrue(response.hasMoreSamples)
    }

    @Test
    fun pagesCapsulesAndFetchesTheLastCertainKeyWhenAsked() {
        val (_, connection) = host(signals(), conditions({ name = "batches" }))
        val request = ConditionRequestMessage.newBuilder().setStartTime(0).setEndTime(100).setCapsuleLimit(10)
            .setConditionId(RowsConditionPoint().apply { table = "batches"; startTimeColumn = "start"; endTimeColumn = "end" }.conditionDataId)
        val parameters = GetCapsulesParameters(request.build()) {}
        // Without the request, no last certain key is set.
        assertEquals(6, connection.getCapsules(parameters).count())
        assertEquals(null, parameters.lastCertainKey)
        client.pageStarts.clear()

        val asked = GetCapsulesParameters(request.setLastCertainKeyRequested(true).build()) {}
        // pages of 4 (3 per request, one more), each starting at the end of the last capsule
        assertEquals((0L..50L step 10).toList(), connection.getCapsules(asked).toList().map { it.start.timestamp })
        // The first page from 0 returns four capsules, and the second starts at 40, the last one's
        // end, and returns two.
        assertEquals(listOf(0L, 40), client.pageStarts)
        assertEquals(60L, asked.lastCertainKey.timestamp)
    }

    @Test
    fun aFailingCheckLeavesTheConnectionDisconnected() {
        // Set before hosting, so the very first check fails.
        client.check = CheckResult.fail("No route to the plant")
        val (host, _) = host(signals({ name = "flat"; dataColumns = listOf("temp") }))
        // The message arrives on another thread, so the test polls for it.
        TestHosting.await { host.connectionMessage == "No route to the plant" }
        assertEquals(Connection.ConnectionState.DISCONNECTED, host.connectionState)
    }
}
