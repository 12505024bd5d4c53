/*
 * Shows a single text message from an inflated layout. The view tree is built once in init, and
 * callers then supply the message through setEmptyFilterText.
 */
package pm.tech.sport.common.ui.line.timefilters

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tordedor.ui.R

class EmptyFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.view_empty_filter, this)
    }

    fun setEmptyFilterText(message: String) {
        // Looks the TextView up on every call instead of caching it.
        findViewById<TextView>(R.id.tvNoEventsText).text = message
    }
}
