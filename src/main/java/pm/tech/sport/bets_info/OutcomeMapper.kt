/*
 * Converts between SingleOutcomeKey, stored OutcomeItem and OutcomeQuery. A query's selectionKey
 * is the string form of a SelectionKey built from the same market and outcome fields. Stored items
 * mark an absent subPeriod with a negative number, so both conversions out of OutcomeItem map a
 * negative subPeriod back to null.
 */
package pm.tech.sport.bets_info

import pm.tech.sport.bets_info.database.OutcomeItem
import pm.tech.sport.codegen.SingleOutcomeKey
import pm.tech.sport.common.oddview.OutcomeQuery
import pm.tech.sport.dfapi.api.entities.SelectionKey

class OutcomeMapper {

    /**
     * Copies the key's fields one to one, with no blank filtering and no subPeriod change.
     */
    fun mapToOutcomeQuery(outcomeKey: SingleOutcomeKey): OutcomeQuery =
        OutcomeQuery(
            eventId = outcomeKey.eventId,
            selectionKey = SelectionKey(
                marketType = outcomeKey.marketType,
                marketItemParams = outcomeKey.values,
                marketPeriod = outcomeKey.period,
                marketTradingType = outcomeKey.resultKind,
                outcomeType = outcomeKey.outcomeType,
                outcomeValues = outcomeKey.outcomeValues,
                marketSubPeriod = outcomeKey.subPeriod
            ).toString()
        )

    fun mapToSingleOutcomeKey(outcomeItems: List<OutcomeItem>): List<SingleOutcomeKey> =
        outcomeItems.map {
            // Blank market and outcome values are dropped here, unlike in the OutcomeItem to query
            // mapping. For example, subPeriod -1 and values ["1.5", ""] become null and ["1.5"].
            SingleOutcomeKey(
                eventId = it.eventId,
                resultKind = it.tradingType,
                marketType = it.marketType,
                period = it.period,
                subPeriod = it.subPeriod.takeIf { subPeriod -> subPeriod >= 0 },
                values = it.marketItemValues.filter { i -> i.isNotBlank() },
                outcomeType = it.outcomeType,
                outcomeValues = it.outcomeValues.filter { i -> i.isNotBlank() }
            )
        }

    /**
     * Passes the stored fields as they are, with no filtering of blanks; a subPeriod of -1 becomes null.
     */
    fun mapToOutcomeQuery(outcomeItem: OutcomeItem): OutcomeQuery =
        OutcomeQuery(
            eventId = outcomeItem.eventId,
            selectionKey = SelectionKey(
                marketType = outcomeItem.marketType,
                marketItemParams = outcomeItem.marketItemValues,
                marketPeriod = outcomeItem.period,
                marketTradingType = outcomeItem.tradingType,
                outcomeType = outcomeItem.outcomeType,
                outcomeValues = outcomeItem.outcomeValues,
                marketSubPeriod = outcomeItem.subPeriod.takeIf { subPeriod -> subPeriod >= 0 }
            ).toString()
        )
}
