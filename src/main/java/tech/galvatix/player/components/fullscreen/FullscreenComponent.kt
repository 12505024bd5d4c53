/*
 * Shows the player surface full screen by adding a FullscreenFragment over the activity content,
 * then moves the surface back into its original parent on close. Toggle events open or close
 * depending on whether a FullscreenFragment is in the fragment manager, and an optional Boolean in
 * the bundle can restrict the direction. For DRM content it measures how long opening took and
 * stores whether that was slow in PlayerPreferences. When it was slow, the player re-seeks after
 * each move of the surface. The fragment calls back through FullscreenFragmentListener.
 */
package tech.galvatix.player.components.fullscreen

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import tech.galvatix.player.common.domain.EventManager
import tech.galvatix.player.common.domain.PlayerPreferences
import tech.galvatix.player.common.utils.Utils
import tech.galvatix.player.components.InternalPlayerEventListener
import tech.galvatix.player.pub.component.PlayerEventListener
import tech.galvatix.player.pub.component.PlayerHolder
import tech.galvatix.player.pub.provider.model.DrmContent
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.UmaPlayerEvents
import tech.galvatix.player.pub.view.IPlayerController

internal class FullscreenComponent(
    private val componentSurface: View,
    private val eventManager: EventManager,
    private val fragmentManager: FragmentManager?,
    private val playerPreferences: PlayerPreferences,
) : PlayerEventListener, InternalPlayerEventListener, FullscreenFragmentListener, PlayerHolder {
    /**
     * This is captured once, at construction. If the surface had no ViewGroup parent then, closing
     * removes it from the fullscreen layout but never re-adds it anywhere.
     */
    private val originalParent: ViewGroup? = componentSurface.parent as? ViewGroup
    /**
     * This must be set before a close or surface injection can reach applyFullscreenDelaySeek with
     * DRM content and the slow-delay preference both set.
     */
    override lateinit var playerController: IPlayerController

    /**
     * Holds the time of the last open request. It stays 0 until the first open, so a 10018 event
     * before then computes a delay far above the 100_000 limit and stores nothing.
     */
    private var fullscreenOpenedAt: Long = 0
    /**
     * Set when popping the back stack threw, so the next 10001 event retries the close.
     */
    private var closePending: Boolean = false
    private var rotationSuppressed: Boolean = false

    private var drmContentLoaded = false

    override val playerEvents: IntArray = intArrayOf(UmaPlayerEvents.CONTENT_LOADED)

    override val componentEvents: IntArray = intArrayOf(
        10010,
        10018,
        10004,
        10001
    )

    override fun onEvent(event: Int, data: EventBundle?) {
        when (event) {
            // media content loaded
            UmaPlayerEvents.CONTENT_LOADED -> {
                // Any other content type under key 1, or no bundle at all, clears the flag.
                drmContentLoaded = data?.get(1) is DrmContent
            }

            10001 -> {
                if (closePending) {
                    closePending = false
                    onFragmentClosed()
                }
            }

            10004 -> onFragmentClosed()

            // fullscreen toggle request
            10010 -> {
                val isFullscreenInEvent = data?.get(30) as? Boolean
                // A null value means a plain toggle. true or false allows only that direction, so
                // false while not fullscreen does nothing.
                if (isFullscreen() && (isFullscreenInEvent == null || isFullscreenInEvent == false)) {
                    onFragmentClosed()

                } else if (!isFullscreen() && (isFullscreenInEvent == null || isFullscreenInEvent == true)) {
                    fullscreenOpenedAt = System.currentTimeMillis()

                    // Rotates by default when the bundle has no Boolean under key 17.
                    val isShouldRotate = data?.get(17) as? Boolean ?: true
                    try {
                        // Without a fragment manager nothing opens and FULLSCREEN_ON is not
                        // sent.
                        fragmentManager?.let {
                            // A previous 10018 event whose default orientation was greater than
                            // its current orientation suppresses rotation even when rotation is
                            // requested.
                            val isRotating: Boolean = !rotationSuppressed && isShouldRotate
                            FullscreenFragment(isRotating, componentSurface, this).apply {
                                it.beginTransaction()
                                    .add(android.R.id.content, this)
                                    .addToBackStack(null)
                                    .commit()
                            }
                            // commit() is asynchronous, so FULLSCREEN_ON is sent before the
                            // fragment is attached.
                            eventManager.notify(UmaPlayerEvents.FULLSCREEN_ON)
                        }
                    } catch (e: Exception) {
                        Utils.printError(e, "Error opening Fullscreen")
                    }
                }
            }

            10018 -> {
                // Example: open at 5_000 ms and event at 6_500 ms gives a delay of 1_500, so the
                // flag becomes true. A delay of 800 sets it to false. The flag is only updated for
                // loaded DRM content while the fragment is present.
                val delay = System.currentTimeMillis() - fullscreenOpenedAt
                if (drmContentLoaded && delay < 100_000 && isFullscreen()) {
                    playerPreferences.hasBigFullscreenDelay = delay > 1_000
                }

                val currentOrientation = data?.get(8) as? Int ?: 0
                val defaultOrientation = data?.get(9) as? Int ?: 0
                // The values are compared as numbers. For example, current 0 and default 1
                // suppress rotation for the next open, while equal values allow it.
                rotationSuppressed = defaultOrientation > currentOrientation
            }
        }
    }
    /**
     * Read from the fragment manager rather than kept as a flag, so it is always false when there
     * is no fragment manager.
     */
    internal fun isFullscreen() = findFullscreenFragment() != null

    private fun findFullscreenFragment() = fragmentManager
        ?.fragments
        ?.filterIsInstance<FullscreenFragment>()
        ?.firstOrNull()

    /**
     * Reached both from close requests and from the fragment's onDetach. The surface is moved back
     * first, so it returns to its parent even if popping fails. The pop runs only while the
     * fragment still reports itself visible.
     */
    override fun onFragmentClosed() {
        (componentSurface.parent as? ViewGroup)?.removeView(componentSurface)
        originalParent?.addView(componentSurface)
        val fullscreenFragment = findFullscreenFragment()
        if (fullscreenFragment?.isVisible == true) {
            try {
                fullscreenFragment.fragmentManager?.popBackStack()
            } catch (e: Exception) {
                Utils.printError(e)
                // The close is retried at the next 10001 event.
                closePending = true
            }
        }
        // This runs even when no fragment was found or the pop failed.
        applyFullscreenDelaySeek()
    }

    private fun applyFullscreenDelaySeek() {
        if (drmContentLoaded && playerPreferences.hasBigFullscreenDelay)
        // Re-seek to the current position for DRM content when switching fullscreen was slow
            playerController.seek(playerController.time)
    }

    /**
     * Only FULLSCREEN_OFF is sent here. FULLSCREEN_ON comes from the open branch of onEvent.
     */
    override fun notifyFragmentClosed() {
        eventManager.notify(UmaPlayerEvents.FULLSCREEN_OFF)
    }

    /**
     * The fragment calls this after putting the surface into its own layout, so a slow DRM switch
     * re-seeks on entering fullscreen as well as on leaving it.
     */
    override fun onVisualComponentInjected() {
        applyFullscreenDelaySeek()
    }
}
