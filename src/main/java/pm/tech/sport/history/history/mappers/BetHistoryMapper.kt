/*
 * Turns a REST bet history record into the BetHistory model, deriving the cashout sum and state
 * flags and mapping each nested selection through BetItemMapper. mapFromItem is the only public
 * method; the private helpers compute the cashout sum and convert dates, and no state is kept
 * between calls.
 */
package pm.tech.sport.history.history.mappers

import java.util.Date
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import pm.tech.sport.history.history.BetHistory
import pm.tech.sport.history.history.repositories.BetKind
import pm.tech.sport.history.history.repositories.BetState
import pm.tech.sport.history.history.rest.dto.BetHistoryItem

class BetHistoryMapper(
    private val betItemMapper: BetItemMapper = BetItemMapper()
) {

    /**
     * Uses coefficient times stake when both a cashout key and a coefficient exist, e.g. 0.85 *
     * 200.0 = 170.0; otherwise it falls back to the reported cashout amount, or 0.0 if that is
     * absent.
     */
    private fun getCashoutSum(item: BetHistoryItem, betSum: Double): Double {
        val cashOutKey = item.cashOutKey
        val cashOutCoefficient = item.cashOutCoefficient

        return when {
            cashOutKey.isNullOrEmpty() || cashOutCoefficient == null -> item.cashOutAmount ?: 0.0
            else -> cashOutCoefficient * betSum
        }
    }

    /**
     * Reads the date as epoch milliseconds and shifts it into the device's default time zone; a
     * null date yields null.
     */
    private fun getLocalDateTimeFromDate(date: Date?): LocalDateTime? {
        return date?.let {
            val instant = Instant.ofEpochMilli(it.time)
            LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
        }
    }

    private fun isCashoutAvailable(betState: BetState, cashoutSum: Double): Boolean {
        return betState == BetState.NON_CALCULATED && cashoutSum > 0
    }

    fun mapFromItem(item: BetHistoryItem): BetHistory {
        // valueOf throws IllegalArgumentException when the string matches no constant;
        // requireNotNull likewise throws for a missing stake, id or creation date.
        val betState = BetState.valueOf(item.betState)
        val betKind = BetKind.valueOf(item.betKind)
        val betSum = requireNotNull(item.betSum)
        val cashoutSum = getCashoutSum(item, betSum)

        // Cashout availability checks only that an amount was sent and the bet is unsettled, not
        // the computed sum; a sum of 170.5 leaves a 0.5 remainder, so it counts as decimal.
        // Missing selections become an empty list.
        return BetHistory(
            id = requireNotNull(item.id).toInt(),
            cashOutKey = item.cashOutKey,
            betKind = betKind,
            betState = betState,
            createdDate = requireNotNull(getLocalDateTimeFromDate(item.createdOn)),
            betSum = betSum,
            odd = item.odd ?: 0.0,
            isBetCalculated = betState != BetState.NON_CALCULATED,
            isBetLost = betState == BetState.LOST,
            isSystem = betKind == BetKind.SYSTEM,
            isExpress = betKind == BetKind.EXPRESS,
            isCashouted = item.isCashOut == true,
            isCashoutInProgress = item.isCashoutInProgress,
            // true when the cashout sum has a fractional part
            isCashoutDecimal = cashoutSum % 1.0 != 0.0,
            isCashoutAvailable = item.cashOutAmount != null && betState == BetState.NON_CALCULATED,
            profit = item.profit,
            denominator = item.denominator,
            cashOutPerformedCoefficient = item.cashOutPerformedCoefficient,
            cashOutCoefficient = item.cashOutCoefficient,
            cashOutSum = cashoutSum,
            betItems = item.betItems?.map { betItemMapper.mapFromItem(it) }.orEmpty(),
            isFreeBet = item.isFreeBet,
            isLive = item.isLive,
            overAskStatus = item.overAskInfo?.status

        )
    }
}
