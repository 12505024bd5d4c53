/*
 * Contract for a statistic component that holds a player, receives player and internal events, and
 * can release resources.
 */
package tech.galvatix.player.components.statistic

import tech.galvatix.player.components.InternalPlayerEventListener
import tech.galvatix.player.pub.component.PlayerEventListener
import tech.galvatix.player.pub.component.PlayerHolder

internal interface UmaStatistic : PlayerHolder, PlayerEventListener, InternalPlayerEventListener {

    fun release()
}
