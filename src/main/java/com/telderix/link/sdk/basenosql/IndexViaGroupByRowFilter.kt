/*
 * Row predicate over string rows: true whenever the row has an element.
 */
package com.telderix.link.sdk.basenosql

internal object IndexViaGroupByRowFilter : (MutableList<String>) -> Boolean {
    override fun invoke(row: MutableList<String>) = row.any()
}
