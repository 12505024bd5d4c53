package com.tordedor.domain.sms.controllers

import com.tordedor.data.profile.authenticated.cupis.dto.VerifyPhoneNumberRequest
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.profile.AccountManager
import com.tordedor.domain.sms.facade.SendFormApiV1Sms
import com.tordedor.domain.sms.facade.SendSmsEvent
import com.tordedor.domain.sms.facade.VerifyBySmsControllerEvent
import com.tordedor.domain.sms.usecases.SendSmsShortSignUpUseCase
import com.tordedor.domain.sms.usecases.ShortSingUpVerifyPhoneUseCase
import mappers.VerifyPhoneResponseMapper
import io.reactivex.Observable
import javax.inject.Inject
import smsmappers.ErrorFallbacks

/**
 * Sends and checks the SMS code for a short sign-up keyed by phone number. Both steps take the
 * number from the event. Sending asks the sign-up use case to text that number. Verifying sends
 * the number with the entered code to the phone verification use case. Replies become verification
 * events through mappers, and the verify mapper is given this controller.
 */
class ShortSignUpFormApiV1Controller @Inject constructor(
    val sendSmsShortSignUp: SendSmsShortSignUpUseCase,
    val shortSingUpVerifyPhoneUseCase: ShortSingUpVerifyPhoneUseCase,
    val remoteConfigRepository: RemoteConfigRepository,
    val accountManager: AccountManager
) : SmsController {

    override fun sendSms(event: SendSmsEvent): Observable<VerifyBySmsControllerEvent> {
        // Any other event type makes require throw IllegalArgumentException before any request is
        // made.
        require(event is SendFormApiV1Sms)

        return with(event) {
            sendSmsShortSignUp(phoneNumber)
                .toObservable()
                .map(ErrorFallbacks.sendShortSignUpSmsMapper)
        }
    }

    override fun verifySms(
        event: SendSmsEvent,
        smsCode: String
    ): Observable<VerifyBySmsControllerEvent> {
        require(event is SendFormApiV1Sms)

        return shortSingUpVerifyPhoneUseCase(VerifyPhoneNumberRequest(event.phoneNumber, smsCode))
            .toObservable()
            .map(VerifyPhoneResponseMapper(this))
    }
}
