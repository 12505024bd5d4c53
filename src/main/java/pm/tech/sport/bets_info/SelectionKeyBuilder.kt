/*
 * Copies the selection fields of a stored OutcomeItem into a SelectionKey.
 */
package pm.tech.sport.bets_info

import pm.tech.sport.bets_info.database.OutcomeItem
import pm.tech.sport.dfapi.api.entities.SelectionKey

class SelectionKeyBuilder {
    /**
     * Arguments are positional, so their order must match SelectionKey's constructor.
     */
    fun buildSelectionKey(outcome: OutcomeItem): SelectionKey =
        SelectionKey(
            outcome.marketType,
            outcome.marketItemValues,
            outcome.period,
            outcome.tradingType,
            outcome.outcomeType,
            outcome.outcomeValues,
            outcome.subPeriod,
        )
}
