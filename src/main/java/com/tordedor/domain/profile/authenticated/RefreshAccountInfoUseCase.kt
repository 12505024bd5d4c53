/*
 * Refreshes the cached account info: it fetches profile account info and the documents status in
 * parallel, keeps only the account info, and stores it in AccountManager on success before
 * emitting it.
 */
package com.tordedor.domain.profile.authenticated

import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.profile.AccountManager
import com.tordedor.domain.profile.authenticated.kyc.LoadDocsStatusUseCase
import com.tordedor.domain.profile.authenticated.profile.GetProfileAccountInfoUseCase
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import tech.pm.apm.core.common.data.model.AccountInfo

class RefreshAccountInfoUseCase @Inject constructor(
    private val getProfileAccountInfoUseCase: GetProfileAccountInfoUseCase,
    private val loadDocsStatusUseCase: LoadDocsStatusUseCase,
    private val schedulersProvider: SchedulersProvider,
    private val accountManager: AccountManager
) {

    operator fun invoke(): Single<AccountInfo> {
        // The zip waits for both sources. The docs-status Completable becomes an empty-string
        // Single only so it can join the zip, so an error from it still fails the whole result.
        return Single.zip(
            getProfileAccountInfoUseCase(),
            loadDocsStatusUseCase().toSingleDefault(""),
            BiFunction<AccountInfo, String, AccountInfo> { users, _ -> users }
        )
            .subscribeOn(schedulersProvider.io)
            .doOnSuccess { accountManager.accountInfo = it }
    }
}
