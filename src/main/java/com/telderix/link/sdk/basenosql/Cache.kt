/*
 * Tracks which signal, condition and asset data ids have been seen, in three separate sets. Adding
 * an id that is already present leaves the set and its count unchanged.
 */
package com.telderix.link.sdk.basenosql

import com.google.common.annotations.VisibleForTesting

class Cache {
    @VisibleForTesting
    private val signals = HashSet<String>()
    @VisibleForTesting
    private val conditions = HashSet<String>()
    @VisibleForTesting
    private val assets = HashSet<String>()

    /**
     * True only when all three sets are empty.
     */
    fun isEmpty(): Boolean {
        return assets.isEmpty() && signals.isEmpty() && conditions.isEmpty()
    }

    fun hasSignal(dataId: String): Boolean {
        return signals.contains(dataId)
    }

    fun addSignal(dataId: String) {
        signals.add(dataId)
    }

    /**
     * Counts distinct ids, not add calls.
     */
    fun getSignalCount(): Int {
        return signals.size
    }

    fun hasAsset(dataId: String): Boolean {
        return assets.contains(dataId)
    }

    fun addAsset(dataId: String) {
        assets.add(dataId)
    }

    fun getAssetCount(): Int {
        return assets.size
    }

    fun hasCondition(dataId: String): Boolean {
        return conditions.contains(dataId)
    }

    fun addCondition(dataId: String) {
        conditions.add(dataId)
    }

    fun getConditionCount(): Int {
        return conditions.size
    }
}
