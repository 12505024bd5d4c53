/*
 * Routes betslip events to the outcome repository. Only a DeleteOutcomeState event has an effect:
 * it deletes the outcome with its id and records analytics. Every other event is ignored.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.common

import pm.tech.sport.bets_info.OutcomeRepository
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.viewholders.CommonBetslipEvent

class DeleteOutcomeController(
    private val outcomeRepository: OutcomeRepository
) : IDeleteOutcomeController {
    override fun handleEvent(commonBetslipEvent: CommonBetslipEvent) {
        when (commonBetslipEvent) {
            is CommonBetslipEvent.DeleteOutcomeState -> {
                outcomeRepository.deleteOutcomeWithAnalytics(commonBetslipEvent.id)
            }
            else -> Unit
        }
    }
}
