package com.tordedor.app.work

import android.util.Log

import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.data.remoteconfig.RemoteConfigResult
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.notification.GetNCMessagesCountUseCase
import com.tordedor.domain.profile.AccountManager
import com.tordedor.utils.ConnectionsManager

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetNCNotificationsCountPeriodicRequest @Inject constructor(

    private val remoteConfigRepository: RemoteConfigRepository,
    private val connectionsManager: ConnectionsManager,
    private val schedulersProvider: SchedulersProvider,
    private val getNCMessagesCountUseCase: GetNCMessagesCountUseCase,
    private val accountManager: AccountManager,
) {

    private val tag = "GetNCNotificationsCountPeriodicRequest"
    private var intervalDisposable: Disposable = Disposables.disposed()

    // set in observeRemoteConfig()
    private var requestDisposable: Disposable = Disposables.disposed()
    private var remoteConfigDisposable: Disposable = Disposables.disposed()

    init {
        observeRemoteConfig()
    }

    private fun observeRemoteConfig() {

        // Keeps repeated foreground calls from adding a second config subscription.
        if (!remoteConfigDisposable.isDisposed) {
            return
        }

        remoteConfigDisposable = remoteConfigRepository.getBehaviorSubject()
            .filter { it == RemoteConfigResult.SUCCESS }
            .subscribe {

                // While polling runs, later config successes change nothing. The interval is read
                // once, so a sign-in or sign-out takes effect only after a background and
                // foreground cycle.
                if (!intervalDisposable.isDisposed) {
                    return@subscribe
                }

                // The interval depends on whether the user is signed in.
                val interval = remoteConfigRepository.getConfig().let { config ->
                    if (accountManager.isUserAuthenticated) {
                        config.notificationCenterUnreadMessagesRequestInterval
                    } else {
                        config.notificationCenterUnreadMessagesRequestBeforeLoginInterval
                    }
                }

                // An initial delay of 0 sends the first request at once, then one every interval
                // seconds.
                intervalDisposable = Observable.interval(0L, interval, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.computation())
                    .filter { requestDisposable.isDisposed }
                    .subscribe {

                        // Errors are only logged; polling goes on at the next tick.
                        requestDisposable = getNCMessagesCountUseCase()
                            .subscribeOn(schedulersProvider.io)
                            .observeOn(schedulersProvider.mainThread)
                            .subscribe({}, { error ->
                                Log.e(tag, error.message, error)
                            })

                    }
            }
    }

    /**
     * Disposing all three lets the next onBecameForeground pass both guards and read the config
     * again.
     */
    fun onBecameBackground() {
        remoteConfigDisposable.dispose()
        requestDisposable.dispose()
        intervalDisposable.dispose()
    }

    fun onBecameForeground() {
        observeRemoteConfig()
    }
}
