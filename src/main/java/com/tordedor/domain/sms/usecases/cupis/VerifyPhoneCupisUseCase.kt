/*
 * Runs the core verification on an io thread and delivers exactly one result on the main thread.
 * Any failure becomes a response case, so subscribers never receive an error.
 */
package com.tordedor.domain.sms.usecases.cupis

import com.tordedor.common.exceptions.RetrofitException
import com.tordedor.utils.network.ConnectionUtils
import com.tordedor.data.profile.authenticated.cupis.dto.VerifyPhoneNumberCupisRequest
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class VerifyPhoneCupisUseCase @Inject constructor(
    private val verifyPhoneCupisCoreUseCase: VerifyPhoneCupisCoreUseCase
) {
    operator fun invoke(
        verifyPhoneNumberCupisRequest: VerifyPhoneNumberCupisRequest
    ): Observable<VerifyPhoneCupisResponse> {
        return verifyPhoneCupisCoreUseCase(verifyPhoneNumberCupisRequest)
            .onErrorReturn { throwable ->
                when {
                    // Connectivity is checked first and at error time, so a 400 received while
                    // offline reports no connection. Only a RetrofitException with status 400
                    // counts as an incorrect code; anything else becomes InvalidErrorResponse.
                    !ConnectionUtils.isInternetAvailable() -> VerifyPhoneCupisNoInternetConnection
                    (throwable as? RetrofitException)?.statusCode == 400 -> VerifyPhoneCupisIncorrectCode
                    else -> InvalidErrorResponse
                }
            }
            .toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
