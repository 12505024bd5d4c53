/*
 * Sends and checks the SMS code for SendSmsShortSignUp events, turning use-case replies into
 * VerifyBySmsControllerEvent values. sendSms asks SendSmsShortSignUpUseCase to send a code to the
 * event's phone number. verifySms passes that number and the entered code to
 * ShortSingUpVerifyPhoneUseCase. Each reply is turned into an Observable and mapped by one when,
 * and no state is kept between the two calls.
 */
package com.tordedor.domain.sms.controllers

import com.tordedor.R
import com.tordedor.data.profile.authenticated.cupis.dto.VerifyPhoneNumberRequest
import com.tordedor.domain.profile.AccountManager
import com.tordedor.domain.sms.facade.AuthError
import com.tordedor.domain.sms.facade.FinishSmsFlowEvent
import com.tordedor.domain.sms.facade.SendSmsEvent
import com.tordedor.domain.sms.facade.SendSmsShortSignUp
import com.tordedor.domain.sms.facade.StartTimerEvent
import com.tordedor.domain.sms.facade.VerifyBySmsControllerEvent
import com.tordedor.domain.sms.facade.VerifyBySmsTextError
import com.tordedor.domain.sms.usecases.SendSmsShortSignUpAuthenticationError
import com.tordedor.domain.sms.usecases.SendSmsShortSignUpCommonError
import com.tordedor.domain.sms.usecases.SendSmsShortSignUpIncorrectPhoneResponse
import com.tordedor.domain.sms.usecases.SendSmsShortSignUpSuccessResponse
import com.tordedor.domain.sms.usecases.SendSmsShortSignUpUseCase
import com.tordedor.domain.sms.usecases.ShortSingUpVerifyPhoneAuthenticationError
import com.tordedor.domain.sms.usecases.ShortSingUpVerifyPhoneCodeIncorrectResponse
import com.tordedor.domain.sms.usecases.ShortSingUpVerifyPhoneCommonServerError
import com.tordedor.domain.sms.usecases.ShortSingUpVerifyPhoneSuccessResponse
import com.tordedor.domain.sms.usecases.ShortSingUpVerifyPhoneUseCase

import io.reactivex.Observable

import javax.inject.Inject

class ShortSingUpSmsController @Inject constructor(private val sendSmsShortSignUp: SendSmsShortSignUpUseCase,
                                                   private val shortSingUpVerifyPhoneUseCase: ShortSingUpVerifyPhoneUseCase,
                                                   private val accountManager: AccountManager) : SmsController {
    override fun sendSms(event: SendSmsEvent): Observable<VerifyBySmsControllerEvent> {
        // require throws IllegalArgumentException at once for any other SendSmsEvent, before a
        // stream exists, and smart-casts event so phoneNumber can be read.
        require(event is SendSmsShortSignUp)
        return sendSmsShortSignUp(event.phoneNumber)
                .toObservable()
                .map { response ->
                    when (response) {
                        is SendSmsShortSignUpSuccessResponse -> StartTimerEvent(response.time.toLong())
                        // The when has no else branch, so any new response type needs its own
                        // branch before this compiles; a success reply's time is widened with
                        // toLong for StartTimerEvent.
                        SendSmsShortSignUpIncorrectPhoneResponse -> VerifyBySmsTextError(R.string.incorrect_user_phone_number)
                        SendSmsShortSignUpCommonError -> VerifyBySmsTextError(R.string.dialog_standart_server_error)
                        // Unlike the same case in verifySms, this branch emits AuthError without
                        // calling logout.
                        SendSmsShortSignUpAuthenticationError -> AuthError
                    }
                }
    }

    override fun verifySms(event: SendSmsEvent, smsCode: String): Observable<VerifyBySmsControllerEvent> {
        require(event is SendSmsShortSignUp)
        return shortSingUpVerifyPhoneUseCase(
            VerifyPhoneNumberRequest(
                event.phoneNumber,
                smsCode
            )
        )
            .toObservable()
            .map { response ->
                when (response) {
                    ShortSingUpVerifyPhoneSuccessResponse -> {
                        FinishSmsFlowEvent
                    }
                    ShortSingUpVerifyPhoneCodeIncorrectResponse -> VerifyBySmsTextError(R.string.code_is_not_correct)
                    ShortSingUpVerifyPhoneCommonServerError -> VerifyBySmsTextError(R.string.dialog_standart_server_error)
                    ShortSingUpVerifyPhoneAuthenticationError -> {
                        // logout runs inside map, so it happens only once the stream is subscribed
                        // and this reply arrives, before AuthError reaches the subscriber.
                        accountManager.logout()
                        AuthError
                    }
                }
            }
    }
}
