package tech.galvatix.player.pub.view

import tech.galvatix.player.pub.component.Component
import tech.galvatix.player.pub.component.PlayerHolder

/**
 * IMobileUmaPlayer specifies a view layer of the player.
 */
public interface IMobileUmaPlayer : PlayerHolder, ControlPanelController {
    /**
     * The components of the player.
     */
    public val components: List<Component>
}
