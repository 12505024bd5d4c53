/*
 * Callbacks from FullscreenFragment to its owner, for when the surface is injected and when the
 * fragment closes.
 */
package tech.galvatix.player.components.fullscreen

internal interface FullscreenFragmentListener {
    fun onFragmentClosed()
    fun onVisualComponentInjected()
    fun notifyFragmentClosed()
}
