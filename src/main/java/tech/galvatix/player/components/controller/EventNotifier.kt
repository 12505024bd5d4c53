package tech.galvatix.player.components.controller

import tech.galvatix.player.pub.statistic.EventBundle

/**
 * Sends an event to whoever listens for it.
 */
interface EventNotifier {
    fun notify(event: Int, data: EventBundle? = null)
}
