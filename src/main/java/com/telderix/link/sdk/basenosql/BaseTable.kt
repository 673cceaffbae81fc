/*
 * Base for NoSQL table definitions that are indexed under a root asset. index validates the
 * definition and collects table names from the fixed name and from the rows nameQuery returns. It
 * builds the parent asset tree once and then indexes each table either by its groupBy columns or
 * as signals only. Subclasses supply validation, schema and group-by reads, the two indexing
 * strategies and the logger.
 */
package com.telderix.link.sdk.basenosql

import com.fasterxml.jackson.annotation.JsonIgnore
import com.telderix.link.sdk.interfaces.DatasourceConnectionServiceV2
import com.telderix.model.AssetInputV1
import mu.KLogger
import java.util.UUID

abstract class BaseTable {
    /**
     * Defaults to a fresh random UUID string per instance.
     */
    var id: String? = UUID.randomUUID().toString()
    var name: String? = null
    var nameQuery: String? = null
    var groupBy: List<String?>? = null
    open var groupByLimit = 0

    open fun buildParentAssetTree(
        rootAsset: AssetInputV1,
        connectionService: DatasourceConnectionServiceV2,
        cache: Cache
    ): String {
        // By default tables hang directly under the root asset's dataId.
        return rootAsset.dataId
    }

    abstract fun getTableSchema(client: NoSqlClient, tableName: String): TableSchema

    abstract fun getGroupByData(client: NoSqlClient, tableName: String): Sequence<List<String>>

    /**
     * Default yields no per-row query conditions.
     */
    open fun getQueryConditions(row: List<Any?>): List<String>? {
        return null
    }

    open fun getTableNames(client: NoSqlClient): List<String> {
        // A blank query returns no names without touching the client.
        return if (nameQuery.isNullOrBlank()) {
            listOf()
        } else {
            // Empty rows are dropped; each remaining row's first column, as a string, is a table
            // name.
            client.execute(nameQuery)
                .filter { it.isNotEmpty() }
                .map { it[0].toString() }
                .toList()
        }
    }

    fun index(
        client: NoSqlClient,
        connectionService: DatasourceConnectionServiceV2,
        rootAsset: AssetInputV1,
        cache: Cache
    ) {
        if (!validate()) {
            return
        }

        // A set, so a name given both directly and by nameQuery is indexed once.
        val tableNames = HashSet<String>()
        // A whitespace-only nameQuery passes this check, but getTableNames then returns an empty
        // list.
        if (!nameQuery.isNullOrEmpty()) {
            tableNames.addAll(getTableNames(client))
        }

        if (!name.isNullOrBlank()) {
            tableNames.add(name!!)
        }

        if (tableNames.isEmpty()) {
            logger.error("Error, cannot index table id: $id - due to missing name or nameQuery.")
            return
        }

        // Built once; every table shares the resulting parent id.
        val rootAssetId = buildParentAssetTree(rootAsset, connectionService, cache)
        tableNames.forEach {
            indexTable(client, connectionService, rootAssetId, it, cache)
        }
    }

    internal abstract fun validate(): Boolean

    internal fun indexTable(
        client: NoSqlClient,
        connectionService: DatasourceConnectionServiceV2,
        rootAssetDataId: String,
        tableName: String,
        cache: Cache
    ) {
        // Failures are logged per table, so one bad table does not stop the rest of the loop in
        // index.
        try {
            // Any groupBy column selects group-by indexing; otherwise only signals are indexed.
            if (!groupBy.isNullOrEmpty()) {
                indexViaGroupBy(client, connectionService, rootAssetDataId, tableName, cache)
            } else {
                indexSignalsOnly(client, connectionService, rootAssetDataId, tableName, cache)
            }
        } catch (e: Exception) {
            logger.error("Error indexing table: '$tableName'", e)
        }
    }

    abstract fun indexViaGroupBy(
        client: NoSqlClient,
        connectionService: DatasourceConnectionServiceV2,
        rootAssetDataId: String,
        tableName: String,
        cache: Cache
    )

    abstract fun indexSignalsOnly(
        client: NoSqlClient,
        connectionService: DatasourceConnectionServiceV2,
        rootAssetDataId: String,
        tableName: String,
        cache: Cache
    )

    abstract val logger: KLogger

    @JsonIgnore
    open fun getSkipProperties(): List<String> {
        return skipProperties
    }

    companion object {
        private val skipProperties: List<String> = listOf("name", "conditions", "queryConditions")
    }
}
