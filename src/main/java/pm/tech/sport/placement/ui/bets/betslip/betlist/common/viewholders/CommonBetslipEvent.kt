/*
 * Events raised from betslip rows: deleting an outcome by id, toggling the free bet switch,
 * opening the free bet picker.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.common.viewholders

sealed class CommonBetslipEvent {
    data class DeleteOutcomeState(val id: Long) : CommonBetslipEvent()
    data class FreeBetSwitchChanged(val isEnabled: Boolean) : CommonBetslipEvent()
    object FreeBetPickerClicked : CommonBetslipEvent()
}
