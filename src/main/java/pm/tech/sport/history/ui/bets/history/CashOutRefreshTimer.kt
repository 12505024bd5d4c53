/*
 * Refreshes live and prematch cash-out bets every 10 seconds in a loop launched in the given
 * scope, until cancel is called or the scope ends.
 */
package pm.tech.sport.history.ui.bets.history

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pm.tech.sport.cashout.CashOutPublisher
import pm.tech.sport.common.InternetConnectionCallback

class CashOutRefreshTimer(
        private val cashOutPublisher: CashOutPublisher,
        private val internetConnectionCallback: InternetConnectionCallback,
        private val coroutineScope: CoroutineScope
) {
    private var timerJob: Job? = null

    fun cancel() {
        timerJob?.cancel()
        timerJob = null
    }

    fun start() {
        // When offline, start does nothing and leaves any running loop untouched.
        if (!internetConnectionCallback.isInternetAvailable()) return
        // Cancelling first keeps at most one loop running across repeated starts.
        cancel()
        timerJob = coroutineScope.launch {
            while (true) {
                // The wait comes first, so the first refresh happens 10 seconds after start.
                delay(TimeUnit.SECONDS.toMillis(UPDATE_TIMEOUT_SECOND))
                cashOutPublisher.refreshLiveBets()
                cashOutPublisher.refreshPrematchBets()
            }
        }
    }

    companion object {
        private const val UPDATE_TIMEOUT_SECOND: Long = 10L
    }
}
