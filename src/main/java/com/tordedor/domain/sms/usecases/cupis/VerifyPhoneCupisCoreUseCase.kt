/*
 * Sends the request to the service's Mvp endpoint and reports each successful completion as
 * VerifyPhoneCupisNotConfirmUserResponse.
 */
package com.tordedor.domain.sms.usecases.cupis

import com.tordedor.data.profile.authenticated.cupis.CupisService
import com.tordedor.data.profile.authenticated.cupis.dto.VerifyPhoneNumberCupisRequest
import io.reactivex.Single
import javax.inject.Inject

class VerifyPhoneCupisCoreUseCase @Inject constructor(
    private val cupisService: CupisService
) {

    operator fun invoke(
        verifyPhoneNumberCupisRequest: VerifyPhoneNumberCupisRequest
    ): Single<VerifyPhoneCupisResponse> {
        // The cast widens the object to the sealed base type so the Single matches the declared
        // return type; failures pass through untouched.
        return cupisService
            .verifyPhoneNumberMvp(verifyPhoneNumberCupisRequest)
            .toSingle { VerifyPhoneCupisNotConfirmUserResponse as VerifyPhoneCupisResponse }
    }
}
