/*
 * Tab-like view that inflates its own layout into this frame and exposes the inner label's text
 * and an active flag that restyles that label.
 */
package pm.tech.sport.common.ui.common

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.tordedor.ui.R
import kotlinx.android.synthetic.main.view_filter_tab.view.*

class FilterTabView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var isActive = false
        set(value) {
            field = value
            tvText.isSelected = value
            tvText.setTypeface(Typeface.SANS_SERIF, if (value) Typeface.BOLD else Typeface.SANS_SERIF.style)
        }

    var text: String
        get() = tvText.text.toString()
        set(value) {
            tvText.text = value
        }

    init {
        // Inflation must come first because the isActive setter reaches tvText, which exists only
        // after the layout is attached.
        View.inflate(context, R.layout.view_filter_tab, this)
        // A property initializer skips the setter, so this call applies the inactive style
        // explicitly.
        isActive = false
    }
}
