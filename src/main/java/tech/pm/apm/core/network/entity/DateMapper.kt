/*
 * Parses a date string and moves it forward by the device time zone's raw UTC offset.
 */
package tech.pm.apm.core.network.entity

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

object DateMapper {
    fun mapToDate(date: String): DateTime {
        // rawOffset ignores daylight saving, so a zone at +2h always adds 7,200,000 ms.
        return DateTime.parse(date).plusMillis(DateTimeZone.getDefault().toTimeZone().rawOffset)
    }
}
