/*
 * Base for signal definitions read from JSON by Gson into a subtype chosen by the caller; subtypes
 * fetch samples through a NoSqlClient.
 */
package com.telderix.link.sdk.basenosql

import com.google.gson.Gson
import com.telderix.link.sdk.utilities.Sample
import com.telderix.link.sdk.utilities.TimeInstant
import java.lang.reflect.Type

abstract class SignalPoint {
    companion object {
        private val gson = Gson()

        /**
         * Null or blank JSON gives null without parsing; otherwise Gson builds an instance of the
         * given type.
         */
        fun getInstance(json:String?, type: Type): SignalPoint? =
            if (json == null || json.isBlank())
                null
            else gson.fromJson(json, type)
    }
    var name: String? = null

    var conditions: List<String>? = null

    var timeColumn: String? = null
    var timeType: String? = null
    var valueColumn: String? = null
    var valueType: String? = null

    var table: String? = null

    abstract fun getData(
        client: NoSqlClient,
        startTime: TimeInstant,
        expandedEndTime: TimeInstant, pageSize: Int, pageIndex: Int,
        maxInterpolation: Long): Sequence<Sample>

    abstract fun isStringType(): Boolean

    /**
     * Serializes the current field values, so points with equal fields share an id and changing
     * any field changes it.
     */
    val signalDataId: String
        get() = gson.toJson(this)
}
