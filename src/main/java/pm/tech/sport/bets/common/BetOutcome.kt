/*
 * Describes one selected outcome in a bet, with its odd, event and market details, status flags
 * and the keys used to identify it.
 */
package pm.tech.sport.bets.common

import org.threeten.bp.LocalDateTime
import pm.tech.sport.common.oddview.OutcomeQuery
import pm.tech.sport.dfapi.api.entities.LineType
import pm.tech.sport.dfapi.api.entities.SelectionKey

/**
 * Data-class equality and hashing use all fifteen properties, so a change in odd or any flag
 * yields an unequal instance.
 */
data class BetOutcome(
    val odd: Double,
    val outcomeQuery: OutcomeQuery,
    val isFrozen: Boolean,
    val isRemoved: Boolean,
    val eventStartTime: LocalDateTime,
    val eventName: String,
    val marketName: String,
    val name: String,
    val id: Long,
    val eventId: String,
    val markToDelete: Boolean,
    val marketItemLineId: String,

    val selectionKey: SelectionKey,
    val sportKey: String,
    val lineType: LineType?
)
