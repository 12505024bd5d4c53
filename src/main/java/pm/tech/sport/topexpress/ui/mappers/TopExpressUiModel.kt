/*
 * The sealed set of row kinds a top express list can show, so a when over TopExpressUiModel can
 * cover each kind without an else branch.
 */
package pm.tech.sport.topexpress.ui.mappers

import pm.tech.sport.bets_info.database.OutcomeItem
import pm.tech.sport.placement.ui.bets.model.BetsUIOutcomeModel
import pm.tech.sport.placement.ui.bets.quickbet.view.PlaceBetButtonUiModel

sealed class TopExpressUiModel {
    data class SimpleHeader(val title: String) : TopExpressUiModel()
    data class HeaderWithBetCount(val title: String, val subTitle: String) : TopExpressUiModel()
    data class Outcome(val outcome: BetsUIOutcomeModel) : TopExpressUiModel()
    data class OverallCoefficient(val overallCoefficient: String) : TopExpressUiModel()
    /**
     * Carries the raw outcome items, the button's display model and a position value, so a handler
     * has everything from this row.
     */
    data class AddToBetSlipButton(val outcomes: List<OutcomeItem>,
                                  val uiModel: PlaceBetButtonUiModel,
                                  val position: Long): TopExpressUiModel()
    object Divider : TopExpressUiModel()
}
