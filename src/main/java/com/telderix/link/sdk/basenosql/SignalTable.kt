/*
 * Maps a NoSQL table onto an asset tree and signals, sent through a DatasourceConnectionServiceV2.
 * The two indexing entry points gather data columns from a fixed list and an optional query, and
 * look up the time column in the table schema. They can create a table asset linked to the root,
 * then call addSignal for each chosen value column. addSignal builds each signal with buildSignal,
 * which fills a subclass-made point and copies its properties reflectively. A shared Cache stops
 * the same signal dataId from being put twice. lastGroupAsSignalName switches between one signal
 * per data column and one signal named by the last group value, using only the first data column.
 */
package com.telderix.link.sdk.basenosql

import com.fasterxml.jackson.annotation.JsonIgnore
import com.telderix.link.sdk.interfaces.DatasourceConnectionServiceV2
import com.telderix.model.AssetInputV1
import com.telderix.model.AssetTreeSingleInputV1
import com.telderix.model.ScalarPropertyV1
import com.telderix.model.SignalWithIdInputV1
import mu.KLogger
import mu.KotlinLogging
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

@Suppress("PropertyName")
abstract class SignalTable : BaseTable() {

    /**
     * Fixed data column names, merged in getDataColumns with any column names returned by
     * dataColumnQuery.
     */
    var dataColumns: List<String>? = null
    /**
     * Query text where "%tablename%" is replaced by the table name; the first cell of each
     * returned row is read as a column name.
     */
    var dataColumnQuery: String? = null
    open var timeColumn: String? = null
    open var lastGroupAsSignalName = false

    protected var privateLogger: KLogger = KotlinLogging.logger {}

    open fun getDataColumns(client: NoSqlClient, tableName: String): Set<String> {

        // Copied into a set, so the list itself is left unchanged and repeated names collapse:
        // ["v", "v"] gives {"v"}.
        val columns = dataColumns?.toMutableSet() ?: mutableSetOf()

        if(!dataColumnQuery.isNullOrEmpty()) {
            val query = dataColumnQuery!!.replace("%tablename%", tableName)

            // Empty rows are dropped first, because it[0] on an empty row would throw.
            client.execute(query).filter { it.isNotEmpty() }.forEach {
                columns += it[0].toString()
            }
        }

        return columns
    }


    abstract fun createPoint(): SignalPoint

    internal fun buildSignal(
        tableName: String,
        signalName: String,
        timeSchema: ColumnSchema,
        valueSchema: ColumnSchema,
        conditions: List<String>?
    ): SignalWithIdInputV1 {
        // A fresh point per call, so values set for one signal never carry into the next.
        val point = createPoint()
        point.name = signalName
        point.table = tableName
        point.timeColumn = timeSchema.name
        point.timeType = timeSchema.dataType
        point.valueColumn = valueSchema.name
        point.valueType = valueSchema.dataType
        point.conditions = conditions

        val signal = SignalWithIdInputV1()
        signal.name = point.name
        signal.dataId = point.signalDataId
        // String-typed values get the unit "string"; all others get a null unit.
        signal.valueUnitOfMeasure = if(point.isStringType()) "string" else null

        //Custom Properties
        point::class.memberProperties.forEach {
            // Made accessible so that non-public properties of the point can be read as well.
            it.isAccessible = true
            //Skip some
            if (!getSkipProperties().contains(it.name.lowercase())) {
                val prop = ScalarPropertyV1()
                // Only the first letter is upper-cased, so "valueColumn" becomes "ValueColumn"; an
                // empty name is kept as it is.
                prop.name = if(it.name.isNotEmpty()) "${it.name.substring(0, 1).uppercase()}${it.name.substring(1)}" else it.name
                @Suppress("UNCHECKED_CAST")
                prop.value = (it as KProperty1<SignalPoint, *>).get(point)

                signal.addAdditionalPropertiesItem(prop)
            }
        }

        // adding conditions as a special property

        val prop = ScalarPropertyV1()
        prop.name = "Conditions"
        // Conditions are joined with " and ", so ["a=1", "b=2"] gives "a=1 and b=2"; a null or
        // empty list gives "".
        prop.value = if(!point.conditions.isNullOrEmpty()) point.conditions!!.joinToString(" and ") else ""

        signal.addAdditionalPropertiesItem(prop)

        return signal
    }

