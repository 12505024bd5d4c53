/*
 * Sends the short sign-up SMS for a phone number and turns both success and failure into a
 * SendSmsShortSignUpResponse. Errors from the request or the mapping become values instead of
 * failing the Single. They are sorted in a fixed order: authentication error first, then HTTP 400
 * as an incorrect phone, then everything else as a common error. Work runs on the io scheduler,
 * and results arrive on the main thread.
 */
package com.tordedor.domain.sms.usecases

import com.tordedor.common.exceptions.RetrofitException
import com.tordedor.data.network.isAuthenticationError
import com.tordedor.data.profile.authenticated.dto.SendSmsRequest
import com.tordedor.data.profile.nonauthenticated.ShortRegistrationService

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Use case that is responsible for short sign up flow, during this flow SMS is sent to a user's phone.
 */
class SendSmsShortSignUpUseCase @Inject constructor(
    private val shortRegService: ShortRegistrationService
) {

    operator fun invoke(phoneNumber: String = ""): Single<SendSmsShortSignUpResponse> {
        // A null resend timeout becomes 0, and the cast widens the type so onErrorReturn can
        // return the other subclasses.
        return shortRegService.shortSignUpSendSms(SendSmsRequest(phoneNumber))
            .map { SendSmsShortSignUpSuccessResponse(it.resendTimeoutInSec ?: 0) as SendSmsShortSignUpResponse }
            .onErrorReturn { throwable ->
                if (throwable.isAuthenticationError()) {
                    return@onErrorReturn SendSmsShortSignUpAuthenticationError
                }
                return@onErrorReturn if ((throwable as? RetrofitException)?.statusCode == 400) {
                    SendSmsShortSignUpIncorrectPhoneResponse
                }
                else {
                    SendSmsShortSignUpCommonError
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
