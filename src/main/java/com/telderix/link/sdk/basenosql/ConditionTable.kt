/*
 * Registers a table's time-based conditions with a datasource connection service. Both indexing
 * methods find the configured start and end time columns in the table schema, matching names
 * without regard to case. They then call addCondition once for the whole table or once per
 * group-by row. addCondition fills a point from createPoint, whose JSON becomes the dataId, and
 * sends the condition and its parent link only when the cache lacks that dataId.
 */
package com.telderix.link.sdk.basenosql

import com.fasterxml.jackson.annotation.JsonIgnore
import com.telderix.link.sdk.interfaces.DatasourceConnectionServiceV2
import com.telderix.model.AssetTreeSingleInputV1
import com.telderix.model.ConditionInputV1
import com.telderix.model.ConditionUpdateInputV1
import com.telderix.model.ScalarPropertyV1
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible
import mu.KLogger
import mu.KotlinLogging

/**
 * Common properties for any table that wants to be indexed as time based conditions.  Derived classes supply the
 * condition point that is created for each indexed condition via createPoint.
 */
abstract class ConditionTable : BaseTable() {
    /**
     * Both names must be non-blank for validate to pass.
     */
    var startTimeColumn: String? = null
    var endTimeColumn: String? = null
    /**
     * Copied unchanged onto every condition built by buildCondition.
     */
    var maximumDuration: String? = "1day"
    var capsuleProperties: List<CapsulePropertyDefinition>? = emptyList()

    /**
     * Checks only that the configured names are non-blank; whether the columns exist is checked
     * later, during indexing.
     */
    override fun validate(): Boolean {
        return when {
            startTimeColumn.isNullOrBlank() || endTimeColumn.isNullOrBlank() -> {
                logger.error("Cannot index table id: $id - due to missing time column(s).")
                false
            }
            else -> true
        }
    }

    /**
     * Copies the table and schema details onto a fresh point, then builds the condition's name,
     * dataId and scalar properties from that point.
     */
    @Suppress("UNCHECKED_CAST")
    private fun buildCondition(tableName: String,
                               conditionName: String,
                               startTimeColumnSchema: ColumnSchema,
                               endTimeColumnSchema: ColumnSchema,
                               queryConditions: List<String>?): ConditionInputV1 {

        // Build the object that gets persisted to the dataId field of the condition
        val conditionProperties = createPoint()
        conditionProperties.name = conditionName
        conditionProperties.table = tableName
        conditionProperties.tableId = this.id
        conditionProperties.startTimeColumn = startTimeColumnSchema.name
        conditionProperties.endTimeColumn = endTimeColumnSchema.name
        conditionProperties.startTimeType = startTimeColumnSchema.dataType
        conditionProperties.endTimeType = endTimeColumnSchema.dataType
        conditionProperties.queryConditions = queryConditions

        // Build the condition
        val conditionInput = ConditionInputV1()
        conditionInput.name = conditionProperties.name
        // Read only after every field above is set, because the dataId is the point's JSON at this
        // moment; points with equal field values get the same dataId.
        conditionInput.dataId = conditionProperties.conditionDataId
        conditionInput.maximumDuration = this.maximumDuration

        // Each member property of the point's runtime class that getSkipProperties does not list
        // becomes a scalar property holding its current value, with the first letter upper-cased,
        // e.g. startTimeColumn becomes StartTimeColumn.
        conditionProperties::class.memberProperties.forEach { member ->
            member.isAccessible = true
            if (!getSkipProperties().contains(member.name)) {
                conditionInput.addAdditionalPropertiesItem(ScalarPropertyV1().apply {
                    name = member.name.replaceFirstChar { it.uppercase() }
                    value = (member as KProperty1<Any, *>).get(conditionProperties)
                })
            }
        }

        // Join the query conditions into a single string
        val queryConditionProperty = ScalarPropertyV1().apply {
            name = "Conditions"
            // For queryConditions ["a = 1", "b = 2"] the value is "a = 1 and b = 2"; null or empty
            // gives an empty string.
            value = if (conditionProperties.queryConditions.isNullOrEmpty()) "" else conditionProperties.queryConditions!!.joinToString(" and ")
        }

        conditionInput.addAdditionalPropertiesItem(queryConditionProperty)
        return conditionInput
    }