    /**
     * JsonIgnore on the getter keeps the logger out of JSON produced from this table.
     */
    @get:JsonIgnore
    override val logger: KLogger
        get() = privateLogger

    override fun validate(): Boolean {

        // A time column that is only whitespace counts as missing, as does a null one.
        if(timeColumn.isNullOrBlank()) {
            logger.error("Error, Cannot index table id: ${id} - due to missing time column.")
            return false
        }

        return true
    }

    protected fun addSignal(tableName: String,
                          signalName: String,
                          timeSchema: ColumnSchema,
                          valueSchema: ColumnSchema,
                          conditions: List<String>?,
                          connectionService: DatasourceConnectionServiceV2,
                          parentAssetId:String,
                          cache: Cache) {
        val signal = buildSignal(tableName,
            signalName,
            timeSchema,
            valueSchema,
            conditions)

        // The cache is keyed by the signal dataId. A signal and its relationship are put only the
        // first time; buildSignal still runs on every call.
        if(!cache.hasSignal(signal.dataId)) {

            connectionService.putSignal(signal)

            val assetTree = AssetTreeSingleInputV1()
            assetTree.parentDataId = parentAssetId
            assetTree.childDataId = signal.dataId
            connectionService.putRelationship(assetTree)

            // Recorded only after both puts return, so a put that throws leaves the signal out of
            // the cache.
            cache.addSignal(signal.dataId)
        }
    }

    override fun indexSignalsOnly(client: NoSqlClient,
                                  connectionService: DatasourceConnectionServiceV2,
                                  rootAssetDataId: String,
                                  tableName: String,
                                  cache: Cache) {

        // With rootAssetDataId "root" and tableName "t1" this gives "root.t1", used as the table
        // asset's dataId.
        val tablePathKey = "${rootAssetDataId}.${tableName}"
        val testDataColumns = getDataColumns(client, tableName)

        // Checked before the schema is fetched, so a table without data columns costs no schema
        // call.
        if(testDataColumns.isEmpty()) {
            logger.error("""No data columns defined for table: '${tablePathKey}' - the table will not be indexed.""")
            return
        }

        val tableSchema = getTableSchema(client, tableName)
        // Column names match case-insensitively, and the first match wins.
        val timeSchema = tableSchema.columns?.firstOrNull { it.name.equals(timeColumn, true) }

        if(timeSchema == null) {
            logger.error("""Time column '${timeColumn}' not found for table '${tablePathKey}' - the table will not be indexed.""")
            return
        }

        // Flat or Nested ?
        // For flat, each detected valueColumn as Signal.
        if(!lastGroupAsSignalName) {

            // Flat mode: the table becomes an asset under the root, and its signals hang under
            // that table asset.
            val tableAsset = AssetInputV1()
            tableAsset.name = tableName
            tableAsset.dataId = tablePathKey
            connectionService.putAsset(tableAsset)

            val assetTree = AssetTreeSingleInputV1()
            assetTree.parentDataId = rootAssetDataId
            assetTree.childDataId = tableAsset.dataId
            connectionService.putRelationship(assetTree)

            cache.addAsset(tableAsset.dataId)

            for (valueColumn in testDataColumns) {
                val valueSchema = tableSchema.columns?.firstOrNull { it.name.equals(valueColumn, true) }

                // A column missing from the schema is logged and skipped; the remaining columns
                // are still indexed.
                if(valueSchema == null) {
                    logger.error("""Data column: '${valueColumn}' - not found in table: '${tablePathKey}' schema""")
                    continue
                }

                addSignal(tableName,
                    valueColumn,
                    timeSchema,
                    valueSchema,
                    null,
                    connectionService,
                    tableAsset.dataId,
                    cache)
            }

            // If not flat, this assumes signal name is the group by last value
        } else {

            // Arbitrarily picking the first value for Signal
            val detectedValueColumn = testDataColumns.first()

            // Nested mode makes no table asset. first() cannot fail because the empty set returned
            // earlier, and the one signal is named after the table and parented to the root.
            val detectedValueSchema = tableSchema.columns?.firstOrNull { it.name.equals(detectedValueColumn, true) }

            if(detectedValueSchema == null) {
                logger.error("""Data column: '${detectedValueColumn}' - not found in table: '${tablePathKey}' schema""")
            } else {
                addSignal(tableName, tableName,
                    timeSchema,
                    detectedValueSchema,
                    null,
                    connectionService,
                    rootAssetDataId,
                    cache)

            }
        }
    }

