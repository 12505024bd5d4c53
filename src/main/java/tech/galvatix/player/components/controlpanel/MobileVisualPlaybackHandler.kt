/*
 * Forwards play and pause to the injected player controller; playerController must be assigned
 * before either call, or the lateinit access throws.
 */
package tech.galvatix.player.components.controlpanel

import tech.galvatix.player.pub.component.Component
import tech.galvatix.player.pub.component.PlayerHolder
import tech.galvatix.player.pub.view.IPlayerController

class MobileVisualPlaybackHandler : VisualPlaybackHandler, Component, PlayerHolder {
    override lateinit var playerController: IPlayerController

    override fun play() = playerController.play()
    override fun pause() = playerController.pause()
}
