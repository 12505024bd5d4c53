/*
 * Turns a raw error into a numbered log item and wraps a list of items into an ErrorLog, stamping
 * each with the current wall-clock milliseconds.
 */
package tech.galvatix.player.components.errorlogger

import tech.galvatix.player.components.playbackparam.PlaybackParam
import tech.galvatix.player.pub.model.UmaErrorType

internal object ErrorLogMapper {

    fun getErrorItemByUmaError(errorCount: Int, error: UmaErrorType): ErrorLog.ErrorItemLog {
        // Maps the numeric component to a name. Codes outside 0..7 give null, and the item's
        // component field is then null.
        fun getComponent(error: UmaErrorType): String? {
            return when (error.component) {
                0 -> "OPTIONS"
                1 -> "TRACKINFO"
                2 -> "BALANCER"
                3 -> "PLAYLIST"
                4 -> "CHUNK"
                5 -> "CHUNK_TS"
                6 -> "PLAYER"
                7 -> "STREAMS"
                else -> null
            }
        }

        // Maps the numeric type the same way, using 0..5; for example, type 0 with component 4
        // yields HTTP and CHUNK.
        fun getType(error: UmaErrorType): String? {
            return when (error.type) {
                0 -> "HTTP"
                1 -> "PARSING"
                2 -> "TIMEOUT"
                3 -> "EXCEPTION"
                4 -> "CONFIGURATION"
                5 -> "PREPARE"
                else -> null
            }
        }

        return ErrorLog.ErrorItemLog(
            sentryEventId = null,
            no = errorCount,
            ts = System.currentTimeMillis(),
            type = getType(error),
            component = getComponent(error),
            message = error.message,
            code = error.code
        )
    }

    fun getErrorLog(
        playbackParam: PlaybackParam?,
        errorItems: List<ErrorLog.ErrorItemLog>): ErrorLog = ErrorLog(
            playbackId = playbackParam?.playbackId,
            contentId = playbackParam?.contentId,
            playbackLive = playbackParam?.playbackLive,
            playerVersion = "android_sdk 3.6.0.1",
            eventTs = System.currentTimeMillis(),
            errors = errorItems
        )
}
