/*
 * Holds the open bet slip tab in a BehaviorSubject so callers can read it directly or observe it;
 * both update methods push the tab identically.
 */
package pm.tech.sport.placement.ui.bets.betslip.toolbar

import pm.tech.sport.placement.ui.bets.betslip.view.BetType
import tech.pm.rxlite.api.BehaviorSubject
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.distinctUnitChange

class ToolbarViewController {

    private val tabState = BehaviorSubject<BetType>()

    /**
     * Null until a tab has been pushed.
     */
    internal fun getOpenedTab(): BetType? = tabState.lastValue

    internal fun observeTabState(): Observable<BetType> = tabState.distinctUnitChange()

    fun updateCurrentTab(betType: BetType) {
        tabState.onNext(betType)
    }

    fun forceOpenBetslipOnCurrentTab(betType: BetType) {
        tabState.onNext(betType)
    }
}
