/*
 * Turns RecyclerView scroll state changes into ScrollEvent callbacks, checking the bottom edge
 * first and then the top. An edge event is sent once and is not repeated until a different event
 * comes in. A middle event is sent on every state change.
 */
package com.tordedor.presentation.top

import androidx.recyclerview.widget.RecyclerView

class ScrollHandler(private val callback: (event: ScrollEvent) -> Unit) : RecyclerView.OnScrollListener() {

    private var enabled = true
    private var lastEvent: ScrollEvent? = null

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (!enabled) {
            return
        }

        // A list too short to scroll fails both checks and reports OnEnd, because the bottom test
        // runs first.
        if (!recyclerView.canScrollVertically(DIRECTION_DOWN)) {
            // OnStart and OnEnd are singleton objects, so this comparison suppresses repeated edge
            // events.
            if (lastEvent != ScrollEvent.OnEnd) {
                lastEvent = ScrollEvent.OnEnd

                callback(lastEvent as ScrollEvent)
            }

        } else if (!recyclerView.canScrollVertically(DIRECTION_UP)) {
            if (lastEvent != ScrollEvent.OnStart) {
                lastEvent = ScrollEvent.OnStart

                callback(lastEvent as ScrollEvent)
            }
        } else {
            // Storing a new OnMiddle resets the edge guards. For example, OnEnd, then OnMiddle(1),
            // then OnEnd sends all three callbacks.
            lastEvent = ScrollEvent.OnMiddle(newState)

            callback(ScrollEvent.OnMiddle(newState))
        }
    }

    companion object {
        private const val DIRECTION_DOWN = 1
        private const val DIRECTION_UP = -1
    }
}
