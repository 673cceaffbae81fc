/*
 * Base for pull-datasource connection configs whose subclasses must expose all their tables as one
 * BaseTable list.
 */
package com.telderix.link.sdk.basenosql.config

import com.fasterxml.jackson.annotation.JsonIgnore
import com.telderix.link.sdk.DefaultPullDatasourceConnectionConfig
import com.telderix.link.sdk.basenosql.BaseTable
import com.telderix.link.sdk.basenosql.SignalTable

abstract class NoSQLConnectionConfig<T: SignalTable> : DefaultPullDatasourceConnectionConfig() {
    /**
     * Jackson skips this getter when serializing or reading the config.
     */
    @get:JsonIgnore
    abstract val allTables: List<BaseTable>?
}
