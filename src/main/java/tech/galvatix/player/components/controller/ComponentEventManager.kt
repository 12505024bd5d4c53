package tech.galvatix.player.components.controller

import tech.galvatix.player.common.domain.EventManager
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.EventListener

/**
 * Carries the events between the player's components (codes from 10000), apart from the player
 * events of [EventManager].
 */
class ComponentEventManager : EventNotifier {

    private val events = EventManager()

    override fun notify(event: Int, data: EventBundle?) = events.notify(event, data)

    fun subscribe(eventListener: EventListener?, vararg events: Int) = this.events.subscribe(eventListener, *events)

    fun unsubscribe(eventListener: EventListener?) = events.unsubscribe(eventListener)

    fun unsubscribeAll() = events.unsubscribeAll()
}
