/*
 * Full-size overlay that turns touches into player notifications through GestureDetectorCompat.
 * Single taps, double taps and scrolls are sent to the optional manager with the touch x position,
 * and scrolls also carry the vertical distance. Fullscreen events update the stored status bar
 * height, and onScroll reads that height to drop scrolls that start inside the status bar area.
 */
package tech.galvatix.player.components.controlpanel

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.view.GestureDetectorCompat
import kotlin.jvm.JvmOverloads
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.pub.component.PlayerEventListener
import tech.galvatix.player.pub.component.VisualComponent
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.UmaPlayerEvents

/**
 * Component listens tap, double tap and scroll gestures and notifies [ComponentEventManager].
 */
class GestureComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
    manager: ComponentEventManager? = null,
) : FrameLayout(context, attrs, defStyleAttr), VisualComponent, PlayerEventListener {

    /**
     * Fullscreen on and off are the only player events this component asks for, and they are the
     * only ones onEvent acts on.
     */
    override val playerEvents: IntArray = intArrayOf(
        UmaPlayerEvents.FULLSCREEN_ON,
        UmaPlayerEvents.FULLSCREEN_OFF
    )

    /**
     * Zero outside fullscreen, so then no scroll is dropped for starting near the top.
     */
    private var statusBarHeight = 0

    /**
     * Reads the system dimen resource by name; a zero id means it was not found and the height
     * falls back to 0.
     */
    private fun getStatusBarHeight(): Int {
        val resId =
            resources.getIdentifier(STATUS_BAR_HEIGHT_PARAM, STATUS_BAR_HEIGHT_TIER, "android")
        return if (resId > 0) resources.getDimensionPixelSize(resId) else 0
    }

    override val frameLayoutParams
        get() = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

    @Suppress("MagicNumber")
    override fun onEvent(event: Int, data: EventBundle?) {
        when (event) {
            UmaPlayerEvents.FULLSCREEN_ON -> statusBarHeight = getStatusBarHeight()
            UmaPlayerEvents.FULLSCREEN_OFF -> statusBarHeight = 0
        }
    }

    private val defaultGestureListener = object : GestureDetector.SimpleOnGestureListener() {
        // Returning true here is what makes the detector consume the down event, so the later tap
        // and scroll callbacks get called.
        override fun onDown(event: MotionEvent): Boolean {
            return true
        }

        // Each notification is skipped when no manager was passed in.
        override fun onDoubleTap(event: MotionEvent): Boolean {
            manager?.notify(
                10012,
                EventBundle().apply {
                    put(14, event.x)
                }
            )
            return true
        }

        // Called only once the double-tap timeout has run out without a second tap, so a double
        // tap never reports a single tap as well.
        override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
            manager?.notify(
                10011,
                EventBundle().apply {
                    put(14, event.x)
                }
            )
            return true
        }

        override fun onScroll(
            event1: MotionEvent?,
            event2: MotionEvent,
            distanceX: Float,
            distanceY: Float,
        ): Boolean {
            // Prevent scroll when swiping from the notification panel
            if (event1 != null && event1.y > statusBarHeight) {
                // Example: in fullscreen with a 63 px status bar, a scroll starting at y 40 is
                // ignored, while one starting at y 100 is reported.
                manager?.notify(
                    10025,
                    EventBundle().apply {
                        put(13, distanceY)
                        put(14, event2?.x)
                    }
                )
            }
            // The base listener's result is returned whether or not a notification was sent.
            return super.onScroll(event1, event2, distanceX, distanceY)
        }

        // Flings are consumed and never reported.
        override fun onFling(
            event1: MotionEvent?,
            event2: MotionEvent,
            velocityX: Float,
            velocityY: Float,
        ): Boolean {
            return true
        }
    }

    init {
        // Each touch is passed to the detector, and the listener returns the detector's result as
        // its own.
        val gestureDetector = GestureDetectorCompat(context, defaultGestureListener)
        setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
        private const val STATUS_BAR_HEIGHT_PARAM = "status_bar_height"
        private const val STATUS_BAR_HEIGHT_TIER = "dimen"
    }
}
