/*
 * Holder for a table's column schemas; columns stays null until assigned.
 */
package com.telderix.link.sdk.basenosql

class TableSchema {
    var columns: List<ColumnSchema>? = null
}
