/*
 * Turns the bet slip outcomes, the open tab and the system size into the toolbar title model: the
 * tab picks both the label string and the odd shown, while the count and, for a single outcome,
 * its name come straight from the list.
 */
package pm.tech.sport.placement.ui.bets.betslip.toolbar

import pm.tech.sport.bets.R
import pm.tech.sport.bets_info.database.OutcomeItem
import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.common.formatter.OddFormatter
import pm.tech.sport.placement.ui.bets.betslip.betlist.parlay.mappers.ParlayOddCalculator
import pm.tech.sport.placement.ui.bets.betslip.betlist.system.mappers.SystemOddCalculator
import pm.tech.sport.placement.ui.bets.betslip.view.BetType

class OutcomeBetslipToolbarMapper(
        private val oddFormatter: OddFormatter,
        private val parlayOddCalculator: ParlayOddCalculator,
        private val systemOddCalculator: SystemOddCalculator,
        private val resourcesRepository: ResourcesRepository
) {

    /**
     * A null or empty list, or a missing first odd, yields an empty string here rather than a
     * formatted value.
     */
    private fun getOddForOrdinary(outcomes: List<OutcomeItem>?): String =
            outcomes?.firstOrNull()?.odd?.let(oddFormatter::map).orEmpty()

    /**
     * A null list hands null straight to oddFormatter.map, unlike the single-bet case; otherwise
     * the odds of all outcomes go to the parlay calculator.
     */
    private fun getTotalOddForParlay(outcomes: List<OutcomeItem>?): String =
            outcomes?.let { nonNullOutcomes ->
                parlayOddCalculator.getTotalOdd(nonNullOutcomes.map(OutcomeItem::odd))
            }.let(oddFormatter::map)

    /**
     * Same pattern as the parlay total, with systemSize also handed to the calculator.
     */
    private fun getTotalOddForSystem(outcomes: List<OutcomeItem>?, systemSize: Int): String =
            outcomes?.let { nonNullOutcomes ->
                systemOddCalculator.getTotalOdd(nonNullOutcomes.map(OutcomeItem::odd), systemSize)
            }.let(oddFormatter::map)

    internal fun map(outcomes: List<OutcomeItem>?, openedTab: BetType?, size: Int): BetSlipTitleUiModel {

        // A null openedTab, or any value not listed, falls to else and leaves both odd and label
        // empty.
        val resodd = when (openedTab) {
            BetType.ORDINARY -> getOddForOrdinary(outcomes)
            BetType.PARLAY -> getTotalOddForParlay(outcomes)
            BetType.SYSTEM -> getTotalOddForSystem(outcomes, size)
            else -> ""
        }
        val resTxt = when (openedTab) {
            BetType.ORDINARY -> resourcesRepository.getString(R.string.betslip_single_bet)
            BetType.PARLAY -> resourcesRepository.getString(R.string.betslip_parlay)
            BetType.SYSTEM -> resourcesRepository.getString(R.string.system)
            else -> ""
        }
        // Only a slip with exactly one outcome shows its name; a null list gives count 0 and no
        // name.
        val txt = if (outcomes?.size == 1) outcomes.first().outcomeName else null

        return BetSlipTitleUiModel(outcomes?.size ?: 0, resTxt, resodd, txt)
    }
}
