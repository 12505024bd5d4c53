/*
 * Holds one selection of a bet history entry: display text, state, event type, odd and start time.
 */
package pm.tech.sport.history.history

import org.threeten.bp.LocalDateTime
import pm.tech.sport.history.history.repositories.BetState
import pm.tech.sport.history.history.repositories.EventType

/**
 * Both list fields default to null and carry the separate names behind the joined display strings.
 */
data class BetItem(
    val marketName: String?,
    val competitorsName: String?,
    val eventName: String?,
    val sportKind: String?,
    val outcomeName: String?,
    val gameStart: LocalDateTime?,
    val result: String?,
    val betState: BetState,
    val betType: EventType,
    val odd: Double?,
    val eventId: String?,
    val competitorsNameList: List<String>? = null,
    val eventNameArray: List<String>? = null
)
