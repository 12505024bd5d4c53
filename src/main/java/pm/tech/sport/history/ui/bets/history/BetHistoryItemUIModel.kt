/*
 * Holds the immutable data for one bet row in the history list. BetHistoryItemViewHolder.bind
 * reads isSingleBet and betStatus to choose the row's tap action. It uses cashoutModel for the
 * cashout button and divider, and passes the whole model to the info view.
 */
package pm.tech.sport.history.ui.bets.history

import androidx.annotation.DrawableRes
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.PlaceBetInfo
import pm.tech.sport.placement.ui.bets.betslip.view.BetType
import pm.tech.sport.placement.ui.bets.model.BetsInfoUiModel
import pm.tech.sport.placement.ui.bets.model.BetsUIOutcomeModel

/**
 * Members marked internal are visible only inside this module, such as to the view holder in the
 * same package.
 */
data class BetHistoryItemUIModel(
    val id: Int = 0,
    val betStatus: BetStatus,
    val betSum: Double = 0.0,
    val cashOutKey: String? = null,
    val isSingleBet: Boolean = false,
    val toolbarTitleText: String,
    internal val cashoutModel: CashoutUIModel? = null,
    internal val betOutcomeItems: List<BetsInfoUiModel> = emptyList(),
    internal val info: BetsUIOutcomeModel?,
    internal val placeBetInfo: PlaceBetInfo.MultiChoiceBet,
    internal val overAskData: OverAskUIData?,
    val isLive: Boolean? = null,
    @DrawableRes val marker: Int? = null,
    val betNumberInfo: String? = null,
    val betType: BetType? = null,
    val isListCompleted: Boolean
) : BetUiModel
