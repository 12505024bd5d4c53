/*
 * Shows a white indeterminate spinner centered in its parent frame, sized from two dimension
 * resources, until controls are shown or an error occurs. It listens only for CONTROLS_SHOW and
 * ERROR and, on either, passes itself to unregisterFun, which its creator supplies to take it
 * away.
 */
package tech.galvatix.player.components

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import tech.galvatix.player.R
import tech.galvatix.player.common.utils.extension.color
import tech.galvatix.player.pub.component.Component
import tech.galvatix.player.pub.component.PlayerEventListener
import tech.galvatix.player.pub.component.VisualComponent
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.UmaPlayerEvents

internal class LoaderComponent(context: Context, private val unregisterFun: (Component) -> Unit) :
    ProgressBar(context), VisualComponent, PlayerEventListener {

    override val playerEvents: IntArray = intArrayOf(UmaPlayerEvents.CONTROLS_SHOW, UmaPlayerEvents.ERROR)

    override val frameLayoutParams: FrameLayout.LayoutParams
        get() = FrameLayout.LayoutParams(
            resources.getDimensionPixelSize(R.dimen.uma_progress_bar_height),
            resources.getDimensionPixelSize(R.dimen.uma_progress_bar_width),
            Gravity.CENTER,
        )

    init {
        isIndeterminate = true
        // indeterminateDrawable can be null, so the white tint is applied only when a drawable
        // exists.
        indeterminateDrawable?.color(Color.WHITE)
    }

    override fun onEvent(event: Int, data: EventBundle?) {
        when (event) {
            UmaPlayerEvents.CONTROLS_SHOW, UmaPlayerEvents.ERROR -> {
                unregisterFun(this)
            }
        }
    }
}
