package listeners

import android.os.SystemClock
import android.view.View
import com.tordedor.common.extensions.lastClickTime

/**
 * The click listener of View.setSafeOnClickListener: runs the action unless the last handled
 * safe click (of any view) was less than a second ago.
 */
class ClickListener(private val action: () -> Unit) : View.OnClickListener {

    override fun onClick(view: View?) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < SAFE_CLICK_INTERVAL_MS) return
        lastClickTime = now
        action()
    }

    private companion object {
        const val SAFE_CLICK_INTERVAL_MS = 1000L
    }
}
