/*
 * Decides which placement bottom sheet is shown and which bet-slip tab is selected from the number
 * of outcomes in the repository and from UI calls. The current sheet is kept in state and pushed
 * to sportBottomSheetsState through changeState; the tab choice goes to sportTabState; both are
 * exposed as observables. The init block subscribes to outcome sizes, handling the first size
 * differently from later changes, and recomputes the tab on each change. The public methods force
 * sheet transitions directly, and the toolbar controller is asked which tab the user has open.
 */
package pm.tech.sport.placement

import pm.tech.sport.bets_info.OutcomeRepository
import pm.tech.sport.common.InternetConnectionCallback
import pm.tech.sport.placement.BottomSheetState.BET_SLIP_OPEN
import pm.tech.sport.placement.BottomSheetState.BET_SLIP_SHOW
import pm.tech.sport.placement.BottomSheetState.CLOSE_ALL
import pm.tech.sport.placement.BottomSheetState.QUICK_BET_CLOSE
import pm.tech.sport.placement.BottomSheetState.QUICK_BET_OPEN
import pm.tech.sport.placement.ui.bets.betslip.toolbar.ToolbarViewController
import pm.tech.sport.placement.ui.bets.betslip.view.BetType
import tech.pm.rxlite.api.BehaviorSubject
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.combineLatest
import tech.pm.rxlite.api.distinctUnitChange
import tech.pm.rxlite.api.map

class PlaceBetViewsController internal constructor(
    private val outcomeRepository: OutcomeRepository,
    private val toolBarViewController: ToolbarViewController,
    internetConnectionCallback: InternetConnectionCallback
) {

    private companion object {
        private const val TAG = "PlaceBetViewsController"
        private const val SINGLE_BET_QUANTITY = 1
    }

    /**
     * A BehaviorSubject gives each new subscriber the latest sheet state as soon as it subscribes.
     */
    private val sportBottomSheetsState: BehaviorSubject<BottomSheetState> = BehaviorSubject()

    val sportTabState: BehaviorSubject<BetType> = BehaviorSubject()

    private var state: BottomSheetState = CLOSE_ALL

    /**
     * Set only by updateBetSleepStateInfo; true while the bottom sheet behavior reports state 3.
     */
    private var isBetSleepShowed: Boolean = false

    /**
     * Marks that the next outcome-size emission is the first one, which checkInitState handles
     * instead of updateState.
     */
    private var isInit: Boolean = true
    private var lastOutcomeSize: Int = 0

    /**
     * Synchronized keeps the assignment and the emission together, so concurrent callers emit
     * states in the same order in which they assign them.
     */
    @Synchronized
    private fun changeState(newState: BottomSheetState) {
        state = newState
        sportBottomSheetsState.onNext(state)
    }

    /**
     * Used only for the first size: any non-zero count, even 1, opens the full bet slip, and 0
     * leaves the state unchanged instead of closing.
     */
    private fun checkInitState(currentQueuePosition: Int) {
        if (currentQueuePosition > 0 && state != BET_SLIP_OPEN) {
            changeState(BET_SLIP_OPEN)
        }
    }

    /**
     * Example: going from 0 to 1 outcome while CLOSE_ALL gives QUICK_BET_OPEN; dropping from 2 to
     * 1 while BET_SLIP_SHOW keeps BET_SLIP_SHOW; 3 outcomes while QUICK_BET_OPEN gives
     * BET_SLIP_OPEN; 0 always closes all.
     */
    private fun updateState(currentQueuePosition: Int) {
        if (currentQueuePosition != 0) {
            when(currentQueuePosition) {
                SINGLE_BET_QUANTITY -> if (state == CLOSE_ALL || state == QUICK_BET_CLOSE) changeState(QUICK_BET_OPEN)
                else -> if (state != BET_SLIP_OPEN && state != BET_SLIP_SHOW) changeState(BET_SLIP_OPEN)
            }
        } else {
            changeState(CLOSE_ALL)
        }
    }

    /**
     * Examples: 0 or 1 outcome gives ORDINARY; 3 with the toolbar on SYSTEM gives SYSTEM; 2 with
     * SYSTEM open gives PARLAY, since SYSTEM needs more than 2; 2 or more on ORDINARY gives
     * ORDINARY while the sheet is expanded and PARLAY otherwise.
     */
    private fun updateTabState(currentQueuePosition: Int) {
        if (currentQueuePosition <= 1) {
            sportTabState.onNext(BetType.ORDINARY)
        } else if (currentQueuePosition > 2 && toolBarViewController.getOpenedTab() == BetType.SYSTEM) {
            sportTabState.onNext(BetType.SYSTEM)
        } else if (currentQueuePosition > 1 && (toolBarViewController.getOpenedTab() != BetType.ORDINARY || !isBetSleepShowed)) {
            sportTabState.onNext(BetType.PARLAY)
        } else {
            sportTabState.onNext(BetType.ORDINARY)
        }
    }

    fun hideQuickBet() = changeState(QUICK_BET_CLOSE)

    fun showBetSlip() {
        changeState(BET_SLIP_SHOW)
    }

    fun forceClose() {
        changeState(CLOSE_ALL)
    }

    fun forceOpenBetslipOnParlayTab() {
        changeState(BET_SLIP_SHOW)
        sportTabState.onNext(BetType.PARLAY)
    }

    /**
     * The only case skipped is a caller-reported shown sheet that is also expanded, which avoids
     * re-emitting BET_SLIP_OPEN over it.
     */
    fun openBetSlip(isSteelShowed: Boolean = false) {
        if (!(isSteelShowed && isBetSleepShowed)) {
            changeState(BET_SLIP_OPEN)
        }
    }

    init {
        outcomeRepository.observeOutcomes()
            .map { it.size }
            .distinctUnitChange()
            .subscribe {
                if (isInit) {
                    checkInitState(it)
                    isInit = false
                } else {
                    updateState(it)
                }
                // Kept for saveTabState, which must not restore a tab while the slip is empty.
                lastOutcomeSize = it
                updateTabState(it)
            }
        combineLatest(
            outcomeRepository.observeOutcomes(),
            internetConnectionCallback.observable()
        ) { items, isInternetConnected ->
            if (isInternetConnected) {
                if (items.isEmpty()) {
                    changeState(CLOSE_ALL)
                } else {
                    changeState(BET_SLIP_OPEN)
                }
            } else {
                changeState(CLOSE_ALL)
            }
        }
    }

    /**
     * An empty repository matches neither branch, so the state is left as it is.
     */
    fun expandBet() {
        if (outcomeRepository.getOutcomes().size == 1) {
            changeState(QUICK_BET_OPEN)
        } else if (outcomeRepository.getOutcomes().size > 1) {
            changeState(BET_SLIP_SHOW)
        }
    }

    internal fun observeBottomSheetState(): Observable<BottomSheetState> {
        return sportBottomSheetsState
    }

    internal fun observeTabState(): Observable<BetType> {
        return sportTabState
    }

    internal fun updateBetSleepStateInfo(bottomSheetBehaviorState: Int) {
        // 3 is the expanded state of the bottom sheet behavior
        isBetSleepShowed = bottomSheetBehaviorState == 3
    }

    internal fun saveTabState() {
        // When the toolbar reports no open tab, nothing is emitted and subscribers keep the
        // previous tab.
        if (lastOutcomeSize != 0) {
            toolBarViewController.getOpenedTab()?.let { sportTabState.onNext(it) }
        }
    }
}
