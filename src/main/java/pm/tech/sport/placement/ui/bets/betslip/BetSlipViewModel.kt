/*
 * Drives the bet slip screen: it logs analytics for opening the slip and switching tabs, keeps the
 * free bet switch state in step with the repository's free bet list, and runs a one-second ticker
 * while a free bet is selected. The subscriptions start in onResume. The ticker starts or stops
 * whenever the selected-free-bet state emits, and onClose stops it. Tab changes flow two ways:
 * tabs from PlaceBetViewsController reach the UI through tabForOpenLiveData, and tabs the user
 * picks go to the toolbar controller.
 */
package pm.tech.sport.placement.ui.bets.betslip

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pm.tech.sport.analytics.UserBetsAnalyticsEventManager
import pm.tech.sport.bets_info.OutcomeRepository
import pm.tech.sport.compontents.ViewModel
import pm.tech.sport.freebet.data.rest.FreeBetInfo
import pm.tech.sport.freebet.data.rest.FreeBetRepository
import pm.tech.sport.placement.PlaceBetViewsController
import pm.tech.sport.placement.ui.bets.FreeBetState
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.BetslipSelectedFreeBetStorage
import pm.tech.sport.placement.ui.bets.betslip.toolbar.ToolbarViewController
import pm.tech.sport.placement.ui.bets.betslip.view.BetType
import tech.pm.rxlite.api.map
import tech.pm.rxlite.api.trigger

class BetSlipViewModel(
    lifecycle: Lifecycle,
    private val outcomeRepository: OutcomeRepository,
    private val placeBetViewsController: PlaceBetViewsController,
    private val freeBetRepository: FreeBetRepository,
    private val betslipSelectedFreeBetStorage: BetslipSelectedFreeBetStorage,
    private val userBetsAnalyticsEventManager: UserBetsAnalyticsEventManager,
    private val toolBarViewController: ToolbarViewController,
) : ViewModel(lifecycle) {

    private val _tabForOpenLiveData = MutableLiveData<BetType>()
    internal val tabForOpenLiveData: LiveData<BetType>
        get() = _tabForOpenLiveData
    /**
     * Only logOpenBetslip sets this, and nothing here resets it, so once the slip has been opened
     * it stays true for the life of this view model.
     */
    private var betslipIsOpen: Boolean = false
    private var freeBetTimerJob: Job? = null

    internal fun loadFreeBets() {
        freeBetRepository.loadFreeBet()
    }

    /**
     * A tab change is logged only when the slip holds outcomes and was opened first. In that case
     * a null type throws IllegalArgumentException.
     */
    internal fun logChangeTabType(betSlipType: BetType?) {
        if (outcomeRepository.getOutcomes().isNotEmpty() && betslipIsOpen) {
            userBetsAnalyticsEventManager.logChangeBetslipType(
                requireNotNull(betSlipType).name
            )
        }
    }

    internal fun logOpenBetslip() {
        betslipIsOpen = true
        userBetsAnalyticsEventManager.logOpenBetslip()
    }

    internal fun onClose() {
        setEnabledTimer(false)
    }

    override fun onResume() {
        super.onResume()
        // Holds the last list received, so an error re-applies that list, or an empty list if the
        // error comes before any emission.
        var currentFreeBets = emptyList<FreeBetInfo>()

        freeBetRepository.getFreeBetsObservable().safeSubscribe(
            onNext = {
                currentFreeBets = it
                setActualFreeBetState(currentFreeBets)
            },
            onError = {
                setActualFreeBetState(currentFreeBets)
            }
        )

        // The selected free bet stream is combined with the switch-state stream, mapped to a bare
        // Any so that only the fact of an emission matters. A Data state starts the timer and any
        // other state stops it.
        safeSubscribe(
            betslipSelectedFreeBetStorage.observeSelectedFreeBet.trigger(
                betslipSelectedFreeBetStorage.observeSwitchState.map { Any() }
            ),
            onNext = { freeBetState ->
                val enabled = freeBetState is FreeBetState.Data
                setEnabledTimer(enabled)
            }
        )

        // postValue is used because the emission may arrive off the main thread.
        safeSubscribe(placeBetViewsController.observeTabState(), _tabForOpenLiveData::postValue)
    }

    /**
     * A null tab throws IllegalArgumentException.
     */
    internal fun updateCurrentTab(tab: BetType?) {
        toolBarViewController.updateCurrentTab(requireNotNull(tab))
    }

    private fun setActualFreeBetState(freeBets: List<FreeBetInfo>) {
        val actualState = betslipSelectedFreeBetStorage.getActualFreeBetState(freeBets)
        betslipSelectedFreeBetStorage.updateSwitchState(actualState)
    }

    private fun setEnabledTimer(enabled: Boolean) {
        if (enabled) {
            // Cancelling the previous job first keeps at most one ticking loop alive when Data
            // states arrive repeatedly. The loop runs until it is cancelled.
            freeBetTimerJob?.cancel()
            freeBetTimerJob = launch(Dispatchers.IO) {
                while (true) {
                    delay(TimeUnit.SECONDS.toMillis(1))
                    updateTime()
                }
            }
        } else {
            freeBetTimerJob?.cancel()
        }
    }

    /**
     * Each tick pushes a new Data state carrying the same free bet, so the storage's observers get
     * an update every second. A state that is not Data, or has no free bet, is skipped.
     */
    private fun updateTime() {
        val currentState = betslipSelectedFreeBetStorage.currentState as? FreeBetState.Data
        val freeBetInfo = currentState?.freeBet
        if (freeBetInfo != null) {
            betslipSelectedFreeBetStorage.updateState(FreeBetState.Data(freeBetInfo))
        }
    }

    /**
     * The tab state is saved after the base cleanup so the controller can restore it later.
     */
    override fun cleanUp() {
        super.cleanUp()
        placeBetViewsController.saveTabState()
    }
}
