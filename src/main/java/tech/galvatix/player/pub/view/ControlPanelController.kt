package tech.galvatix.player.pub.view

/**
 * Controls the player's control panel and fullscreen mode.
 */
public interface ControlPanelController {
    /**
     * The visibility of control panels.
     */
    public var isControlVisible: Boolean?

    /**
     * The fullscreen mode of the player.
     */
    public var isFullscreen: Boolean?
}
