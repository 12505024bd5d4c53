/*
 * Holds a free bet's display values: color, optional item model, switch state and possible-win
 * text.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models

import pm.tech.sport.freebet.ui.model.FreeBetItemUIModel
import pm.tech.sport.placement.ui.bets.quickbet.FreeBetSwitchState

data class FreeBetData(
    val freeBetColor: Int,
    val freeBetUiModel: FreeBetItemUIModel?,
    val freeBetSwitchState: FreeBetSwitchState,
    val possibleWinText: String,
)
