/*
 * Fetches balances on RxJava's own io scheduler and passes them to AccountManager.setBalances. The
 * Completable completes once they are stored and carries any fetch error.
 */
package com.tordedor.domain.work

import com.tordedor.data.profile.authenticated.UserService
import com.tordedor.domain.profile.AccountManager
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LoadBalanceUseCase @Inject constructor(
    private val accountManager: AccountManager,
    private val userService: UserService
) {

    operator fun invoke(): Completable = Completable.fromSingle(
        userService.getBalances()
            .subscribeOn(Schedulers.io())
            .doOnSuccess { accountManager.setBalances(it) }
    )
}
