/*
 * A full-width header container that reacts only to fullscreen changes, swapping its start padding
 * between two dimension resources. It starts with the non-fullscreen padding and subscribes to
 * FULLSCREEN_ON and FULLSCREEN_OFF.
 */
package tech.galvatix.player.components

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updatePadding
import tech.galvatix.player.R
import tech.galvatix.player.pub.component.PlayerEventListener
import tech.galvatix.player.pub.component.VisualComponent
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.UmaPlayerEvents

internal class TopContainerComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), VisualComponent, PlayerEventListener {

    override val playerEvents = intArrayOf(UmaPlayerEvents.FULLSCREEN_ON, UmaPlayerEvents.FULLSCREEN_OFF)

    init {
        setPaddingForMode(isFullscreen = false)
    }

    private fun setPaddingForMode(isFullscreen: Boolean) {
        // Only the left padding comes from resources; top, right and bottom are forced to 0, which
        // replaces any padding set from XML attributes.
        updatePadding(
            left = resources.getDimensionPixelSize(
                if (isFullscreen) {
                    R.dimen.uma_top_container_start_padding_fullscreen_mode
                } else {
                    R.dimen.uma_top_container_start_padding
                }
            ),
            top = 0,
            right = 0,
            bottom = 0
        )
    }

    override val frameLayoutParams: FrameLayout.LayoutParams
        get() {
            return FrameLayout.LayoutParams(
                /* width = */ ViewGroup.LayoutParams.MATCH_PARENT,
                /* height = */ ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }


    /**
     * Any other event code falls through the when and changes nothing.
     */
    override fun onEvent(event: Int, data: EventBundle?) {
        when (event) {
            UmaPlayerEvents.FULLSCREEN_ON -> setPaddingForMode(isFullscreen = true)
            UmaPlayerEvents.FULLSCREEN_OFF -> setPaddingForMode(isFullscreen = false)
        }
    }
}
