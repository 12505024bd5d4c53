/*
 * Hands out two lazily built, shared formatters for time lengths: m:ss below ONE_HOUR, and H:mm:ss
 * for anything else.
 */
package tech.galvatix.player.common.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

internal object TimeFormat {
    private val minutesFormat by lazy { createFormat("m:ss") }
    private val hoursFormat by lazy { createFormat("H:mm:ss") }

    private fun createFormat(pattern: String) = SimpleDateFormat(pattern, Locale.US).apply {
        // UTC keeps lengths from shifting by the device zone's offset, so 90,000 shows as 1:30.
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Negative lengths and lengths of one hour or more use H:mm:ss.
     */
    fun forLength(time: Long): DateFormat = when (time) {
        in 0 until Const.ONE_HOUR -> minutesFormat
        else -> hoursFormat
    }
}
