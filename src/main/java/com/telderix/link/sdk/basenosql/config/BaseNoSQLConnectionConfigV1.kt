/*
 * Configuration variant that keeps its signal tables in one settable list.
 */
package com.telderix.link.sdk.basenosql.config

import com.telderix.link.sdk.basenosql.BaseTable
import com.telderix.link.sdk.basenosql.SignalTable

abstract class BaseNoSQLConnectionConfigV1<T: SignalTable> : NoSQLConnectionConfig<T>() {
    var tables: List<T>? = null

    /**
     * Returns that same list, or null while unset.
     */
    override val allTables: List<BaseTable>?
        get() = tables
}
