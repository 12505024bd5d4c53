/*
 * Formats event start times for display. Day headers use localized labels for today and tomorrow,
 * and otherwise a weekday-and-date pattern that adds the year only outside the current year.
 */
package pm.tech.sport.common.formatter

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

import pm.tech.sport.common.R
import pm.tech.sport.common.ResourcesRepository

class TimeFormatter(private val resourcesRepository: ResourcesRepository) {

    private val eventFullFormat = DateTimeFormatter.ofPattern("dd.MM.yy, HH:mm")
    private val eventHeaderFormatNoYear = DateTimeFormatter.ofPattern("E, d MMMM")
    private val eventHeaderFormatWithYear = DateTimeFormatter.ofPattern("E, d MMMM yyyy")

    fun formatEventDay(startTime: LocalDateTime): String {
        // Only today and the next calendar day get labels; past days and later days fall through
        // to the pattern branches.
        val currentDate: LocalDate = LocalDate.now()
        return when (startTime.toLocalDate()) {
            currentDate -> resourcesRepository.getString(R.string.sport_today)
            currentDate.plusDays(1) -> resourcesRepository.getString(R.string.sport_tomorrow)
            else -> if (startTime.toLocalDate().year == currentDate.year) {
                eventHeaderFormatNoYear.format(startTime)
            } else {
                eventHeaderFormatWithYear.format(startTime)
            }
        }
    }

    /**
     * Two-digit day, month and year, followed by the time on a 24-hour clock.
     */
    fun formatEventTimeFull(startTime: LocalDateTime): String = eventFullFormat.format(startTime)
}
