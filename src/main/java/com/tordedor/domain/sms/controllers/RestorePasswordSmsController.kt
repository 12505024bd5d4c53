package com.tordedor.domain.sms.controllers

import com.tordedor.data.profile.authenticated.dto.RequestData
import com.tordedor.data.profile.authenticated.dto.RestorePasswordRequest
import com.tordedor.domain.sms.facade.SendSmsEvent
import com.tordedor.domain.sms.facade.SendSmsRestorePassword
import com.tordedor.domain.sms.facade.VerifyBySmsControllerEvent
import com.tordedor.domain.sms.usecases.SendSmsRestorePasswordUseCase
import com.tordedor.domain.sms.usecases.VerifySmsRestorePasswordUseCase
import com.tordedor.utils.LanguageAppRepository
import io.reactivex.Observable
import javax.inject.Inject
import smsmappers.ErrorFallbacks

/**
 * Handles password restoration by SMS in two steps, each through its own use case. sendSms passes
 * the event's prepared request on unchanged. verifySms builds a new change-password request from
 * the same account and birth-date fields, with the user's code as the key. Each reply becomes a
 * verification event through its own mapper.
 */
class RestorePasswordSmsController @Inject constructor(
    val sendSmsRestorePasswordUseCase: SendSmsRestorePasswordUseCase,
    val verifySmsRestorePasswordUseCase: VerifySmsRestorePasswordUseCase,
    val languageAppRepository: LanguageAppRepository
) : SmsController {

    override fun sendSms(event: SendSmsEvent): Observable<VerifyBySmsControllerEvent> {
        // require throws IllegalArgumentException when the event belongs to another flow, before
        // any request is made; verifySms checks the same way.
        require(event is SendSmsRestorePassword)

        return sendSmsRestorePasswordUseCase(event.request)
            .toObservable()
            .map(ErrorFallbacks.sendRestorePasswordMapper)
    }


    override fun verifySms(
        event: SendSmsEvent,
        smsCode: String
    ): Observable<VerifyBySmsControllerEvent> {
        require(event is SendSmsRestorePassword)
        // Only the account and the three birth-date parts are carried over. The entered code
        // becomes the key, so each verify request carries the code from that call.
        val requestData = with(event.request.data) {
            RequestData(
                account = account,
                dayOfBirth = dayOfBirth,
                monthOfBirth = monthOfBirth,
                yearOfBirth = yearOfBirth,
                key = smsCode
            )
        }

        // The app language is read when verification runs, not when the SMS was sent.
        val request = RestorePasswordRequest(
            "change_password",
            language = languageAppRepository.getAppLanguage(),
            data = requestData
        )
        return verifySmsRestorePasswordUseCase(request)
            .toObservable()
            .map(ErrorFallbacks.verifyRestorePasswordMapper)
    }

    companion object {
        const val TAG = "RestorePasswordSmsController"
    }
}
