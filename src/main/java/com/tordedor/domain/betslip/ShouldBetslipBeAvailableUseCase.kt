/*
 * Merges the full-screen flag and the connection state into one flag for the bet slip; nothing
 * emits until both sources have emitted once.
 */
package com.tordedor.domain.betslip

import com.tordedor.domain.bottom.ContentFullScreenPublisher
import com.tordedor.domain.common.ConnectionStatesEnum
import com.tordedor.domain.common.SubscribeOnConnectionStateUseCase
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The bet slip shows while the device is online and the content doesn't take the whole screen.
 */
class ShouldBetslipBeAvailableUseCase @Inject constructor(
    private val subscribeOnConnectionStateUseCase: SubscribeOnConnectionStateUseCase,
    private val contentFullScreenPublisher: ContentFullScreenPublisher
) {
    operator fun invoke(): Observable<Boolean> {
        // Only CONNECTED counts as online, so CONNECTING hides the slip too; repeated results are
        // dropped, so going from CONNECTING to DISCONNECTED emits nothing.
        return Observable.combineLatest(
            contentFullScreenPublisher.observeContentFullScreen(),
            subscribeOnConnectionStateUseCase()
        ) { isFullScreen, connectionState ->
            !isFullScreen && connectionState == ConnectionStatesEnum.CONNECTED
        }.distinctUntilChanged()
    }
}
