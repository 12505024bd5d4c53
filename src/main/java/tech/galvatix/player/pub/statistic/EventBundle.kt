/*
 * Holds event values in an integer-keyed sparse array, skipping nulls, and merges one bundle into
 * another.
 */
package tech.galvatix.player.pub.statistic

import androidx.collection.SparseArrayCompat

public class EventBundle : SparseArrayCompat<Any?>() {
    /**
     * Keys already present are overwritten.
     */
    public fun mergeWith(eventBundle: EventBundle) {
        (0 until eventBundle.size()).map { eventBundle.keyAt(it) }.forEach { put(it, eventBundle[it]) }
    }

    // Null values are never stored
    override fun put(key: Int, value: Any?) {
        value?.let { super.put(key, it) }
    }
}
