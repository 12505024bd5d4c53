/*
 * Represents the bet slip as either a list of items with the place-bet button's state, or a single
 * placement error.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models

import pm.tech.sport.placement.ui.bets.PlaceBetDialogError

sealed class BetSlipUiModel {

    data class Data(
        val items: List<BetslipItemUiModel>,
        val isPlaceBetEnable: Boolean,
        val placeBetButtonColor: Int,
        val commonError: CommonError? = null
    ) : BetSlipUiModel()

    /**
     * outcomeId defaults to null and is var, so it can be set after the error is built.
     */
    data class Error(
        var outcomeId: Long? = null,
        val error: PlaceBetDialogError
    ) : BetSlipUiModel()
}
