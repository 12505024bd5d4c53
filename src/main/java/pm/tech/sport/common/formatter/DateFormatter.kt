/*
 * Formats date-times as short text and drops the year when it is the current year; null input
 * yields null. There are two styles: numeric day and month, or the day with the locale's
 * abbreviated month name.
 */
package pm.tech.sport.common.formatter

import java.util.Calendar
import java.util.Locale
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class DateFormatter(locale: Locale = Locale.getDefault()) {

    private val currentYearFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM, HH:mm", locale)
    private val otherYearFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yy, HH:mm", locale)

    private val currentYearFormatWithMonth: DateTimeFormatter = DateTimeFormatter.ofPattern("dd MMM HH:mm", locale)
    private val otherYearFormatWithMonth: DateTimeFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy, HH:mm", locale)

    /**
     * Reads the current year from a fresh Calendar in the default time zone on every call, so the
     * chosen format changes at the turn of the year.
     */
    private fun isCurrentYear(date: LocalDateTime): Boolean = Calendar.getInstance()[Calendar.YEAR] == date.year

    fun format(date: LocalDateTime?): String? = when {
        date == null -> null
        isCurrentYear(date) -> currentYearFormat.format(date)
        else -> otherYearFormat.format(date)
    }

    fun formatWithMonthName(date: LocalDateTime?): String? = when {
        date == null -> null
        isCurrentYear(date) -> currentYearFormatWithMonth.format(date)
        else -> otherYearFormatWithMonth.format(date)
    }
}
