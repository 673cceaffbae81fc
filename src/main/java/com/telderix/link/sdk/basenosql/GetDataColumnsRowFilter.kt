/*
 * Row predicate: true for any non-empty row, even all-null cells.
 */
package com.telderix.link.sdk.basenosql

internal object GetDataColumnsRowFilter : (List<Any?>) -> Boolean {
    override fun invoke(row: List<Any?>) = row.any()
}
