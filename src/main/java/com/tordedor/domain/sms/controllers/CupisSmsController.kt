/*
 * Implements SmsController for the CUPIS phone verification flow. Sending maps the facade's resend
 * result to a timer start, an auth error or a text error. Verifying sends the entered code and
 * maps the response to finishing the flow, waiting for CUPIS status, or a text error. Both methods
 * accept only the two CUPIS send events and otherwise ignore the event's content.
 */
package com.tordedor.domain.sms.controllers

import com.tordedor.R
import com.tordedor.data.profile.authenticated.cupis.dto.VerifyPhoneNumberCupisRequest
import com.tordedor.domain.sms.facade.AuthError
import com.tordedor.domain.sms.facade.FinishSmsFlowEvent
import com.tordedor.domain.sms.facade.NeedToWaitForCupisStatus
import com.tordedor.domain.sms.facade.ResendCupisSmsAuthError
import com.tordedor.domain.sms.facade.ResendCupisSmsSent
import com.tordedor.domain.sms.facade.ResendCupisSmsShowError
import com.tordedor.domain.sms.facade.SendCupisSmsFacade
import com.tordedor.domain.sms.facade.SendSmsCupis
import com.tordedor.domain.sms.facade.SendSmsCupisWithLongCode
import com.tordedor.domain.sms.facade.SendSmsEvent
import com.tordedor.domain.sms.facade.StartTimerEvent
import com.tordedor.domain.sms.facade.VerifyBySmsControllerEvent
import com.tordedor.domain.sms.facade.VerifyBySmsTextError
import com.tordedor.domain.sms.usecases.cupis.InvalidErrorResponse
import com.tordedor.domain.sms.usecases.cupis.VerifyPhoneCupisConfirmUserResponse
import com.tordedor.domain.sms.usecases.cupis.VerifyPhoneCupisIncorrectCode
import com.tordedor.domain.sms.usecases.cupis.VerifyPhoneCupisNoInternetConnection
import com.tordedor.domain.sms.usecases.cupis.VerifyPhoneCupisNotConfirmUserResponse
import com.tordedor.domain.sms.usecases.cupis.VerifyPhoneCupisUseCase
import io.reactivex.Observable
import javax.inject.Inject

class CupisSmsController @Inject constructor(
    private val sendCupisSmsFacade: SendCupisSmsFacade,
    private val verifyPhoneCupisUseCase: VerifyPhoneCupisUseCase
) : SmsController {
    override fun sendSms(event: SendSmsEvent): Observable<VerifyBySmsControllerEvent> {
        // Any other event type throws IllegalArgumentException. Resending takes no arguments from
        // the event.
        require(event is SendSmsCupis || event is SendSmsCupisWithLongCode)
        return sendCupisSmsFacade.resendSms()
            .map { result ->
                when (result) {
                    is ResendCupisSmsSent -> StartTimerEvent(result.time.toLong())
                    ResendCupisSmsAuthError -> AuthError
                    is ResendCupisSmsShowError -> VerifyBySmsTextError(result.errorId)
                }
            }
            .toObservable()
    }

    override fun verifySms(event: SendSmsEvent, smsCode: String): Observable<VerifyBySmsControllerEvent> {
        require(event is SendSmsCupis || event is SendSmsCupisWithLongCode)
        // The verify use case already returns an Observable, so unlike sendSms no conversion is
        // needed.
        return verifyPhoneCupisUseCase.invoke(VerifyPhoneNumberCupisRequest(smsCode, true))
            .map { verifyPhoneCupisResponse ->
                when (verifyPhoneCupisResponse) {
                    VerifyPhoneCupisConfirmUserResponse -> FinishSmsFlowEvent
                    // Only a confirmed user finishes the flow. An unconfirmed one leads to waiting
                    // for status rather than to an error.
                    VerifyPhoneCupisNotConfirmUserResponse -> NeedToWaitForCupisStatus()
                    VerifyPhoneCupisNoInternetConnection -> VerifyBySmsTextError(R.string.no_internet_connection)
                    InvalidErrorResponse -> VerifyBySmsTextError(R.string.dialog_standart_server_error)
                    VerifyPhoneCupisIncorrectCode -> VerifyBySmsTextError(R.string.code_is_not_correct)
                }
            }
    }
}
