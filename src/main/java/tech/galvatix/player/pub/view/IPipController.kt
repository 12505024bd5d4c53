package tech.galvatix.player.pub.view

import android.os.Bundle

/**
 * A controller for managing the Picture-in-Picture (PIP) mode.
 */
public interface IPipController {

    /**
     * Shows the PIP view.
     */
    public fun pipShow(bundle: Bundle? = null)

    /**
     * Hides the PIP view.
     */
    public fun pipHide()

    /**
     * Closes the PIP view.
     */
    public fun pipClose()
}
