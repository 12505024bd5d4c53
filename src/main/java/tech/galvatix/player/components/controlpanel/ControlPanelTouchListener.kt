/*
 * Touch listener that forwards press and release to a callback and also reports a single click
 * when down and up are less than 200 ms apart by wall-clock time.
 */
package tech.galvatix.player.components.controlpanel

import android.view.MotionEvent
import android.view.View

internal class ControlPanelTouchListener(private val touchListener: TouchCallback) : View.OnTouchListener {

    private var downTime = 0L
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                touchListener.onActionDown()
                downTime = System.currentTimeMillis()
            }

            MotionEvent.ACTION_UP -> {
                touchListener.onActionUp()
                // Example: down at 1000 ms and up at 1150 ms gives 150, under 200, so a click
                // fires; at 1250 ms the gap is 250 and no click is reported.
                if (System.currentTimeMillis() - downTime < CLICK_MSEC_DIF) {
                    touchListener.onSingleClick()
                }
            }
        }
        // Returns true for every event, including null and other actions, so the view keeps
        // getting the rest of the gesture.
        return true
    }

    interface TouchCallback {
        fun onSingleClick()
        fun onActionDown()
        fun onActionUp()
    }

    companion object {
        private const val CLICK_MSEC_DIF = 200
    }
}
