package com.tordedor.domain.common

import com.tordedor.data.profile.authenticated.AccountSession
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.profile.AccountManager
import com.tordedor.utils.Optional
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Emits when the session changes to another account or to none (login, logout); the current
 * session, which the subject replays on subscribe, is not a change.
 */
class SubscribeOnChangeSessionUseCase @Inject constructor(
    private val accountManager: AccountManager,
    private val schedulersProvider: SchedulersProvider
) {
    operator fun invoke(): Observable<Optional<AccountSession>> {
        return accountManager.accountSessionObservable
            .distinctUntilChanged { previous, current -> previous.value?.number == current.value?.number }
            .skip(1)
            .subscribeOn(schedulersProvider.io)
    }
}
