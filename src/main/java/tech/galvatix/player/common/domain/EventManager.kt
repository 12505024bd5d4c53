/*
 * Maps each integer event id to a set of listeners and forwards each notify call to the listeners
 * of that id.
 */
package tech.galvatix.player.common.domain

import android.util.SparseArray
import androidx.core.util.valueIterator
import java.io.Serializable
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.EventListener

class EventManager : Serializable {

    private val map = SparseArray<MutableSet<EventListener?>>()

    fun notify(event: Int, data: EventBundle? = null) {
        map[event]?.let { listeners ->
            val readingPool = listeners.toTypedArray()
            for (listener in readingPool)
                listener?.onEvent(event, data)
        }
    }

    fun subscribe(subscriber: EventListener?, vararg events: Int) {
        for (i in events)
            // Sets drop duplicate subscribers; a null subscriber is stored but skipped by notify.
            map[i]?.add(subscriber) ?: map.put(i, mutableSetOf(subscriber))
    }

    fun unsubscribe(subscriber: EventListener?) {
        for (set in map.valueIterator())
            set.remove(subscriber)
    }

    fun unsubscribeAll() {
        map.clear()
    }
}
