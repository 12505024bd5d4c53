/*
 * Detects taps and scrolls on its own area and forwards them to an AdvertGestureListener. A
 * GestureDetectorCompat created in init gets every touch event through the touch listener.
 * Confirmed single taps call onSingleTap. Scrolls call onVerticalScroll with the vertical distance
 * since the last scroll event and the current x. In fullscreen, scrolls that start within the
 * status bar height from the top are not forwarded.
 */
package tech.galvatix.player.components.advert.presentation.ui.gesture

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.view.GestureDetectorCompat

/**
 * Class of [AdvertGestureView] view.
 * Contains basic logic of gestures for touch listener.
 *
 * @param context context.
 * @param attrs xml attrs.
 * @param defStyleAttr default style attribute.
 */
@SuppressLint("ClickableViewAccessibility")
public class AdvertGestureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private companion object {
        const val DEFAULT_OFFSET = 0
    }

    private var statusBarOffset: Int = DEFAULT_OFFSET

    private val statusBarHeight: Int
        get() {
            // Looks up the platform status bar dimension by name and gives 0 when that resource
            // does not exist.
            val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
        }

    /**
     * Set listener
     */
    public var listener: AdvertGestureListener? = null

    public var isFullscreen: Boolean = false
        set(value) {
            // The height is read only when the flag is set, not on each touch.
            statusBarOffset = if (value) statusBarHeight else DEFAULT_OFFSET
            field = value
        }

    init {
        val touchListener = object : GestureDetector.SimpleOnGestureListener() {
            override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                e1?.let {
                    // distanceY is positive when the finger moves up. A gesture is ignored when
                    // its down event is null or lies at or above the offset.
                    if (it.y > statusBarOffset) listener?.onVerticalScroll(distanceY, e2?.x)
                }
                return super.onScroll(e1, e2, distanceX, distanceY)
            }

            override fun onDown(event: MotionEvent): Boolean {
                // Returning true for the down event keeps the rest of the touch sequence coming to
                // this view; with false, scrolls and taps would never be detected.
                return true
            }

            override fun onFling(
            e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                return true
            }

            // Runs only after the double-tap timeout passes with no second tap, so each tap is
            // reported with that delay.
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                listener?.onSingleTap()
                return true
            }
        }

        val gestureDetector = GestureDetectorCompat(context, touchListener)
        setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
    }
}
