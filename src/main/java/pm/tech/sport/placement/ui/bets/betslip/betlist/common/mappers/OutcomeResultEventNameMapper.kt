/*
 * Prefixes an event name with its formatted start time as "<time> <name>". The OutcomeItem
 * overload passes its fields to the epoch-second overload. That overload converts the time to a
 * LocalDateTime in the device's default zone, then hands it to the overload that calls
 * DateFormatter.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.common.mappers

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

import pm.tech.sport.bets_info.database.OutcomeItem
import pm.tech.sport.common.formatter.DateFormatter

class OutcomeResultEventNameMapper(
  private val dateFormatter: DateFormatter = DateFormatter()
) {

  fun mapToEventNameWithTime(
    outcome: OutcomeItem
  ): String {
    return mapToEventNameWithTime(outcome.eventStartTime, outcome.eventName)
  }

  fun mapToEventNameWithTime(
    eventStartTime: Long?,
    eventName: String
  ): String {
    // A null start time becomes epoch second 0, so the formatter gets the epoch in the system
    // zone, never null.
    val startEventTime = LocalDateTime.ofInstant(
      Instant.ofEpochSecond(eventStartTime ?: 0L),
      ZoneId.systemDefault()
    )
    return mapToEventNameWithTime(startEventTime, eventName)
  }

  fun mapToEventNameWithTime(startEventTime: LocalDateTime?, eventName: String): String {
    val formattedTime = dateFormatter.format(startEventTime)
    return "$formattedTime $eventName"
  }
}
