/*
 * Pairs an over-ask status with its time, which may be null, as Serializable data.
 */
package pm.tech.sport.history.ui.bets.history

import java.io.Serializable
import org.threeten.bp.LocalDateTime
import pm.tech.sport.overask.ui.model.OverAskUIStatus

data class OverAskUIData(
    val overAskTime: LocalDateTime?,
    val overAskStatus: OverAskUIStatus,
) : Serializable
