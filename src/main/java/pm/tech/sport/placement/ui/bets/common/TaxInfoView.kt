/*
 * Shows tax and earnings sums from a TaxInfoUiModel in an inflated layout, and collapses the whole
 * view to GONE when no model is given.
 */
package pm.tech.sport.placement.ui.bets.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import pm.tech.sport.bets.R
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.mappers.TaxInfoUiModel

class TaxInfoView  @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_tax_info, this)
        // Full width and content height apply unless the parent supplies other layout params when
        // adding the view.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun setup(uiModel: TaxInfoUiModel?) {
        // Visibility is set before the null return, so a null model hides the view but leaves the
        // old texts in place.
        visibility = if (uiModel == null) View.GONE else View.VISIBLE

        if (uiModel == null) return

        findViewById<TextView>(R.id.tvTaxSum).text = uiModel.taxSum
        findViewById<TextView>(R.id.tvEarningsSum).text = uiModel.earningsSum
    }
}
