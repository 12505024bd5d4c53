/*
 * Turns an event's optional start time, sport and note into an EventTimeOverview for the event
 * list. Every public entry point takes these three values from either a LineEvent or EventDetails
 * and passes them to one private map. That map formats the start time once into a date string and
 * a time string, then chooses between a one-line esports form and the regular date/time form.
 */
package pm.tech.sport.common.ui.line.live.mappers

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import pm.tech.sport.common.Sports
import pm.tech.sport.common.ui.line.events.models.EventTimeOverview
import pm.tech.sport.common.ui.line.events.models.EventTimeOverviewOrientation
import pm.tech.sport.config.settings.config.markets.SportEntity
import pm.tech.sport.directfeed.kit.sports.details.entities.EventDetails
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent

internal class PrematchEventTimeMapper {

    /**
     * Gives the day of the month and an abbreviated month; the month text follows the formatter's
     * default locale.
     */
    private val topEventsDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd MMM")
    private val topEventsTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

    /**
     * Callers that pass no orientation get the horizontal layout, which is the only layout that
     * can produce the esports form.
     */
    fun map(event: LineEvent): EventTimeOverview {
        return map(
            event,
            EventTimeOverviewOrientation.HORIZONTAL_TIME
        )
    }

    internal fun map(
        eventDetails: EventDetails,
        orientation: EventTimeOverviewOrientation
    ): EventTimeOverview {
        return map(
            startAt = eventDetails.eventData.startTime,
            sport = eventDetails.sport,
            note = eventDetails.eventData.note,
            orientation = orientation,
        )
    }

    internal fun map(
        event: LineEvent,
        orientation: EventTimeOverviewOrientation
    ): EventTimeOverview {
        return map(
            startAt = event.eventData.startTime,
            sport = event.sport.data,
            note = event.eventData.note,
            orientation = orientation,
        )
    }

    private fun map(
        startAt: LocalDateTime?,
        sport: SportEntity,
        note: String?,
        orientation: EventTimeOverviewOrientation,
    ) : EventTimeOverview {
        // With no start time there is nothing to format, so None is returned whatever the sport or
        // orientation.
        startAt ?: return EventTimeOverview.None
        val date = topEventsDateFormatter.format(startAt)
        val time = topEventsTimeFormatter.format(startAt)

        return if (
            orientation == EventTimeOverviewOrientation.HORIZONTAL_TIME &&
            sport.id == Sports.E_SPORT.id
        ) {
            initHorizontalEsportEventTime(
                date = date,
                time = time,
                note = note,
            )
        } else {
            EventTimeOverview.Prematch(
                date = date,
                time = time,
                eventTimeOverviewOrientation = orientation,
                null,
            )
        }
    }

    private fun initHorizontalEsportEventTime(
        date: String,
        time: String,
        note: String?,
    ): EventTimeOverview {
        // Joins everything into one string: date "D", time "T" and note "N" give "D T /N", and a
        // null note gives just "D T".
        return EventTimeOverview.EsportPrematch(
            String.format("%s %s%s", date, time, note?.let { " /$it" } ?: ""),
            null,
        )
    }
}
