/*
 * Validates parlay selections: no two outcomes may share both eventId and marketItemLineId, and
 * fewer than two outcomes is too few.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.parlay

import pm.tech.sport.bets.common.BetOutcome

class ComplexBetValidator {

    fun isAllOutcomesFromDiffEvents(outcomes: List<BetOutcome>): Boolean {
        return outcomes.map { isOutcomeHasConflict(outcomes, it) }.none { it }
    }

    /**
     * The filter counts outcome itself, so more than one match means a clash; an empty list
     * passes.
     */
    fun isOutcomeHasConflict(outcomes: List<BetOutcome>, outcome: BetOutcome): Boolean {
        return outcomes
            .filter { outcome.eventId == it.eventId && outcome.marketItemLineId == it.marketItemLineId }
            .size > 1
    }

    fun isLessThanNeededOutcomesAdded(outcomes: List<BetOutcome>): Boolean {
        return outcomes.size < MIN_OUTCOMES_COUNT_FOR_PARLAY
    }

    companion object {
        private const val MIN_OUTCOMES_COUNT_FOR_PARLAY = 2
    }
}
