/*
 * Picks the fullscreen component for a player. It returns nothing unless one is required. It
 * returns a CustomFullscreenComponent when the host supplied a fullscreen callback, and otherwise
 * a fragment-based FullscreenComponent when the context is a FragmentActivity.
 */
package tech.galvatix.player.components.fullscreen

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import tech.galvatix.player.common.domain.EventManager
import tech.galvatix.player.common.domain.PlayerPreferences
import tech.galvatix.player.pub.component.Component

internal object FullscreenResolver {
    fun getFullscreenComponent(
        context: Context,
        componentSurface: View,
        eventManager: EventManager,
        playerPreferences: PlayerPreferences,
        fullscreenRequireFun: ((isFullscreenNeeded: Boolean, currentPositionMs: Int, fullscreenCompletion: (isFullscreenSuccessful: Boolean) -> Unit) -> Unit)?,
        isFullscreenComponentMustBeAdded: Boolean
    ): Component? {
        // When the flag is false the result is null, even if a callback was supplied.
        if (isFullscreenComponentMustBeAdded) {
            val customFullscreenComponent = fullscreenRequireFun?.let {
                CustomFullscreenComponent(
                    fullscreenRequireFun = fullscreenRequireFun,
                    eventManager = eventManager
                )
            }
            // With no callback and a context that is not a FragmentActivity, the result is null,
            // so no fullscreen handling is installed even though it was required.
            return customFullscreenComponent ?: (context as? FragmentActivity)?.let { activity ->
                FullscreenComponent(
                    componentSurface = componentSurface,
                    eventManager = eventManager,
                    fragmentManager = activity.supportFragmentManager,
                    playerPreferences = playerPreferences
                )
            }
        }
        return null
    }
}
