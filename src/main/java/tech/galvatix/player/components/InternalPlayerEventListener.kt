/*
 * Combines EventListener with Component and requires each implementation to list the component
 * event codes it handles.
 */
package tech.galvatix.player.components

import tech.galvatix.player.pub.component.Component
import tech.galvatix.player.pub.statistic.EventListener

internal interface InternalPlayerEventListener : EventListener, Component {
    val componentEvents: IntArray
}
