package smsmappers

import com.tordedor.R
import com.tordedor.common.exceptions.RetrofitException
import com.tordedor.data.network.isAuthenticationError
import com.tordedor.domain.sms.facade.AuthError
import com.tordedor.domain.sms.facade.FinishSmsFlowEvent
import com.tordedor.domain.sms.facade.ResetPasswordClearInputData
import com.tordedor.domain.sms.facade.ShowErrorDialog
import com.tordedor.domain.sms.facade.StartTimerEvent
import com.tordedor.domain.sms.facade.VerifyBySmsControllerEvent
import com.tordedor.domain.sms.facade.VerifyBySmsTextError
import com.tordedor.domain.sms.usecases.SendSmsRestorePasswordBlockedLoginError
import com.tordedor.domain.sms.usecases.SendSmsRestorePasswordResponse
import com.tordedor.domain.sms.usecases.SendSmsRestorePasswordServerError
import com.tordedor.domain.sms.usecases.SendSmsRestorePasswordSuccess
import com.tordedor.domain.sms.usecases.SendSmsShortSignUpAuthenticationError
import com.tordedor.domain.sms.usecases.SendSmsShortSignUpCommonError
import com.tordedor.domain.sms.usecases.SendSmsShortSignUpIncorrectPhoneResponse
import com.tordedor.domain.sms.usecases.SendSmsShortSignUpResponse
import com.tordedor.domain.sms.usecases.SendSmsShortSignUpSuccessResponse
import com.tordedor.domain.sms.usecases.VerifySmsRestorePasswordNeedMoreData
import com.tordedor.domain.sms.usecases.VerifySmsRestorePasswordPhoneCommonError
import com.tordedor.domain.sms.usecases.VerifySmsRestorePasswordPhoneRecoveryBlocked
import com.tordedor.domain.sms.usecases.VerifySmsRestorePasswordPhoneSmsExpired
import com.tordedor.domain.sms.usecases.VerifySmsRestorePasswordPhoneVerified
import com.tordedor.domain.sms.usecases.VerifySmsRestorePasswordResponse
import com.tordedor.domain.sms.usecases.VerifySmsRestorePasswordWrongData
import io.reactivex.functions.Function
import tech.pm.apm.core.auth.common.data.Authentication

/**
 * The mappings the SMS controllers share: a sent SMS starts the resend timer, a refusal becomes the
 * message the verify-by-SMS screen shows.
 */
object ErrorFallbacks {

    private val sendSmsMapper = Function<SendSmsShortSignUpResponse, VerifyBySmsControllerEvent> { response ->
        when (response) {
            is SendSmsShortSignUpSuccessResponse -> StartTimerEvent(response.time.toLong())
            SendSmsShortSignUpIncorrectPhoneResponse -> VerifyBySmsTextError(R.string.incorrect_user_phone_number)
            SendSmsShortSignUpCommonError -> VerifyBySmsTextError(R.string.dialog_standart_server_error)
            SendSmsShortSignUpAuthenticationError -> AuthError
        }
    }

    /** The SMS of the Form API v1 short sign-up. */
    val sendShortSignUpSmsMapper: Function<SendSmsShortSignUpResponse, VerifyBySmsControllerEvent> = sendSmsMapper

    /** The SMS of the Form API v2 (CUPIS) sign-up. */
    val sendFormApiSmsMapper: Function<SendSmsShortSignUpResponse, VerifyBySmsControllerEvent> = sendSmsMapper

    /** A login that went through with the code ends the SMS flow. */
    val finishSmsFlowMapper = Function<Authentication, VerifyBySmsControllerEvent> { FinishSmsFlowEvent }

    /** A login refused with the code: 400 is a wrong code, 401 an authentication error. */
    val loginErrorMapper = Function<Throwable, VerifyBySmsControllerEvent> { throwable ->
        when {
            throwable.isAuthenticationError() -> AuthError
            (throwable as? RetrofitException)?.statusCode == 400 -> VerifyBySmsTextError(R.string.code_is_not_correct)
            else -> VerifyBySmsTextError(R.string.dialog_standart_server_error)
        }
    }

    /** The restore-password SMS: sent starts the timer, a blocked login is told in a dialog. */
    val sendRestorePasswordMapper = Function<SendSmsRestorePasswordResponse, VerifyBySmsControllerEvent> { response ->
        when (response) {
            SendSmsRestorePasswordSuccess -> StartTimerEvent()
            SendSmsRestorePasswordBlockedLoginError -> ShowErrorDialog(R.string.recovery_attempts_blocked_login_screen)
            SendSmsRestorePasswordServerError -> VerifyBySmsTextError(R.string.dialog_standart_server_error)
        }
    }

    /**
     * The restore-password code check: a verified code ends the flow (the new password screen
     * follows); wrong data clears what the restore screen holds (it tells of the input limit).
     */
    val verifyRestorePasswordMapper = Function<VerifySmsRestorePasswordResponse, VerifyBySmsControllerEvent> { response ->
        when (response) {
            VerifySmsRestorePasswordPhoneVerified -> FinishSmsFlowEvent
            VerifySmsRestorePasswordPhoneSmsExpired -> VerifyBySmsTextError(R.string.sms_code_expired)
            VerifySmsRestorePasswordPhoneRecoveryBlocked -> VerifyBySmsTextError(R.string.recovery_attempts_blocked)
            VerifySmsRestorePasswordWrongData -> ResetPasswordClearInputData
            VerifySmsRestorePasswordNeedMoreData,
            VerifySmsRestorePasswordPhoneCommonError -> VerifyBySmsTextError(R.string.server_error)
        }
    }
}
