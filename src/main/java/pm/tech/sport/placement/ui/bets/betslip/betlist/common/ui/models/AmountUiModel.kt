/*
 * Describes how one bet amount input is displayed, including currency, hint, hot bet style and
 * enabled flags; amountInfo, betAmountText and backgroundColorRes are var, so they can be changed
 * after construction.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models

import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import pm.tech.sport.placement.hotbet.HotBetKey

/**
 * backgroundColorRes defaults to transparent when no colour resource is passed.
 */
data class AmountUiModel(
    val hotBetKey: HotBetKey,
    val currencyName: String,
    val isEnabled: Boolean,
    val isHotBetEnabled: Boolean,
    val isOverAskEnabled: Boolean,
    val betAmountHint: String,
    var amountInfo: AmountInfo,
    var betAmountText: String,
    @StyleRes val hotBetItemStyle: Int,
    @ColorRes var backgroundColorRes: Int = android.R.color.transparent
)
