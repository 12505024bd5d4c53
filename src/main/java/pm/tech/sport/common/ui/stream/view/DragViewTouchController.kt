/*
 * Lets one finger drag a view inside a parent by changing its translation. Each move adds the raw
 * screen delta since the previous event, and each axis moves only if the view would stay strictly
 * inside the parent's bounds.
 */
package pm.tech.sport.common.ui.stream.view

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

class DragViewTouchController(
    private val parentView: View
) : View.OnTouchListener {

    private var firstX = 0
    private var firstY = 0
    private var lastX = 0
    private var lastY = 0

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX.toInt()
                lastY = event.rawY.toInt()

                firstX = lastX
                firstY = lastY
            }

            MotionEvent.ACTION_MOVE -> {
                // Delta from the previous event: lastX 100 and rawX 112 give offsetX 12. The last
                // position is updated even when the move is rejected, so a blocked drag does not
                // build up.
                val offsetX = event.rawX.toInt() - lastX
                val offsetY = event.rawY.toInt() - lastY

                lastX = event.rawX.toInt()
                lastY = event.rawY.toInt()

                // Multi-touch moves only update the last position.
                if (event.pointerCount == 1) {

                    // Move only while the view stays fully inside the parent
                    if (view.translationX + offsetX > 0 && view.translationX + offsetX + view.width < parentView.width) {
                        view.translationX = view.translationX + offsetX
                    }

                    if (view.translationY + offsetY > 0 && view.translationY + offsetY + view.height < parentView.height) {
                        view.translationY = view.translationY + offsetY
                    }

                }
            }

        }
        // Consumes every event, so the view's own onTouchEvent does not receive them.
        return true
    }

}
