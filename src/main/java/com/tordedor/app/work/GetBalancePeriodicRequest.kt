package com.tordedor.app.work

import com.tordedor.data.profile.authenticated.UserService
import com.tordedor.domain.profile.AccountManager
import com.tordedor.utils.network.ConnectionUtils
import com.tordedor.utils.EventBus
import com.tordedor.utils.dispose

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetBalancePeriodicRequest @Inject constructor(
    val eventBus: EventBus,
    val accountManager: AccountManager,
    val userService: UserService,
) {

    /**
     * Starting disposed lets the first subscribe call pass the guard below.
     */
    private var intervalDisposable: Disposable = Disposables.disposed()
    private var pendingDisposable: Disposable = Disposables.disposed()

    init {
        subscribeOnIntervalWhenInflateFinished()
    }

    private fun subscribeOnIntervalWhenInflateFinished() {
        // Keeps repeated foreground calls from starting a second interval.
        if (!intervalDisposable.isDisposed) {
            return
        }

        // The first tick comes after 60 s, not at once, and then every 60 s.
        intervalDisposable =
            Observable.interval(BALANCE_REQUEST_INTERVAL, TimeUnit.SECONDS)
                .subscribeOn(
                    Schedulers.computation(),
                )
                .filter {
                    // Ticks with no connection or no signed-in user are dropped, not delayed.
                    ConnectionUtils.isInternetAvailable() && accountManager.isUserAuthenticated
                }
                .subscribe {
                    // The balances go to the account manager; a failed request waits for the next tick.
                    pendingDisposable = userService.getBalances()
                        .subscribe({ accountManager.setBalances(it) }, { })
                }
    }

    fun onBecameBackground() {
        // After this, the next foreground call starts a fresh interval with a new 60 s delay.
        dispose(intervalDisposable)
        dispose(pendingDisposable)
    }

    fun onBecameForeground() {
        subscribeOnIntervalWhenInflateFinished()
    }

    companion object {

        private const val BALANCE_REQUEST_INTERVAL = 60L
    }
}
