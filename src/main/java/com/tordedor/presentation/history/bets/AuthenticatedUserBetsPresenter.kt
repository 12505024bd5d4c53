/*
 * Handles bet history events. Detail events go to the global navigator. Opening the
 * calculated-bets tab reloads that list only if a cash-out update arrived since the last reload or
 * attach. attachView resets the flag and subscribes to BetsComponent updates. detachView
 * unsubscribes and cancels the main-thread scope that runs reloads.
 */
package com.tordedor.presentation.history.bets

import com.tordedor.presentation.base.presenter.BaseRxPresenter
import com.tordedor.presentation.navigation.GlobalNavigatorFactory

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.common.DataUpdate
import pm.tech.sport.history.ui.bets.BetsEvent
import pm.tech.sport.history.ui.bets.history.BetStatus

import tech.pm.rxlite.api.Subscription

class AuthenticatedUserBetsPresenter @Inject constructor(
    private val globalNavigatorFactory: GlobalNavigatorFactory
) : BaseRxPresenter<AuthenticatedUserBetsView>(), CoroutineScope {

    private var subscription: Subscription? = null
    /**
     * Set by cash-out updates and cleared when a reload is launched, so reopening the tab without
     * a new cash-out triggers no reload.
     */
    private var needsCalculatedBetsReload = false

    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override fun detachView(retainInstance: Boolean) {
        subscription?.unsubscribe()
        // Cancels the scope's job, stopping any reload that is still running.
        cancel()
        super.detachView(retainInstance)
    }

    override fun getTag(): String = "AuthenticatedUserBetsPresenter"

    /**
     * Delegates to the private scope, so launch in handleBetsEvent runs on Dispatchers.Main under
     * its SupervisorJob.
     */
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    fun handleBetsEvent(betsEvent: BetsEvent) {
        when (betsEvent) {
            BetsEvent.OpenCalculatedBets -> {
                if (needsCalculatedBetsReload) {
                    needsCalculatedBetsReload = false
                    launch {
                        BetsComponent
                            .viewComponents
                            .betHistoryComponent
                            .getBetHistoryApi(BetStatus.CALCULATED)
                            .reloadData()
                    }
                }
            }
            is BetsEvent.OpenBetDetails, is BetsEvent.OpenEventDetails -> {
                globalNavigatorFactory.navigator.handleBetsEvent(betsEvent)
            }
        }
    }

    override fun attachView(view: AuthenticatedUserBetsView?) {
        super.attachView(view)
        needsCalculatedBetsReload = false
        // Drops any earlier subscription so that attaching again does not leave two observers
        // setting the flag.
        subscription?.unsubscribe()
        subscription = BetsComponent.dataUpdatePublisher.observe().subscribe {
            if (it is DataUpdate.CashOutDataUpdate) {
                needsCalculatedBetsReload = true
            }
        }
    }
}
