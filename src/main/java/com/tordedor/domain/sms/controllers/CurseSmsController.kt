/*
 * Implements SmsController for password recovery by phone. Sending asks for a recovery code for
 * the phone in the SendSmsCurse event, and verifying submits that phone together with the entered
 * code. Each use-case result becomes a timer start, a flow finish, an inline text error or an
 * error dialog. Both requests carry the current app language.
 */
package com.tordedor.domain.sms.controllers

import com.tordedor.R
import com.tordedor.data.profile.authenticated.dto.RequestData
import com.tordedor.data.profile.authenticated.dto.RestorePasswordRequest
import com.tordedor.domain.sms.facade.FinishSmsFlowEvent
import com.tordedor.domain.sms.facade.SendSmsCurse
import com.tordedor.domain.sms.facade.SendSmsEvent
import com.tordedor.domain.sms.facade.ShowErrorDialog
import com.tordedor.domain.sms.facade.StartTimerEvent
import com.tordedor.domain.sms.facade.VerifyBySmsControllerEvent
import com.tordedor.domain.sms.facade.VerifyBySmsTextError
import com.tordedor.domain.sms.usecases.SendSmsRestorePasswordBlockedLoginError
import com.tordedor.domain.sms.usecases.SendSmsRestorePasswordServerError
import com.tordedor.domain.sms.usecases.SendSmsRestorePasswordSuccess
import com.tordedor.domain.sms.usecases.SendSmsRestorePasswordUseCase
import com.tordedor.domain.sms.usecases.VerifySmsRestorePasswordNeedMoreData
import com.tordedor.domain.sms.usecases.VerifySmsRestorePasswordPhoneCommonError
import com.tordedor.domain.sms.usecases.VerifySmsRestorePasswordPhoneRecoveryBlocked
import com.tordedor.domain.sms.usecases.VerifySmsRestorePasswordPhoneSmsExpired
import com.tordedor.domain.sms.usecases.VerifySmsRestorePasswordPhoneVerified
import com.tordedor.domain.sms.usecases.VerifySmsRestorePasswordUseCase
import com.tordedor.domain.sms.usecases.VerifySmsRestorePasswordWrongData
import com.tordedor.utils.LanguageAppRepository
import io.reactivex.Observable
import javax.inject.Inject

class CurseSmsController @Inject constructor(
    private val sendSmsRestorePasswordUseCase: SendSmsRestorePasswordUseCase,
    private val verifySmsRestorePasswordUseCase: VerifySmsRestorePasswordUseCase,
    private val languageAppRepository: LanguageAppRepository
) : SmsController {
    override fun sendSms(event: SendSmsEvent): Observable<VerifyBySmsControllerEvent> {
        // Any other event throws IllegalArgumentException. After the check, the smart cast gives
        // access to event.phone.
        require(event is SendSmsCurse)
        // The action string "renovate" tells this request apart from the "change_password" one
        // sent by verifySms. Both requests put the phone in the account field.
        return sendSmsRestorePasswordUseCase.invoke(
            RestorePasswordRequest(
                "renovate",
                language = languageAppRepository.appLanguage,
                data = RequestData(
                    account = event.phone
                )
            )
        ).toObservable().map { sendSmsRestorePassword ->
            when (sendSmsRestorePassword) {
                // Uses the default timer value, unlike the CUPIS flow, which passes a time from
                // the result.
                SendSmsRestorePasswordSuccess -> StartTimerEvent()
                // A blocked login is shown as a dialog, while a server error stays inline as text.
                SendSmsRestorePasswordBlockedLoginError -> ShowErrorDialog(R.string.recovery_attempts_blocked_login_screen)
                SendSmsRestorePasswordServerError -> VerifyBySmsTextError(R.string.dialog_standart_server_error)
            }
        }
    }

    override fun verifySms(event: SendSmsEvent, smsCode: String): Observable<VerifyBySmsControllerEvent> {
        require(event is SendSmsCurse)
        // The SMS code travels as the request data's key, next to the same account used when
        // sending.
        return verifySmsRestorePasswordUseCase.invoke(
            RestorePasswordRequest(
                "change_password",
                language = languageAppRepository.appLanguage,
                data = RequestData(
                    account = event.phone,
                    key = smsCode
                )
            )
        ).toObservable().map { restorePasswordResponse ->
            when (restorePasswordResponse) {
                VerifySmsRestorePasswordPhoneVerified -> FinishSmsFlowEvent
                VerifySmsRestorePasswordPhoneSmsExpired -> VerifyBySmsTextError(R.string.sms_code_expired)
                VerifySmsRestorePasswordPhoneRecoveryBlocked -> VerifyBySmsTextError(R.string.recovery_attempts_blocked)
                // Exceeding the input limit is the only verify outcome shown as a dialog. All the
                // others are inline text errors.
                VerifySmsRestorePasswordWrongData -> ShowErrorDialog(R.string.verification_code_input_limit_exceed)
                // Two different results share one generic server error message.
                VerifySmsRestorePasswordNeedMoreData,
                VerifySmsRestorePasswordPhoneCommonError -> VerifyBySmsTextError(R.string.server_error)
            }
        }
    }

    companion object {
        private val TAG = "RestorePasswordSmsController"
    }
}
