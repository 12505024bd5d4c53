/*
 * Shows a single line of header text for an outright event, taken from the model's headerTitle.
 * The layout is inflated in init, and the view fills its parent's width and wraps its height.
 */
package pm.tech.sport.common.ui.details.header.views.headers.content

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.tordedor.ui.R
import kotlinx.android.synthetic.main.outright_header_main_content_view.view.*
import pm.tech.sport.common.ui.details.header.models.OutrightHeaderMainContentUiModel

class OutrightHeaderMainContentView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.outright_header_main_content_view, this)
        // LayoutParams here resolves to ConstraintLayout.LayoutParams because the class extends
        // ConstraintLayout, while the sibling views use ViewGroup.LayoutParams; both give the same
        // width and height rules.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun bind(uiModel: OutrightHeaderMainContentUiModel) {
        tvInfo.text = uiModel.headerTitle
    }
}
