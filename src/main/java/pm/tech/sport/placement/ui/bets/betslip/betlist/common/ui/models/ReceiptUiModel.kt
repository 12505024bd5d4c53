/*
 * Closed set of row types for a placed-bet receipt list: single-bet rows, parlay and system
 * headers built from a multi-choice bet, a placed-time row and a stateless divider.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models

import java.io.Serializable

sealed class ReceiptUiModel: Serializable {
    data class SingleOutcome(val betInfo: PlaceBetInfo.SingleBet) : ReceiptUiModel()
    data class ResultOrdinaryUiModel(val betInfo: PlaceBetInfo.SingleBet) : ReceiptUiModel()
    data class ParlayHeader(val betInfo: PlaceBetInfo.MultiChoiceBet) : ReceiptUiModel()
    data class SystemHeader(val betInfo: PlaceBetInfo.MultiChoiceBet) : ReceiptUiModel()
    data class PlacedTime(val placedTime: String?) : ReceiptUiModel()
    object Divider: ReceiptUiModel()
}
