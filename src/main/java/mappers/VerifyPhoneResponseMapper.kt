/*
 * Maps each verify-phone response of the short sign-up to the event the SMS flow acts on, as an
 * RxJava Function applied to each response. Only the authentication error has a side effect: it
 * logs out through the controller's account manager before yielding AuthError.
 */
package mappers

import com.tordedor.R
import com.tordedor.domain.sms.controllers.ShortSignUpFormApiV1Controller
import com.tordedor.domain.sms.facade.AuthError
import com.tordedor.domain.sms.facade.FinishSmsFlowEvent
import com.tordedor.domain.sms.facade.VerifyBySmsControllerEvent
import com.tordedor.domain.sms.facade.VerifyBySmsTextError
import com.tordedor.domain.sms.usecases.ShortSingUpVerifyPhoneAuthenticationError
import com.tordedor.domain.sms.usecases.ShortSingUpVerifyPhoneCodeIncorrectResponse
import com.tordedor.domain.sms.usecases.ShortSingUpVerifyPhoneCommonServerError
import com.tordedor.domain.sms.usecases.ShortSingUpVerifyPhoneResponse
import com.tordedor.domain.sms.usecases.ShortSingUpVerifyPhoneSuccessResponse
import io.reactivex.functions.Function

/**
 * The answer to the SMS code of the Form API v1 short sign-up: a confirmed phone ends the SMS flow;
 * an expired session logs the user out.
 */
class VerifyPhoneResponseMapper(
    private val controller: ShortSignUpFormApiV1Controller
) : Function<ShortSingUpVerifyPhoneResponse, VerifyBySmsControllerEvent> {

    /**
     * The when has no else branch, so it must cover every response case; a new case of the
     * response type needs its own branch here.
     */
    override fun apply(response: ShortSingUpVerifyPhoneResponse): VerifyBySmsControllerEvent = when (response) {
        ShortSingUpVerifyPhoneSuccessResponse -> FinishSmsFlowEvent
        // A wrong code and a generic server failure both become text errors and differ only in the
        // string resource shown.
        ShortSingUpVerifyPhoneCodeIncorrectResponse -> VerifyBySmsTextError(R.string.code_is_not_correct)
        ShortSingUpVerifyPhoneCommonServerError -> VerifyBySmsTextError(R.string.dialog_standart_server_error)
        ShortSingUpVerifyPhoneAuthenticationError -> {
            // Logout is called during mapping, so it has already run by the time AuthError reaches
            // whoever handles the event.
            controller.accountManager.logout()
            AuthError
        }
    }
}
