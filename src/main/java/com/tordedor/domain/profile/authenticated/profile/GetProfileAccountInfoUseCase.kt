/*
 * Loads the account-info data model, runs it through the merge use case to get an AccountInfo, and
 * subscribes on the io scheduler.
 */
package com.tordedor.domain.profile.authenticated.profile

import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.profile.authenticated.accountinfo.GetAccountInfoDataModelUseCase
import com.tordedor.domain.profile.authenticated.accountinfo.MergeAccountInfoDataModelUseCase
import io.reactivex.Single
import javax.inject.Inject
import tech.pm.apm.core.common.data.model.AccountInfo

/**
 * Business logic:
 * - Subscription thread is [SchedulersProvider.io]
 * */
class GetProfileAccountInfoUseCase @Inject constructor(
    private val getAccountInfoDataModelUseCase: GetAccountInfoDataModelUseCase,
    private val mergeAccountInfoDataModelUseCase: MergeAccountInfoDataModelUseCase,
    private val schedulersProvider: SchedulersProvider
) {

    /**
     * An exception from the merge step ends the Single with that error; no observeOn is set, so
     * callers pick the observation thread.
     */
    operator fun invoke(): Single<AccountInfo> {
        return getAccountInfoDataModelUseCase()
            .map { mergeAccountInfoDataModelUseCase(it) }
            .subscribeOn(schedulersProvider.io)
    }
}
