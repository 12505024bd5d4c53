/*
 * Verifies a phone number through the cupis service and stores any returned status code in shared
 * preferences. It then turns that code into a response case, or into InvalidErrorResponse when no
 * code arrives.
 */
package com.tordedor.domain.sms.usecases.cupis

import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.data.profile.authenticated.cupis.CupisService
import com.tordedor.data.profile.authenticated.cupis.dto.VerifyPhoneNumberCupisRequest
import io.reactivex.Single
import javax.inject.Inject

class VerifyPhoneCupisBmUseCase @Inject constructor(
    private val cupisService: CupisService,
    private val sharedPreferencesRepository: SharedPreferencesRepository
) {
    /**
     * The status is saved in doOnSuccess before the mapping, so it is stored even when the mapping
     * falls back; service errors pass through unmapped.
     */
    operator fun invoke(
        verifyPhoneNumberCupisRequest: VerifyPhoneNumberCupisRequest
    ): Single<VerifyPhoneCupisResponse> {
        return cupisService
            .verifyPhoneNumber(verifyPhoneNumberCupisRequest)
            .doOnSuccess { statusResponse ->
                statusResponse.statusCode?.let(sharedPreferencesRepository::setCupisStatus)
            }
            .map { cupisStatusResponse ->
                cupisStatusResponse.statusCode?.let { cupisStatusCode ->
                    return@map mapCupisCode(cupisStatusCode)
                } ?: let {
                    return@map InvalidErrorResponse
                }
            }
    }
}
