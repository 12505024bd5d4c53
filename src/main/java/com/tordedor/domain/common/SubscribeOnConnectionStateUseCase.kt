package com.tordedor.domain.common

import com.tordedor.domain.SchedulersProvider
import com.tordedor.utils.ConnectionsManager
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Emits the connection state at once, then each time it changes, on the main thread (presenters
 * show it on their views as it comes).
 */
class SubscribeOnConnectionStateUseCase @Inject constructor(
    private val connectionsManager: ConnectionsManager,
    private val schedulersProvider: SchedulersProvider
) {
    operator fun invoke(): Observable<ConnectionStatesEnum> {
        return connectionsManager.getInternetConnectionStateObservable()
            .map { isConnected -> if (isConnected) ConnectionStatesEnum.CONNECTED else ConnectionStatesEnum.DISCONNECTED }
            .distinctUntilChanged()
            .subscribeOn(schedulersProvider.io)
            .observeOn(schedulersProvider.mainThread)
    }
}
