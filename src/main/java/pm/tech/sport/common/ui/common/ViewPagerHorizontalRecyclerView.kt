/*
 * RecyclerView that keeps its parent from intercepting touches while a drag is in progress, then
 * lifts that block when the gesture ends.
 */
package pm.tech.sport.common.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class ViewPagerHorizontalRecyclerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    // prevent ViewPager to cancel scroll event
    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        if (parent != null) {
            when (e?.action) {
                // ViewGroup passes this request up to its own ancestors, so outer scrolling
                // containers are held back too.
                MotionEvent.ACTION_MOVE -> parent.requestDisallowInterceptTouchEvent(true)
                // Clearing it on up or cancel lets the parent intercept touches again once the
                // drag ends.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Whether this list itself intercepts is still left to RecyclerView; only the parent's
        // handling is changed.
        return super.onInterceptTouchEvent(e)
    }
}
