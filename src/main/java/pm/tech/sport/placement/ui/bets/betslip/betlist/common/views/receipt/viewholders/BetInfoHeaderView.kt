/*
 * Draws a bet info header: it inflates its layout into itself on creation, and setup fills the
 * stake, bet type, odd and profit texts from a PlaceBetInfo.MultiChoiceBet, each with its color
 * through bindWithColor. Setup also wires the cash-out button. The button's state comes from an
 * optional CashoutUIModel, and its clicks go to the caller's callback, so the caller decides what
 * a cash-out does.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.common.views.receipt.viewholders

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.tordedor.pmcommon.ui.setSafeOnClickListener

import pm.tech.sport.bets.R
import pm.tech.sport.history.ui.bets.bindWithColor
import pm.tech.sport.history.ui.bets.history.CashoutUIModel
import pm.tech.sport.history.ui.bets.history.TextUIModel
import pm.tech.sport.history.ui.bets.history.views.CashoutButtonView
import pm.tech.sport.history.ui.bets.history.views.FreeBetLabelView
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.PlaceBetInfo

internal class BetInfoHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        ViewGroup.inflate(context, R.layout.bet_info_header_base_item, this)
    }

    internal fun setup(
        info: PlaceBetInfo.MultiChoiceBet,
        cashoutUIModel: CashoutUIModel?,
        onCashOutClick: () -> Unit
    ) {
        findViewById<TextView>(R.id.tvSumStakeTitle).bindWithColor(info.stake)
        findViewById<TextView>(R.id.tvSumStakeValue).bindWithColor(info.amount)
        findViewById<TextView>(R.id.tvBetType).bindWithColor(info.betType)
        findViewById<TextView>(R.id.tvBetDescription).bindWithColor(info.odd)
        findViewById<TextView>(R.id.tvProfitHeader).bindWithColor(info.profitTitle)
        // When there is no profitValue, the field gets an empty text in textColorBlack instead of
        // being skipped.
        findViewById<TextView>(R.id.tvProfitValueHeader).bindWithColor(
            info.profitValue ?: TextUIModel(text = "", colorRes = R.color.textColorBlack)
        )
        findViewById<FreeBetLabelView>(R.id.freeBetLabel).init(info.freeBetLabelColor)
        // divider1 shows only when a cash-out model is given. The button still gets init with the
        // model, which may be null, and it still gets a click listener.
        findViewById<View>(R.id.divider1).isVisible = cashoutUIModel != null
        findViewById<CashoutButtonView>(R.id.cashoutButton).apply {
            init(cashoutUIModel)
            setSafeOnClickListener { onCashOutClick() }
        }
    }
}
