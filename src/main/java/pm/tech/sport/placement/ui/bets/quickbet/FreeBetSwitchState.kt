/*
 * Holds whether the free-bet switch is shown and whether it is on.
 */
package pm.tech.sport.placement.ui.bets.quickbet

data class FreeBetSwitchState(
        val isVisible: Boolean,
        val isChecked: Boolean
)
