/*
 * Fetches the account's balance list from UserService, with both subscription and downstream
 * delivery on the provider's IO scheduler, so callers that touch UI must switch threads
 * themselves.
 */
package com.tordedor.domain.profile.authenticated.accountinfo

import com.tordedor.data.profile.authenticated.UserService
import com.tordedor.data.profile.authenticated.dto.Balance
import com.tordedor.domain.SchedulersProvider
import io.reactivex.Single
import javax.inject.Inject

class GetBalanceUseCase @Inject constructor(
    private val userService: UserService,
    private val schedulersProvider: SchedulersProvider
) {

    operator fun invoke(): Single<List<Balance>> = userService.getBalances()
        .subscribeOn(schedulersProvider.io)
        .observeOn(schedulersProvider.io)
}
