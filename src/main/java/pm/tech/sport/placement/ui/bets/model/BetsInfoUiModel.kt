/*
 * Closed set of list row types for bets: an outcome row, a header row with a multi-choice bet and
 * optional cashout and over-ask data, and a divider spacer, all Serializable.
 */
package pm.tech.sport.placement.ui.bets.model

import java.io.Serializable
import pm.tech.sport.history.ui.bets.history.CashoutUIModel
import pm.tech.sport.history.ui.bets.history.OverAskUIData
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.PlaceBetInfo

sealed class BetsInfoUiModel : Serializable {

    data class BetsUiOutcomeInfo(val outcomeInfo: BetsUIOutcomeModel) : BetsInfoUiModel()

    data class BetsUiHeader(
        val headerInfo: PlaceBetInfo.MultiChoiceBet,
        val cashoutUiModel: CashoutUIModel?,
        val overAskData: OverAskUIData?
    ) : BetsInfoUiModel()

    /**
     * One shared instance, since a divider holds no data.
     */
    object BetsUiDividerSpace : BetsInfoUiModel()
}
