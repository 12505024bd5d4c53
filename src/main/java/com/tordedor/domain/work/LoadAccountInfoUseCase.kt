/*
 * Fetches account info on the io scheduler and stores it in AccountManager only while the user is
 * still authenticated. The returned Completable completes after the store step and passes fetch
 * errors on. The info value itself is not emitted.
 */
package com.tordedor.domain.work

import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.profile.AccountManager
import com.tordedor.domain.profile.authenticated.accountinfo.GetAccountInfoUseCase
import io.reactivex.Completable
import javax.inject.Inject
import tech.pm.apm.core.common.data.model.AccountInfo

class LoadAccountInfoUseCase @Inject constructor(
    private val accountManager: AccountManager,
    private val schedulersProvider: SchedulersProvider,
    private val getAccountInfoUseCase: GetAccountInfoUseCase
) {

    /**
     * With no observeOn, safeUpdate runs on the io thread that delivers the result.
     */
    operator fun invoke(): Completable = Completable.fromSingle(
        getAccountInfoUseCase()
            .subscribeOn(schedulersProvider.io)
            .doOnSuccess { accountInfo -> safeUpdate(accountInfo) }
    )

    /**
     * Info that arrives after a logout is dropped, so it can't bring back the signed-out user's data.
     */
    private fun safeUpdate(accountInfo: AccountInfo) {
        if (accountManager.isUserAuthenticated) accountManager.accountInfo = accountInfo
    }

}
