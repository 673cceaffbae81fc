/*
 * Zero-argument action whose invocation does nothing, for callers needing a callback.
 */
package com.telderix.link.sdk.basenosql

internal object NoOpLogAction : () -> Unit {
    override fun invoke() {}
}
