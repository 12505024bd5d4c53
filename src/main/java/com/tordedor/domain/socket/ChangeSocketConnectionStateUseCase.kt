package com.tordedor.domain.socket

import com.tordedor.domain.SchedulersProvider
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import pm.tech.sport.common.ui.SportComponent
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ChangeSocketConnectionStateUseCase @Inject constructor(
    private val schedulersProvider: SchedulersProvider
) {
    operator fun invoke(
        connectionStateEvent: ChangeConnectionStateEvent,
        delay: Long = 0,
        unit: TimeUnit = TimeUnit.MILLISECONDS
    ): Completable {
        // Waits delay in unit on the computation scheduler, then handles the event; a delay of 0
        // still runs it asynchronously, not inline.
        return Completable.fromSingle(
            Single.timer(delay, unit)
                .subscribeOn(
                    Schedulers.computation()
                )
                .doOnSuccess {
                    // Runs on the timer's thread; the later observeOn moves only the completion
                    // signal.
                    handleConnectionEvent(connectionStateEvent)
                }
                .observeOn(
                    schedulersProvider.computation
                )
        )
    }

    /**
     * Opens or closes the sport module's live-feed socket. Before the module is initialised there
     * is no socket to drive. The module's calls block until its direct feed is built, for good if
     * the module is initialised anew meanwhile (the old build is dropped), so they run on an io
     * thread: a computation thread held by them would stop every timer queued on it (the
     * connection state the screens wait for among them).
     */
    private fun handleConnectionEvent(connectionStateEvent: ChangeConnectionStateEvent) {
        if (!SportComponent.isReady) return
        schedulersProvider.io.scheduleDirect {
            when (connectionStateEvent) {
                ChangeConnectionStateEvent.ConnectEvent -> SportComponent.connectSocket()
                ChangeConnectionStateEvent.DisconnectEvent -> SportComponent.disconnectSocket()
            }
        }
    }
}