    /**
     * Repeated calls for an already cached dataId send nothing. The dataId goes into the cache
     * only after both puts succeed, so if either put throws, it stays unrecorded.
     */
    internal fun addCondition(tableName: String,
                              conditionName: String,
                              startTimeSchema: ColumnSchema,
                              endTimeSchema: ColumnSchema,
                              queryConditions: List<String>?,
                              connectionService: DatasourceConnectionServiceV2,
                              parentAssetId: String,
                              cache: Cache) {

        val conditionInput = buildCondition(tableName, conditionName, startTimeSchema, endTimeSchema, queryConditions)

        if (!cache.hasCondition(conditionInput.dataId)) {
            connectionService.putCondition(ConditionUpdateInputV1().apply {
                name = conditionInput.name
                dataId = conditionInput.dataId
                maximumDuration = conditionInput.maximumDuration
                properties = conditionInput.additionalProperties
            })

            val relationshipInput = AssetTreeSingleInputV1().apply {
                this.parentDataId = parentAssetId
                childDataId = conditionInput.dataId
            }

            connectionService.putRelationship(relationshipInput)

            cache.addCondition(conditionInput.dataId)
        }
    }

    /**
     * Indexes the whole table as one condition named after the table, under the root asset and
     * with no query conditions.
     */
    override fun indexSignalsOnly(
        client: NoSqlClient,
        connectionService: DatasourceConnectionServiceV2,
        rootAssetDataId: String,
        tableName: String,
        cache: Cache
    ) {
        // Retrieve schema for the table
        val schema = getTableSchema(client, tableName)
        val startTimeColumnSchema = schema.columns?.firstOrNull { it.name.equals(this.startTimeColumn, true) }
        val endTimeColumnSchema = schema.columns?.firstOrNull { it.name.equals(this.endTimeColumn, true) }

        // The log names only the missing columns, and no condition is sent.
        if (startTimeColumnSchema == null || endTimeColumnSchema == null) {
            logger.error("Time column(s): ${ if (startTimeColumnSchema == null) "'${this.startTimeColumn}'" else "" }" +
                    " ${ if (endTimeColumnSchema == null) "'${this.endTimeColumn}'" else "" } not found for table '$rootAssetDataId.$tableName' - the table will not be indexed.")
            return
        }

        // Add a service condition for the table
        addCondition(tableName, tableName, startTimeColumnSchema, endTimeColumnSchema, null, connectionService, rootAssetDataId, cache)
    }

    /**
     * Adds one condition per group-by row, under an asset path made of the table name followed by
     * that row's group values, filtered by getQueryConditions for the row.
     */
    @Suppress("UNCHECKED_CAST")
    override fun indexViaGroupBy(client: NoSqlClient,
                                 connectionService: DatasourceConnectionServiceV2,
                                 rootAssetDataId: String,
                                 tableName: String,
                                 cache: Cache) {
        // Retrieve schema for the table
        val schema = getTableSchema(client, tableName)
        val startTimeColumnSchema = schema.columns?.firstOrNull { it.name.equals(this.startTimeColumn, true) }
        val endTimeColumnSchema = schema.columns?.firstOrNull { it.name.equals(this.endTimeColumn, true) }

        if (startTimeColumnSchema == null || endTimeColumnSchema == null) {
            logger.error("Time column(s): ${ if (startTimeColumnSchema == null) "'${this.startTimeColumn}'" else "" } " +
                    "${ if (endTimeColumnSchema == null) "'${this.endTimeColumn}'" else "" } not found for table '$rootAssetDataId.$tableName' - the table will not be indexed.")
            return
        }

        getGroupByData(client, tableName).forEach { groupBy ->
            val assetPathAndGroupBy = (listOf(tableName) + groupBy)
            // Example: table pumps with group values site1 and a blank gives the path pumps,
            // site1, blank, and a condition named site1.
            val parentAssetDataId = NoSQLUtilities.buildAssetPath(assetPathAndGroupBy, rootAssetDataId, true, cache, connectionService)

            // Add a service condition for each group by, named by the last non-blank group, which
            // buildAssetPath leaves out of the parent's path
            addCondition(tableName, assetPathAndGroupBy.filterNot { it.isNullOrBlank() }.last(), startTimeColumnSchema, endTimeColumnSchema, getQueryConditions(groupBy), connectionService, parentAssetDataId, cache)
        }
    }

    abstract fun createPoint(): ConditionPoint

    /**
     * Protected and mutable, so derived classes can replace the logger that the logger property
     * returns.
     */
    protected var privateLogger: KLogger = KotlinLogging.logger {  }

    @get:JsonIgnore
    override val logger: KLogger get() {
        return privateLogger
    }
}
