/*
 * Runs only the last block of a burst: each action call cancels the pending job and reschedules
 * the block after the delay.
 */
package pm.tech.sport.common.utils.coroutines

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Debounce(
    private val timeAmount: Long,
    private val timeUnit: TimeUnit = TimeUnit.MILLISECONDS,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) {

    private var currentJob: Job? = null
    private val coroutineScope = CoroutineScope(dispatcher)

    fun action(block: () -> Unit) {
        // With a 300 ms delay, calls 100 ms apart keep restarting the wait.
        currentJob?.cancel()
        currentJob =
            coroutineScope.launch {
                delay(timeUnit.toMillis(timeAmount))
                block()
            }
    }
}
