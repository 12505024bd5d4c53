/*
 * A linear layout manager, never reversed, whose smooth scrolling runs at a fixed pace set here
 * instead of the scroller's default speed.
 */
package pm.tech.sport.common.ui.details.header.views.headers.content

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SpeedyLinearLayoutManager(
    context: Context,
    orientation: Int
) : LinearLayoutManager(
    context,
    orientation,
    false
) {

    companion object {

        /**
         * Time to scroll one inch of screen; larger values scroll slower.
         */
        private const val MILLISECONDS_PER_INCH = 500f
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        val linearSmoothScroller =
            object : LinearSmoothScroller(recyclerView.context) {

                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    // Milliseconds per pixel equal milliseconds per inch divided by pixels per
                    // inch. At 480 dpi that is 500 / 480 ≈ 1.04 ms per pixel, so 480 px take about
                    // 500 ms.
                    return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
                }
            }
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }
}
