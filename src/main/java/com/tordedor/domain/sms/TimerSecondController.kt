/*
 * Produces a countdown stream that ticks once per second, for SMS resend timers, and delivers it
 * on the main thread.
 */
package com.tordedor.domain.sms

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TimerSecondController @Inject constructor() {
    // Counts down from startTimerValue to 0, one value per tick
    fun startTimer(startTimerValue: Long): Observable<Long> =
        Observable.zip(
            Observable.rangeLong(0L, startTimerValue + 1L),
            Observable.interval(0L, TICK_PERIOD_SECONDS, TimeUnit.SECONDS),
            BiFunction<Long, Long, Long> { value, _ -> value }
        ).map { startTimerValue - it }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    companion object {
        private const val TICK_PERIOD_SECONDS = 1L
    }
}
