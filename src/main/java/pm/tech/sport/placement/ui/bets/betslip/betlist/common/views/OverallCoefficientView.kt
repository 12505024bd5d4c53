/*
 * A vertical, full-width view that inflates its layout once and shows the total-odds string that
 * callers pass to update.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import kotlinx.android.synthetic.main.view_overall_coeficient.view.*
import pm.tech.sport.bets.R

internal class OverallCoefficientView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_overall_coeficient, this)
        // Setting the layout params here makes the view span its parent's width even when it is
        // created in code, though a parent can still replace them.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = LinearLayout.VERTICAL
    }

    fun update(coefficient: String) {
        tvTotalOdd.text = coefficient
    }
}
