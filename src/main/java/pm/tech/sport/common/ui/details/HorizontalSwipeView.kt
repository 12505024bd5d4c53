/*
 * Detects horizontal swipes over its children and reports them through two callbacks. On down,
 * onInterceptTouchEvent records the start point, then takes over the gesture once horizontal
 * travel passes the threshold while vertical travel stays small. On release, onTouchEvent measures
 * the whole gesture from that shared start point and fires a callback by direction.
 */
package pm.tech.sport.common.ui.details

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.abs

class HorizontalSwipeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set only on ACTION_DOWN during interception; both handlers measure from this point.
     */
    private var xStart = 0F
    private var yStart = 0F

    private companion object {
        @Deprecated("should depend on screen size and density")
        const val MIN_HORIZONTAL_DISTANCE = 150

        @Deprecated("should depend on screen size and density")
        const val MAX_VERTICAL_DISTANCE = 200
    }

    var onSwipeRight = {}
    var onSwipeLeft = {}

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                xStart = event.x
                yStart = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                if (abs(event.y - yStart) > MAX_VERTICAL_DISTANCE) return false

                if (abs(event.x - xStart) > MIN_HORIZONTAL_DISTANCE) {
                    return true
                }
            }
        }

        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                val xDelta = event.x - xStart
                val yDelta = event.y - yStart
                if (abs(yDelta) > MAX_VERTICAL_DISTANCE) return false

                // Example: start x 100 and release x 300 give xDelta 200, which is over 150, so
                // onSwipeLeft runs; a finger moving right fires the left callback.
                if (xDelta > MIN_HORIZONTAL_DISTANCE) {
                    onSwipeLeft.invoke()
                } else if (xDelta < -MIN_HORIZONTAL_DISTANCE) {
                    onSwipeRight.invoke()
                }
            }
        }

        // Returning true on every event keeps this view receiving the rest of the gesture, up to
        // ACTION_UP.
        return true
    }

}
