/*
 * Remembers in a singleton when the last SMS was sent, and works out how many whole seconds of a
 * cooldown are left.
 */
package com.tordedor.domain.sms

import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.ranges.coerceAtLeast

@Singleton
class LastSendSmsDateStorage @Inject constructor() {

    private var lastSendDate: Long? = null

    private val currentTimeMillis: Long get() = Calendar.getInstance().timeInMillis

    /**
     * Example: a 60 second duration with the last send 20.5 s ago leaves 39500 ms, which truncates
     * to 39. Before any send the base is the current time, so about the full duration comes back.
     * Negative remainders clamp to 0.
     */
    fun getRemainingSecondsFromLastDate(secondsDuration: Int): Long {
        val secondsDate = lastSendDate ?: currentTimeMillis
        return (secondsDate + TimeUnit.SECONDS.toMillis(secondsDuration.toLong()) - currentTimeMillis)
            .coerceAtLeast(0L)
            .let { TimeUnit.MILLISECONDS.toSeconds(it) }
    }

    fun newSend() {
        lastSendDate = currentTimeMillis
    }
}
