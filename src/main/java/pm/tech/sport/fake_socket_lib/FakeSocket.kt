/*
 * Polls a suspend call on a timer and pushes each successful result into one subject that
 * subscribers share. observable() restarts polling and returns that subject, and unsubscribing
 * stops the timer; callNow() runs one extra call on the caller's coroutine and also forwards
 * failures as errors.
 */
package pm.tech.sport.fake_socket_lib

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pm.tech.sport.common.utils.Result
import tech.pm.rxlite.api.BehaviorSubject
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.doOnUnsubscribe

class FakeSocket<V>(
    private val period: Long,
    private val call: suspend () -> V,
) {

    private val sub = BehaviorSubject<V>()
    private var timer: Timer? = null
    private val scope = CoroutineScope(Dispatchers.IO)

    private fun stopTimer() {
        timer?.cancel()
        timer?.purge()
        timer = null
    }

    suspend fun callNow() {
        Result.of { call() }
            .ifSuccess {
                sub.onNext(it)
            }
            .ifError { error ->
                sub.onError(error)
            }
    }

    fun observable(): Observable<V> {
        // Cancelling first keeps a single polling timer across repeated calls.
        stopTimer()
        timer = Timer().apply {
            // A delay of 0 polls at once, then every period seconds (period 5 gives 5000 ms);
            // Timer rejects a period of zero or less.
            schedule(object : TimerTask() {
                override fun run() {
                    // The tick only launches the call on the IO scope, so a slow call never blocks
                    // the timer thread and calls may overlap.
                    scope.launch {
                        Result.of { call() }
                            .ifSuccess {
                                sub.onNext(it)
                            }
                            .ifError { error ->
                                // A failed poll stops further polling without notifying subscribers
                                timer?.cancel()
                                timer?.purge()
                            }
                    }
                }
            }, 0, TimeUnit.SECONDS.toMillis(period))
        }

        return sub.doOnUnsubscribe {
            stopTimer()
        }
    }
}
