/*
 * Converts stored outcome rows into bet outcomes, one per row in the same order. The market and
 * outcome fields of each row build a selection key, which is kept on the result and, in string
 * form, joins the event id to make the odds query.
 */
package pm.tech.sport.placement

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import pm.tech.sport.bets.common.BetOutcome
import pm.tech.sport.bets_info.database.OutcomeItem
import pm.tech.sport.common.oddview.OutcomeQuery
import pm.tech.sport.dfapi.api.entities.LineType
import pm.tech.sport.dfapi.api.entities.SelectionKey

class OutcomeMapper {

    private fun outcomeOutcomeQuery(newOutcome: OutcomeItem, selectionKey: SelectionKey) =
        OutcomeQuery(newOutcome.eventId, selectionKey.toString())

    fun mapToBetOutcomes(
        outcomeItems: List<OutcomeItem>
    ): List<BetOutcome> = outcomeItems.map {
        val selectionKey = SelectionKey(
            it.marketType,
            it.marketItemValues,
            it.period,
            it.tradingType,
            it.outcomeType,
            it.outcomeValues,
            it.subPeriod
        )
        // The start time is read as epoch seconds and converted in the device's default zone. The
        // line type string must match a LineType constant name exactly, or valueOf throws
        // IllegalArgumentException and the whole mapping fails.
        BetOutcome(
            odd = it.odd,
            outcomeQuery = outcomeOutcomeQuery(it, selectionKey),
            isFrozen = it.isFrozen,
            isRemoved = it.isRemoved,
            eventStartTime = LocalDateTime.ofInstant(
                Instant.ofEpochSecond(it.eventStartTime),
                ZoneId.systemDefault()
            ),
            eventName = it.eventName,
            marketName = it.marketName,
            name = it.outcomeName,
            id = it.id,
            eventId = it.eventId,
            markToDelete = it.markToDelete,
            marketItemLineId = it.marketLineItemId,
            selectionKey = selectionKey,
            sportKey = it.sportKey,
            lineType = LineType.valueOf(it.lineType)
        )
    }
}
