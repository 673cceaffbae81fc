/*
 * Holds the settings of a condition point, leaves capsule reading and the last-key lookup to
 * subclasses, and uses its JSON both as an identifier and as the source that getInstance turns
 * back into a point, returning null for null or blank input.
 */
package com.telderix.link.sdk.basenosql

import com.google.gson.Gson
import com.telderix.link.sdk.utilities.Capsule
import com.telderix.link.sdk.utilities.TimeInstant
import java.lang.reflect.Type

abstract class ConditionPoint {
    var name: String? = null
    var table: String? = null
    var tableId: String? = null
    var queryConditions: List<String>? = null
    var startTimeColumn: String? = null
    var endTimeColumn: String? = null
    var startTimeType: String? = null
    var endTimeType: String? = null
    
    /**
     * Serializes the runtime object's current field values on each read, so the value changes
     * whenever any field changes.
     */
    val conditionDataId: String
        get() = gson.toJson(this)

    abstract fun getCapsules(
        sourceClient: NoSqlClient,
        startTime: TimeInstant,
        endTime: TimeInstant,
        pageSize: Int): Sequence<Capsule>

    abstract fun getLastCertainConditionKey(sourceClient: NoSqlClient): TimeInstant?

    companion object {
        private val gson = Gson()

        @Suppress("UNCHECKED_CAST")
        fun getInstance(json: String?, type: Type): ConditionPoint? = if (json.isNullOrBlank()) null else gson.fromJson(json, type) as ConditionPoint
    }
}
