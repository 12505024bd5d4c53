/*
 * Models progress as either determinate, with a maximum value and finish time, or indeterminate.
 */
package pm.tech.sport.history.ui.bets.history

import java.io.Serializable
import org.threeten.bp.LocalDateTime

sealed class ProgressUIModel: Serializable {
    data class Determinate(val maxProgressValue: Int, val finishTime: LocalDateTime) : ProgressUIModel()
    object Indeterminate : ProgressUIModel()
}
