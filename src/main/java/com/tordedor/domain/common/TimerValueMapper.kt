package com.tordedor.domain.common

import javax.inject.Inject

/**
 * Formats a count of seconds for a countdown, as minutes and seconds: 75 gives "01:15".
 */
class TimerValueMapper @Inject constructor() {

    fun map(seconds: Long): String {
        val value = seconds.coerceAtLeast(0)
        return String.format("%02d:%02d", value / SECONDS_IN_MINUTE, value % SECONDS_IN_MINUTE)
    }

    fun mapToString(seconds: Long): String = map(seconds)

    private companion object {
        const val SECONDS_IN_MINUTE = 60
    }
}
