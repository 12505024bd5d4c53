/*
 * Holds the betslip's selected free bet and the free-bet switch state in two behavior subjects, so
 * callers can read the latest value at once or observe it as a stream. Writers push values through
 * updateState and updateSwitchState. getActualFreeBetState works out the switch for a new free-bet
 * list from the stored switch state and the current selection.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.common

import pm.tech.sport.freebet.data.rest.FreeBetInfo
import pm.tech.sport.placement.ui.bets.FreeBetState
import pm.tech.sport.placement.ui.bets.quickbet.FreeBetSwitchState
import tech.pm.rxlite.api.BehaviorSubject
import tech.pm.rxlite.api.Observable

class BetslipSelectedFreeBetStorage {

    /**
     * Seeded with Clean so currentState and new subscribers have a value before any update.
     */
    private val selectedFreeBetSubject = BehaviorSubject<FreeBetState>().also {
        it.onNext(FreeBetState.Clean)
    }
    /**
     * No initial value, so getCurrentSwitchState returns null until updateSwitchState is first
     * called.
     */
    private val freeBetSwitchStateObservable = BehaviorSubject<FreeBetSwitchState>()

    val currentState: FreeBetState? get() = selectedFreeBetSubject.lastValue
    fun getCurrentSwitchState() = freeBetSwitchStateObservable.lastValue

    val observeSelectedFreeBet: Observable<FreeBetState> get() = selectedFreeBetSubject

    val observeSwitchState: Observable<FreeBetSwitchState> get() = freeBetSwitchStateObservable

    fun updateState(state: FreeBetState) {
        selectedFreeBetSubject.onNext(state)
    }

    fun updateSwitchState(state: FreeBetSwitchState) {
        freeBetSwitchStateObservable.onNext(state)
    }

    /**
     * Only computes the state; the caller must pass it to updateSwitchState to publish it.
     */
    internal fun getActualFreeBetState(newFreeBets: List<FreeBetInfo>): FreeBetSwitchState {
        val freeBetExist = newFreeBets.isNotEmpty()
        // Before any switch state exists, the switch is shown only for a non-empty list and always
        // starts unchecked.
        val currSwitchState = getCurrentSwitchState() ?: return if (newFreeBets.isNotEmpty()) {
            FreeBetSwitchState(
                isVisible = true,
                isChecked = false
            )
        } else {
            FreeBetSwitchState(
                isVisible = false,
                isChecked = false
            )
        }

        // Checked only while the selection is Data and its id is in the new list; for example, a
        // selected id 5 with ids [3, 5] gives checked, and with [3] gives unchecked.
        val selectedFreeBetId = (selectedFreeBetSubject.lastValue as? FreeBetState.Data)?.freeBet?.id
        val freeBetApply = newFreeBets.find { it.id == selectedFreeBetId } != null
        return FreeBetSwitchState(
            isVisible = freeBetExist,
            isChecked = freeBetApply
        )
    }
}
