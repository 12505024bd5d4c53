/*
 * Scroll position events: the top of the list, the bottom, or somewhere in between with the raw
 * scroll state.
 */
package com.tordedor.presentation.top

sealed class ScrollEvent {
    object OnStart : ScrollEvent()

    class OnMiddle(val newState: Int) : ScrollEvent()

    object OnEnd : ScrollEvent()

}
