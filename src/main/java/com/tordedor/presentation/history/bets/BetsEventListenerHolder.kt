/*
 * Holds one process-wide BetsEvent callback; set replaces any earlier one, and invoke drops events
 * while none is set.
 */
package com.tordedor.presentation.history.bets

import pm.tech.sport.history.ui.bets.BetsEvent

object BetsEventListenerHolder {

    private var betsEventListener: ((BetsEvent) -> Unit)? = null

    operator fun invoke(betsEvent: BetsEvent) {
        betsEventListener?.invoke(betsEvent)
    }

    fun set(betsEventListener: (BetsEvent) -> Unit) {
        this.betsEventListener = betsEventListener
    }
}
