/*
 * Declares the one method through which betslip events reach outcome deletion handling.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.common

import pm.tech.sport.placement.ui.bets.betslip.betlist.common.viewholders.CommonBetslipEvent

interface IDeleteOutcomeController {

    fun handleEvent(commonBetslipEvent: CommonBetslipEvent)
}
