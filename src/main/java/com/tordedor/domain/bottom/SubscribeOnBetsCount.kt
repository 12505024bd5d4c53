package com.tordedor.domain.bottom

import com.tordedor.common.extensions.asRxObservable
import com.tordedor.domain.account.AuthenticationPublisher
import io.reactivex.Observable
import javax.inject.Inject
import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.history.counter.BetsInfo

class SubscribeOnBetsCount @Inject constructor(
    private val authenticationPublisher: AuthenticationPublisher
) {

    /**
     * The count of the user's open (uncalculated) bets for the My bets tab badge. Each login or
     * logout starts a new counter for the user now logged in (none: no badge) and drops the old
     * one.
     */
    operator fun invoke(): Observable<BetsInfo> =
        authenticationPublisher.observe()
            .map { Unit }
            .startWith(Unit)
            .switchMap { BetsComponent.api.counterProvider.observeCounter().asRxObservable() }
}
