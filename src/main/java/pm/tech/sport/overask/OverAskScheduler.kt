/*
 * Polls the status of pending over-ask bets. checkPendingOverAsk loads the pending bet ids and, if
 * there are any, starts a job that reloads their statuses at once and then every
 * secondsForRefreshStatus seconds. A collector launched at construction watches the repository's
 * checked-bets flow and cancels that job once no status is PENDING.
 */
package pm.tech.sport.overask

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import pm.tech.sport.overask.rest.OverAskRepository
import pm.tech.sport.overask.rest.data.OverAskStatus

class OverAskScheduler constructor(
    private val overAskRepository: OverAskRepository,
    private val coroutineScope: CoroutineScope,
    private val secondsForRefreshStatus: Long = 10
) {
    private var pendingOverAskBets = listOf<String>()

    private var checkStatusJob: Job? = null

    init {
        coroutineScope.launch {
            overAskRepository.getCheckedOverAskBetsFlow()
                .collect {
                    // all() on an empty map is true, so an empty emission also stops the timer.
                    val isAllResolved = it.values.all { statusInfo ->
                        statusInfo.status != OverAskStatus.PENDING
                    }
                    if (isAllResolved) stopTimer()
                }
        }
    }

    private fun startTimer() {
        // Cancelling the previous job keeps at most one polling loop alive when
        // checkPendingOverAsk runs again.
        checkStatusJob?.cancel()

        checkStatusJob = coroutineScope.launch {
            overAskRepository.loadCheckedOverAskBets(pendingOverAskBets)

            while (true) {
                delay(TimeUnit.SECONDS.toMillis(secondsForRefreshStatus))
                overAskRepository.loadCheckedOverAskBets(pendingOverAskBets)
            }
        }
    }

    private fun stopTimer() {
        checkStatusJob?.cancel()
        checkStatusJob = null
    }

    fun checkPendingOverAsk() {
        coroutineScope.launch {
            pendingOverAskBets = overAskRepository.loadPendingOverAskBets()
            if (pendingOverAskBets.isNotEmpty()) {
                startTimer()
            }
        }
    }
}
