/*
 * Marker type for bet list items, with singleton loading and paging states.
 */
package pm.tech.sport.history.ui.bets.history

import java.io.Serializable

interface BetUiModel : Serializable {

    object LoadingUIModel : BetUiModel

    object LoadMoreUIModel : BetUiModel

    object HasNotMoreUIModel : BetUiModel
}
