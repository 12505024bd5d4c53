/*
 * Converts joda-time dates to and from strings in three patterns: the request form "yyyy-MM-dd",
 * the display form "dd MMM yyyy" and the payment-history form with seconds. The string parsers
 * return null instead of throwing on null, empty or malformed input. The remaining helpers shift a
 * notification start time forward by one day when it is not in the future, and build today's time
 * from an hour and minute text.
 */
package com.tordedor.utils

import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

const val REQUEST_DATE_PATTERN = "yyyy-MM-dd"
const val STRING_DATE_PATTERN = "dd MMM yyyy"
const val PAYMENT_HISTORY_DATE_PATTERN = "dd MMM yyyy, HH:mm:ss"

private val requestDateFormatter = DateTimeFormat.forPattern(REQUEST_DATE_PATTERN)
private val appDateTimeFormatter: DateTimeFormatter by lazy {
    DateTimeFormat.forPattern(STRING_DATE_PATTERN).withLocale(Locale.getDefault())
}
val justDateFormatter: DateTimeFormatter by lazy {
    DateTimeFormat.forPattern("dd.MM.yyyy").withLocale(Locale.getDefault()).withZone(DateTimeZone.getDefault())
}
val justTimeFormatter: DateTimeFormatter by lazy {
    DateTimeFormat.forPattern("HH:mm").withLocale(Locale.getDefault()).withZone(DateTimeZone.getDefault())
}

fun checkDateForPlannedNotificationWork(startDataTime: DateTime): DateTime {
    // A time equal to or before now gets exactly one day added. For example, 09:00 today, checked
    // at 10:00, becomes 09:00 tomorrow.
    return if (startDataTime.isAfterNow) startDataTime else nextDayDataTime(startDataTime)
}

fun formatPaymentTransactionDate(date: DateTime?): String {
    return if (date == null) {
        ""
    } else {
        DateTimeFormat.forPattern(PAYMENT_HISTORY_DATE_PATTERN).withLocale(Locale.getDefault()).print(date)
    }
}

fun nextDayDataTime(dataTime: DateTime): DateTime = dataTime.plusDays(1)

fun parseAppDateStringToRequestDateString(appDateString: String?): String? {
    if (appDateString.isNullOrEmpty()) return null
    return try {
        // For example, "05 Mar 2024" becomes "2024-03-05". The month name is read in the default
        // locale, and any parse failure yields null.
        LocalDate.parse(appDateString, appDateTimeFormatter).toString(requestDateFormatter)
    } catch (e: Exception) {
        null
    }
}

fun parseDateToAppDateString(date: LocalDate) = date.toString(STRING_DATE_PATTERN)

//15:00 text hours from minutes pattern
fun parseIntoDataTimeByHoursAndMinutes(dateText: String, dateDelimiter: String, regex: String = ".*"): DateTime? {
    val pattern = Regex(regex)
    if (!pattern.matches(dateText)) {
        return null
    }
    // The regex is the only input check, and the default ".*" accepts everything. Callers must
    // make sure the text splits into at least two integer parts, or toInt or indexing throws.
    val resultInput = dateText.split(dateDelimiter).map { it.toInt() }
    val hour = resultInput[0]
    val minute = resultInput[1]
    // For example, "15:00" with ":" gives today at 15:00:00 in the default zone. setCopy throws if
    // the hour is outside 0–23 or the minute outside 0–59.
    return LocalDateTime.now()
        .hourOfDay().setCopy(hour)
        .minuteOfHour().setCopy(minute)
        .secondOfMinute().setCopy(0)
        .toDateTime()
}

fun parseRequestDateStringToAppDateString(requestDateString: String?): String? {
    if (requestDateString.isNullOrEmpty()) return null
    return try {
        // This is the reverse of parseAppDateStringToRequestDateString: "2024-03-05" becomes "05
        // Mar 2024" in the default locale.
        LocalDate.parse(requestDateString, requestDateFormatter).toString(appDateTimeFormatter)
    } catch (e: Exception) {
        null
    }
}

fun safeDateParse(time: String?): DateTime? {
    if (time == null) return null
    return try {
        // DateTime.parse expects an ISO-8601 string. Only IllegalArgumentException is caught and
        // logged, and it turns into null.
        DateTime.parse(time)
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
        null
    }
}
