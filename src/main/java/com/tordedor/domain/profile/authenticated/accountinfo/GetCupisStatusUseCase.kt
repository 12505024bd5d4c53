/*
 * Requests the Cupis status from CupisService on the provider's IO scheduler;
 * GetAccountInfoDataModelUseCase calls it only for the RU brand and replaces its errors with a
 * default response.
 */
package com.tordedor.domain.profile.authenticated.accountinfo

import com.tordedor.data.profile.authenticated.cupis.CupisService
import com.tordedor.domain.SchedulersProvider
import io.reactivex.Single
import javax.inject.Inject
import tech.pm.apm.core.network.entity.CupisStatusResponse

class GetCupisStatusUseCase @Inject constructor(
    private val cupisService: CupisService,
    private val schedulersProvider: SchedulersProvider
) {

    operator fun invoke(): Single<CupisStatusResponse> = cupisService.getStatus()
        .subscribeOn(schedulersProvider.io)
}
