/*
 * Contract for a NoSQL backend: connect from a pull-datasource configuration, report connection
 * status, run query strings as row sequences, disconnect.
 */
package com.telderix.link.sdk.basenosql

import com.telderix.link.sdk.DefaultPullDatasourceConnectionConfig
import com.telderix.link.sdk.utilities.CheckResult

interface NoSqlClient {
    fun connect(configuration: DefaultPullDatasourceConnectionConfig)

    fun disconnect()

    fun isConnected(): CheckResult

    fun execute(query: String?): Sequence<List<Any?>>
}
