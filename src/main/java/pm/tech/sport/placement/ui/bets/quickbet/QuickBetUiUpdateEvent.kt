/*
 * Models the quick bet panel as one of three UI states: an editable form, a placement in progress,
 * or a failed placement. The editable state bundles every model the panel needs to redraw at once,
 * and QuickBetMapper.map builds it.
 */
package pm.tech.sport.placement.ui.bets.quickbet

import pm.tech.sport.goldbet.ui.GoldBetUiModel
import pm.tech.sport.placement.ui.bets.PlaceBetDialogError
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.mappers.TaxInfoUiModel
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.AmountUiModel
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.BetslipItemUiModel
import pm.tech.sport.placement.ui.bets.quickbet.view.PlaceBetButtonUiModel

sealed class QuickBetUiUpdateEvent {
    /**
     * Carries a full snapshot rather than a diff, so each emission can replace the whole panel;
     * taxInfo and goldBetUiModel are null when not shown.
     */
    data class EditableState(
        val outcomeInfo: BetslipItemUiModel.Outcome,
        val placeBetButtonUiModel: PlaceBetButtonUiModel,
        val betAmountUiModel: AmountUiModel,
        val taxInfo: TaxInfoUiModel?,
        val isRemoved: Boolean,
        val goldBetUiModel: GoldBetUiModel?,
        val isFreeBet: Boolean,
        val buttonColor: Int,
    ) : QuickBetUiUpdateEvent()

    object InProgress : QuickBetUiUpdateEvent()
    /**
     * Wraps the dialog error to show after a failed placement.
     */
    data class BetPlaceError(val error: PlaceBetDialogError) : QuickBetUiUpdateEvent()
}
