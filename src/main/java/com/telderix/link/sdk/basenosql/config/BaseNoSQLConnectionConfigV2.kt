/*
 * Keeps signal and condition tables in separate settable lists and merges them on each read.
 */
package com.telderix.link.sdk.basenosql.config

import com.telderix.link.sdk.basenosql.BaseTable
import com.telderix.link.sdk.basenosql.ConditionTable
import com.telderix.link.sdk.basenosql.SignalTable

abstract class BaseNoSQLConnectionConfigV2<S : SignalTable, C : ConditionTable> : NoSQLConnectionConfig<S>() {
    var signalTables: List<S>? = null
    var conditionTables: List<C>? = null

    override val allTables: List<BaseTable>?
        get() {
            // Copies the signal tables into a new list, or starts empty, so additions never change
            // signalTables.
            val list = signalTables?.toMutableList<BaseTable>() ?: mutableListOf()
            if (conditionTables != null) {
                list.addAll(conditionTables!!)
            }
            // Signal tables come first, then condition tables; with both unset the result is
            // empty, not null.
            return list
        }
}
