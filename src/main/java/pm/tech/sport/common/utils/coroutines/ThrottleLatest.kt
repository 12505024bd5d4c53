/*
 * Each action call cancels any queued job, then runs the block at once if the window since the
 * last immediate run has passed, or else queues it for one full period.
 */
package pm.tech.sport.common.utils.coroutines

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Processes the first call immediately,
 * ignores other calls during a specified period of time.
 * Processes the last ignored call.
 *
 */
class ThrottleLatest(
    private val timeAmount: Long,
    private val timeUnit: TimeUnit = TimeUnit.MILLISECONDS,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) {

    private var currentJob: Job? = null
    /**
     * Milliseconds of the last immediate run; starting at zero lets a first call normally run at
     * once.
     */
    private var currentTime: Long = 0
    private val coroutineScope = CoroutineScope(dispatcher)

    fun action(block: () -> Unit) {
        currentJob?.cancel()
        // With 500 ms, a call 200 ms after an immediate run waits 500 ms, not 300.
        if (System.currentTimeMillis() - currentTime > timeUnit.toMillis(timeAmount)) {
            currentTime = System.currentTimeMillis()
            coroutineScope.launch {
                block()
            }
        } else {
            currentJob =
                coroutineScope.launch {
                    delay(timeUnit.toMillis(timeAmount))
                    block()
                }
        }
    }
}
