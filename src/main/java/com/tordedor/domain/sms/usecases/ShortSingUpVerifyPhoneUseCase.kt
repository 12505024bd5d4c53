/*
 * Verifies the phone number during short sign-up and turns the outcome into a
 * ShortSingUpVerifyPhoneResponse instead of an error. Completion of the service call becomes the
 * success object. On failure, the authentication check is tried first, then HTTP 400 means the
 * code was incorrect, and anything else is a common server error. The call runs on the io
 * scheduler, and the result is delivered on the main thread.
 */
package com.tordedor.domain.sms.usecases

import android.content.Context

import com.tordedor.common.exceptions.RetrofitException
import com.tordedor.data.network.isAuthenticationError
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.data.profile.authenticated.cupis.dto.VerifyPhoneNumberRequest
import com.tordedor.data.profile.nonauthenticated.ShortRegistrationService

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ShortSingUpVerifyPhoneUseCase @Inject constructor(
    private val shortRegService: ShortRegistrationService,
    context: Context,
    sharedPreferencesRepository: SharedPreferencesRepository
) {

    operator fun invoke(verifyPhoneNumberRequest: VerifyPhoneNumberRequest): Single<ShortSingUpVerifyPhoneResponse> {
        return shortRegService.shortSignUpVerifyPhone(verifyPhoneNumberRequest)
            .toSingle { ShortSingUpVerifyPhoneSuccessResponse as ShortSingUpVerifyPhoneResponse }
            .onErrorReturn { throwable ->
                if (throwable.isAuthenticationError()) {
                    return@onErrorReturn ShortSingUpVerifyPhoneAuthenticationError
                }

                // A throwable that is not a RetrofitException gives null, which never equals 400,
                // so it falls through to the common error.
                return@onErrorReturn if ((throwable as? RetrofitException)?.statusCode == 400) {
                    ShortSingUpVerifyPhoneCodeIncorrectResponse
                }
                else {
                    ShortSingUpVerifyPhoneCommonServerError
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
