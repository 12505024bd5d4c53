/*
 * Singleton reload signal: requestReloadData pushes Unit into the subject that
 * observeReloadRequest hands out, so callers can prompt observers to reload.
 */
package com.tordedor.presentation.history.bets

import javax.inject.Inject
import javax.inject.Singleton
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.PublishSubject

@Singleton
class ResetBetHistoryRepository @Inject constructor(){
    private val reloadRequestSubject = PublishSubject<Unit>()

    fun observeReloadRequest(): Observable<Unit> {
        return reloadRequestSubject
    }

    fun requestReloadData() {
        reloadRequestSubject.onNext(Unit)
    }
}
