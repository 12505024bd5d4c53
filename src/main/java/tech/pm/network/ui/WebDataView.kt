/*
 * A plain FrameLayout that fulfils the DataView<String> contract but ignores whatever string is
 * bound, so bind never changes the view.
 */
package tech.pm.network.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tordedor.pmcommon.ui.DataView

class WebDataView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DataView<String> {

    override fun bind(data: String) {
        // Nothing to bind.
    }
}
