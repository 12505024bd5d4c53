/*
 * Adds to EventListener the list of event ordinals the component handles.
 */
package tech.galvatix.player.pub.component

import tech.galvatix.player.pub.statistic.EventListener

interface PlayerEventListener: EventListener, Component{
    val playerEvents: IntArray
}
