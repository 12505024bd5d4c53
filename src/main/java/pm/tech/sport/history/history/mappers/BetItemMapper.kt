/*
 * Converts one REST bet selection into a BetItem, joining name lists into display strings and
 * classifying the event by its statistics prefix.
 */
package pm.tech.sport.history.history.mappers

import java.util.Date
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import pm.tech.sport.history.history.BetItem
import pm.tech.sport.history.history.repositories.BetState
import pm.tech.sport.history.history.repositories.EventType
import pm.tech.sport.history.history.rest.dto.BetInfoItem

class BetItemMapper {

    companion object {
        /**
         * A statisticsPrefix equal to this value marks the selection as OUTRIGHT; any other value
         * gives DEFAULT.
         */
        private const val OUTRIGHT_EVENT_KIND = 106
    }

    private fun getBetType(item: BetInfoItem): EventType {
        return when (item.statisticsPrefix) {
            OUTRIGHT_EVENT_KIND -> EventType.OUTRIGHT
            else -> EventType.DEFAULT
        }
    }

    private fun getLocalDateTimeFromDate(date: Date?): LocalDateTime? {
        return date?.let {
            val instant = Instant.ofEpochMilli(it.time)
            LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
        }
    }

    fun mapFromItem(item: BetInfoItem): BetItem {
        // "Total,Over" becomes "Total, Over"; event names drop null or empty entries and join with
        // " - ", so ["A", "", "B"] gives "A - B", while competitor names join with a bare hyphen.
        // A list emptied by filtering yields an empty string, not null.
        val marketName = item.marketName?.replace(",", ", ")
        val eventName = item.eventName?.filterNot { it.isNullOrEmpty() }?.joinToString(" - ")
        val competitorsName = item.competitorNames?.filter { it.isNotEmpty() }?.joinToString("-")

        // State lookup throws on an unknown name; the competitor list is kept filtered, while the
        // event name list is passed through unfiltered.
        return BetItem(
            marketName = marketName,
            competitorsName = competitorsName,
            eventName = eventName,
            outcomeName = item.outcomeName,
            sportKind = item.sportKind,
            result = item.result,
            gameStart = getLocalDateTimeFromDate(item.gameStart),
            betType = getBetType(item),
            odd = item.odd,
            betState = BetState.valueOf(item.state),
            eventId = item.eventId,
            competitorsNameList = item.competitorNames?.filter { it.isNotEmpty() },
            eventNameArray = item.eventName
        )
    }
}
