/*
 * Records player errors allowed by the current log level and sends them in batches through the
 * repository. Each error event is handled on an IO coroutine that numbers it, maps it, may send a
 * separate message, and queues the item. A self-rescheduling loop started at construction sends
 * the queue every delayMillis. Event 10032 changes the level, and event 10004 ends all work.
 */
package tech.galvatix.player.components.errorlogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import tech.galvatix.player.components.InternalPlayerEventListener
import tech.galvatix.player.components.errorlogger.ErrorLogMapper.getErrorItemByUmaError
import tech.galvatix.player.components.errorlogger.ErrorLogMapper.getErrorLog
import tech.galvatix.player.components.playbackparam.PlaybackParam
import tech.galvatix.player.components.playbackparam.PlaybackParamsHolder
import tech.galvatix.player.pub.component.PlayerEventListener
import tech.galvatix.player.pub.model.UmaErrorType
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.UmaPlayerEvents

internal class ErrorLoggerComponent(
    private val delayMillis: Long,
    private val repository: ErrorLoggerRepository,
    private val playbackParamsHolder: PlaybackParamsHolder
) : PlayerEventListener, InternalPlayerEventListener, PlaybackParamsHolder.PlaybackParamsChangeListener {

    override val playerEvents: IntArray = intArrayOf(UmaPlayerEvents.ERROR)
    override val componentEvents: IntArray = intArrayOf(10032, 10004)

    /**
     * Incremented under the component lock, so concurrent handlers get distinct numbers; errors
     * the level later drops still consume a number.
     */
    private var errorCount: Int = 0
    private var playbackParams: PlaybackParam? = null

    /**
     * Under a supervisor job, a failure in one launched coroutine does not cancel its siblings,
     * such as the send loop.
     */
    private val job by lazy { SupervisorJob() }
    private val ioScope by lazy { CoroutineScope(Dispatchers.IO + job) }

    @Volatile
    private var errorItems: MutableList<ErrorLog.ErrorItemLog> = mutableListOf()

    private var logLevel: Int = LOG_LEVEL_CRITICAL

    init {
        playbackParamsHolder.addListener(this)
        runPostDelayed()
    }

    override fun onEvent(event: Int, data: EventBundle?) {
        when (event) {
            UmaPlayerEvents.ERROR -> {
                val error = data?.get(3) as? UmaErrorType ?: return
                ioScope.launch {
                    val errorNumber = synchronized(this@ErrorLoggerComponent) { errorCount++ }
                    when {
                        // Critical level keeps only errors flagged critical, and all level keeps
                        // every error; at none level nothing matches, so the error is dropped.
                        logLevel == LOG_LEVEL_CRITICAL && error.isCritical ||
                                logLevel == LOG_LEVEL_ALL ->
                            getErrorItemByUmaError(errorNumber, error)
                                .apply {
                                    // The message send finishes before queuing, so the item enters
                                    // the queue already holding the returned id.
                                    this.sentryEventId = if (shouldSentryErrorBeSent(error)) {
                                        repository.sendSentryMessage(this)
                                    } else {
                                        null
                                    }
                                }.also { synchronized(errorItems) { errorItems.add(it) } }
                    }
                }
            }
            10004 -> {
                playbackParamsHolder.removeListener(this)
                // Cancelling the scope itself, not just its children, makes any later launch here
                // not run.
                ioScope.cancel()
            }
            10032 -> {
                val logLevel = data?.get(18) as? Int
                // Non-Int values and levels outside 0..2 are ignored.
                if (logLevel != null && logLevel in LOG_LEVEL_NONE..LOG_LEVEL_ALL) {
                    val wasNone = this.logLevel == LOG_LEVEL_NONE
                    this.logLevel = logLevel
                    if (logLevel == LOG_LEVEL_NONE) {
                        // Cancelling the scope's coroutines also stops the periodic send loop and
                        // any pending error handling.
                        job.cancelChildren()
                    } else if (wasNone) {
                        runPostDelayed()
                    }
                }
            }
        }
    }

    override fun onPlaybackParamsChanged(params: PlaybackParam) {
        playbackParams = params
    }

    /**
     * Each pass launches a new coroutine for the next wait, so cancelling the scope's children
     * ends the chain.
     */
    private fun runPostDelayed() {
        ioScope.launch {
            delay(delayMillis)
            sendErrors()
            runPostDelayed()
        }
    }

    private fun sendErrors() {
        // Takes the queue size and the newest three items under the list lock, and the send then
        // runs outside it.
        val (pendingCount, errorItemLogs) = synchronized(errorItems) {
            errorItems.size to errorItems.takeLast(MAX_ERROR_SENT_COUNT)
        }

        if (errorItemLogs.isNotEmpty() &&
            repository.sendError(getErrorLog(playbackParams, errorItemLogs))) {
            // Items are only appended, so the first pendingCount entries are exactly those present
            // at the snapshot; this removes all of them, while items added during the send stay
            // for the next pass.
            synchronized(errorItems) { errorItems.subList(0, pendingCount).clear() }
        }
    }

    private fun shouldSentryErrorBeSent(error: UmaErrorType): Boolean {

        // Parsing errors (type 1) of options, playlist or track info
        fun isParsingErrorForPlaylist(): Boolean {
            // For example, type 1 with component 3 gives true, and type 1 with component 2 gives
            // false.
            return when (error.type == 1) {
                false -> false
                else -> when (error.component) {
                    0,
                    3,
                    1 -> true
                    else -> false
                }
            }
        }

        // Exceptions (type 3) of options
        fun isNotAuthorizedError(): Boolean {
            return when (error.type == 3) {
                false -> false
                else -> when (error.component) {
                    0 -> true
                    else -> false
                }
            }
        }

        return isParsingErrorForPlaylist() || isNotAuthorizedError()
    }

    companion object {
        const val MAX_ERROR_SENT_COUNT: Int = 3

        const val LOG_LEVEL_NONE = 0
        const val LOG_LEVEL_CRITICAL = 1
        const val LOG_LEVEL_ALL = 2
    }
}