    override fun indexViaGroupBy(client: NoSqlClient,
                                 connectionService: DatasourceConnectionServiceV2,
                                 rootAssetDataId:String,
                                 tableName: String,
                                 cache: Cache) {

        val tablePathKey = "${rootAssetDataId}.${tableName}"

        // If not data columns or a Data Column Query - ignore the table
        if (dataColumns.isNullOrEmpty()) {

            if(dataColumnQuery.isNullOrBlank()) {
                logger.error("""No data columns defined for table '${tablePathKey}' - it will not be indexed.""")
                cache.addAsset(tablePathKey)
                return
            }
        }

        val tableSchema = getTableSchema(client, tableName)
        val timeSchema = tableSchema.columns?.firstOrNull { it.name.equals(timeColumn, true) }

        // Verify Time column exists
        if(timeSchema == null) {
            logger.error("""Time column '${timeColumn}' not found for table '${tablePathKey}' - the table will not be indexed""")
            return
        }

        // May have data column query or data column but if both are not set then metadata will not be collected and we should skip the table
        val testDataColumns = getDataColumns(client, tableName)
        // A query may still yield no columns, so the merged result is checked again.
        if(testDataColumns.isEmpty()) {
            logger.error("""No data columns defined for table '${tablePathKey}' - it will not be indexed.""")
            return
        }
        // Creating base Asset for table
        val tableAsset = AssetInputV1()
        tableAsset.name = tableName
        tableAsset.dataId = tablePathKey
        connectionService.putAsset(tableAsset)

        val assetTree = AssetTreeSingleInputV1()
        assetTree.parentDataId = rootAssetDataId
        assetTree.childDataId = tableAsset.dataId
        connectionService.putRelationship(assetTree)

        cache.addAsset(tableAsset.dataId)

        // Walk through Each GROUP BY groupings
        //  Creates any Asset structure
        getGroupByData(client, tableName).filter { it.isNotEmpty() }.forEach { row ->

            val assetId = NoSQLUtilities.buildAssetPath(
                row,
                tableAsset.dataId,
                lastGroupAsSignalName,
                cache,
                connectionService
            )

            // Conditions come from the row, so each signal is tied to one grouping.
            val conditions = getQueryConditions(row)

            var valueColumns = testDataColumns
            // Nested mode takes only the first data column, giving one signal per row.
            if (lastGroupAsSignalName) {
                valueColumns = setOf(valueColumns.first())
            }

            // Walk through the Data Columns and end up creating the appropriate signal structures
            valueColumns.forEach { valueColumn ->

                val valueSchema = tableSchema.columns?.firstOrNull { it.name.equals(valueColumn, true) }

                if(valueSchema == null) {
                    logger.error("""Data column: '${valueColumn}' - not found in table: '${tablePathKey}' schema""")
                    return@forEach
                }

                // Blank and null group values are removed before the last value is taken as the
                // name.
                val filteredRow = row.filter { !it.isNullOrBlank() }
                val name = if (!lastGroupAsSignalName) {
                    valueColumn
                } else {
                    // The signal name is the last non-blank group value, so blank trailing groups
                    // are skipped: a row ["A", "B", ""] gives "B". A row of blanks names no signal
                    // and is passed over.
                    filteredRow.lastOrNull() ?: return@forEach
                }

                // In flat mode every row reuses the column name as the signal name, under a
                // different parent asset and with that row's conditions.
                addSignal(tableName,
                    name,
                    timeSchema,
                    valueSchema,
                    conditions,
                    connectionService,
                    assetId,
                    cache)
            }
        }
    }
}
