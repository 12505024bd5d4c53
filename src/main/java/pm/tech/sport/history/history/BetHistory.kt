/*
 * Holds one bet's history record as immutable data: its kind and state, creation time, stake and
 * odds, outcome flags, cash-out flags and amounts, and its bet items. Because it extends
 * BetHistoryData, it shares one sealed type with the loading, paging and error markers.
 */
package pm.tech.sport.history.history

import org.threeten.bp.LocalDateTime
import pm.tech.sport.cashout.LocalCashOutStatus
import pm.tech.sport.history.history.repositories.BetKind
import pm.tech.sport.history.history.repositories.BetState
import pm.tech.sport.overask.rest.data.OverAskStatus

/**
 * The last four parameters default to null or false, so callers may omit them.
 */
data class BetHistory(
    val id: Int,
    val cashOutKey: String?,
    val betKind: BetKind,
    val betState: BetState,
    val createdDate: LocalDateTime,
    val betSum: Double,
    val odd: Double,
    val isBetCalculated: Boolean,
    val isBetLost: Boolean,
    val isSystem: Boolean,
    val isExpress: Boolean,
    val isCashouted: Boolean,
    val isCashoutInProgress: Boolean,
    val isCashoutDecimal: Boolean,
    val isCashoutAvailable: Boolean,
    val profit: Double?,
    val denominator: Int?,
    val cashOutPerformedCoefficient: String?,
    val cashOutCoefficient: Double?,
    val cashOutSum: Double,
    val betItems: List<BetItem>,
    val isFreeBet : Boolean,
    val isLive: Boolean? = null,
    val overAskStatus: OverAskStatus? = null,
    val cashOutLocalStatus: LocalCashOutStatus? = null,
    val isListCompleted: Boolean = false

) : BetHistoryData()
