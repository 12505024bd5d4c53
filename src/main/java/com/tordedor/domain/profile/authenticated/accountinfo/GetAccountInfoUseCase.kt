/*
 * Fetches the current account info from UserService, subscribing on the provider's IO scheduler;
 * with no observeOn, results arrive on whatever thread the service emits them.
 */
package com.tordedor.domain.profile.authenticated.accountinfo

import com.tordedor.data.profile.authenticated.UserService
import com.tordedor.domain.SchedulersProvider
import io.reactivex.Single
import javax.inject.Inject
import tech.pm.apm.core.common.data.model.AccountInfo

class GetAccountInfoUseCase @Inject constructor(
    private val userService: UserService,
    private val schedulersProvider: SchedulersProvider
) {

    operator fun invoke(): Single<AccountInfo> = userService.getAccountInfo()
        .subscribeOn(schedulersProvider.io)
}
