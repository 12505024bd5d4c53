package pm.tech.sport.cashout

import org.threeten.bp.LocalDateTime

/**
 * Describes the state that is for internal use only.
 *
 */
sealed class LocalCashOutStatus {
    /**
     * Display a timer countdown.
     *
     * @property maxProgressValue maximum progress value
     * @property finishTime a point of time after the timer countdown is finished
     */
    class InTimer(
        val maxProgressValue: Int,
        val finishTime: LocalDateTime
    ) : LocalCashOutStatus()

    /**
     * A single shared instance that carries no timer data, unlike InTimer.
     */
    object InProgress : LocalCashOutStatus()
}
