/*
 * Requests the re-verification status for the given player id on the provider's IO scheduler;
 * GetAccountInfoDataModelUseCase passes the cached account number, or an empty string, and
 * substitutes a default response on error.
 */
package com.tordedor.domain.profile.authenticated.accountinfo

import com.tordedor.data.profile.authenticated.reverification.ReVerificationService
import com.tordedor.domain.SchedulersProvider
import io.reactivex.Single
import javax.inject.Inject
import tech.pm.apm.core.network.entity.ReVerificationStatusResponse

class GetReVerificationStatusUseCase @Inject constructor(
    private val reVerificationService: ReVerificationService,
    private val schedulersProvider: SchedulersProvider
) {
    operator fun invoke(playerId: String): Single<ReVerificationStatusResponse> = reVerificationService.getStatus(playerId)
        .subscribeOn(schedulersProvider.io)
}
