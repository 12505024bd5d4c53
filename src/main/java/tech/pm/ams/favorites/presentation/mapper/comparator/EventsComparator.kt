/*
 * Orders line events by start time, earliest first, and breaks ties by name, so null events and
 * events without a start time come after all timed ones.
 */
package tech.pm.ams.favorites.presentation.mapper.comparator

import java.util.Comparator

import javax.inject.Inject

import org.threeten.bp.LocalDateTime

import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent

class EventsComparator @Inject constructor() : Comparator<LineEvent?> {

    override fun compare(o1: LineEvent?, o2: LineEvent?): Int {
        // A missing event or time counts as LocalDateTime.MAX, so null against an 18:00 event
        // returns 1.
        val event1Time = o1?.eventData?.startTime ?: LocalDateTime.MAX
        val event2Time = o2?.eventData?.startTime ?: LocalDateTime.MAX
        val event1Name = o1?.name.orEmpty()
        val event2Name = o2?.name.orEmpty()

        return when {
            event1Time > event2Time -> 1
            event1Time < event2Time -> -1
            else -> event1Name.compareTo(event2Name)
        }
    }
}
